/*
 * Fills ServiceJieruActivity's form field by field against the stub server. With the phone
 * missing, a submit must stop at a toast and leave services.applications empty. Once the phone is
 * typed, a submit must finish the screen, toast success and store the entered values.
 */
package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;

import com.caldanor.urbancredit_kaifeng.AppTestBase;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceJieruActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The service access form checks its required fields, submits and says the result. */
public class ServiceAccessTest extends AppTestBase {

    @Test
    public void checksRequiredFieldsThenSubmits() {
        ServiceJieruActivity screen = open(ServiceJieruActivity.class, "title", "服务接入申请");
        type(screen, R.id.et_name, "停车缴费");
        type(screen, R.id.et_company, "开封市停车管理中心");
        type(screen, R.id.et_linkman, "王五");
        tapSays(screen.findViewById(R.id.btn_submit), "请输入联系电话");
        // This gives any request that did go out time to reach the server before the store is
        // checked.
        idle(100);
        assertEquals(0, server.store().list("services.applications").size());

        type(screen, R.id.et_phone, "13900000000");
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen finishing marks the end of the submit, so the toast and the stored record are
        // read after it.
        waitFor(screen::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store().list("services.applications").get(0).getAsJsonObject();
        assertEquals("停车缴费", stored.get("name").getAsString());
        assertEquals("13900000000", stored.get("phone").getAsString());
    }
}
