/*
 * Drives AutonymActivity from the me tab of a logged-in stored account. It checks the order of the
 * form's local checks, the server refusing one ID and the profile stored after success. A second
 * test pins which ID-number shapes isIDCard accepts.
 */
package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.AutonymActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Real-name verification from the me tab; the ID number forms it accepts. */
public class AutonymTest extends AccountTestBase {

    @Test
    public void refusesIncompleteFormsThenCertifiesAHenanId() {
        login("2");
        View me = openMe().getView();
        assertEquals("lisi", text(me, R.id.tv_go_login));
        assertEquals(View.GONE, me.findViewById(R.id.fenType).getVisibility());
        me.findViewById(R.id.autonym).performClick();
        AutonymActivity a = open(AutonymActivity.class, started(main));
        View submit = a.findViewById(R.id.btn_register);
        // The checks run in order: name, ID, agreement box, then ID format. The 17-digit number
        // passes the emptiness check and fails only the format check.
        tapSays(submit, "请输入姓名");
        type(a, R.id.pwd_one, "李四");
        tapSays(submit, "请输入身份证");
        type(a, R.id.pwd_two, "41020519880505246");
        tapSays(submit, "请阅读并同意认证用户协议");
        ((CheckBox) a.findViewById(R.id.radio)).setChecked(true);
        tapSays(submit, "请输入合法的身份证");

        // This well-formed number differs from the accepted one below only in its first two
        // digits. The server refuses it and the account stays at isCertification 0.
        type(a, R.id.pwd_two, "110105198805052468");
        submit.performClick();
        waitFor(() -> "目前仅限于河南户籍用户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Store.str(server.store().account("id", "2"), "isCertification"));

        // On success the activity finishes, and the app stores the certification flag, the name
        // and the credit score the server returned.
        type(a, R.id.pwd_two, "410205198805052468");
        submit.performClick();
        waitFor(a::isFinishing);
        assertEquals(1, KernelApplication.getIsCertification());
        assertEquals("李四", KernelApplication.getUserName());
        assertEquals("680", KernelApplication.getCreditScore());
    }

    @Test
    public void idCardAcceptsFifteenOrEighteenDigitsOrAFinalLetter() {
        // Accepted: 15 digits, or 17 digits followed by a digit or X, x, Y or y. Rejected: null,
        // empty, 16 or 19 digits, a final Z, a leading letter and an inner space.
        for (String ok : new String[]{"410205880505246", "410205198805052468", "41020519880505246X", "41020519880505246x",
                "41020519880505246Y", "41020519880505246y"}) {
            assertTrue(ok, AutonymActivity.isIDCard(ok));
        }
        for (String bad : new String[]{null, "", "4102051988050524", "41020519880505246Z", "4102051988050524681",
                "X10205198805052468", "41020519880505 246"}) {
            assertFalse(bad, AutonymActivity.isIDCard(bad));
        }
    }
}
