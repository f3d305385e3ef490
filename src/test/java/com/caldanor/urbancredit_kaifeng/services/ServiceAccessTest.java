package com.caldanor.urbancredit_kaifeng.services;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceJieruActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J23: the service access form checks its required fields, submits and says the result. */
public class ServiceAccessTest extends ServicesTestBase {

    @Test
    public void checksRequiredFieldsThenSubmits() {
        ServiceJieruActivity screen = open(ServiceJieruActivity.class, "title", "服务接入申请");
        ((EditText) screen.findViewById(R.id.et_name)).setText("停车缴费");
        ((EditText) screen.findViewById(R.id.et_company)).setText("开封市停车管理中心");
        ((EditText) screen.findViewById(R.id.et_linkman)).setText("王五");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        idle(100);
        assertEquals(0, server.store().list("services.applications").size());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000000");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.store().list("services.applications").get(0).getAsJsonObject();
        assertEquals("停车缴费", stored.get("name").getAsString());
        assertEquals("13900000000", stored.get("phone").getAsString());
    }
}
