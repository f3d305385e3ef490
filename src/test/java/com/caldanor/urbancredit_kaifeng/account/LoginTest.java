/*
 * Exercises the login screens against the stub server. SMS codes are read from the server's
 * printed output through typeCode. The tests cover SMS login and registration, password login with
 * wrong and right passwords, a password reset by code, a presenter reply arriving after detach,
 * and me-tab rows that need an account id besides a token. Success is read back from
 * KernelApplication's stored fields and started screens through started(). pause() is called
 * between taps so ButtonUtil's fast-click guard does not drop the later one.
 */
package com.caldanor.urbancredit_kaifeng.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.presenter.PasswordLoginPresenter;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.ui.activity.PasswordLoginActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.WjPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** SMS login, password login, forgotten password; the account-id gate of the me tab. */
public class LoginTest extends AccountTestBase {

    @Test
    public void smsLoginRefusesAnEmptyPhoneOrCode() {
        LoginActivity a = open(LoginActivity.class);
        // An empty phone stops the code request and an empty code stops the login, each with a
        // toast. 300 ms later no SMS code has been printed and no token is stored.
        tapSays(a.findViewById(R.id.tv_send_code), "请输入手机号");
        type(a, R.id.et_phone, "13900000009");
        tapSays(a.findViewById(R.id.btn_login), "请输入验证码");
        idle(300);
        assertFalse(printedCode());
        assertEquals("", KernelApplication.getUserToken());
    }

    @Test
    public void smsLoginRegistersStoresTheUserAndOpensTheTabs() {
        main = open(MainActivity.class);
        main.findViewById(R.id.myself_bar).performClick();
        LoginActivity a = open(LoginActivity.class, started(main));
        // This phone is not yet stored, so logging in registers a new account. The app ends up
        // with account id 3, the phone and an uncertified flag.
        typeCode(a, "13900000009");
        a.findViewById(R.id.btn_login).performClick();
        waitFor(a::isFinishing);
        assertEquals("3", KernelApplication.getAcId());
        assertEquals("13900000009", KernelApplication.getUserPhone());
        assertEquals(0, KernelApplication.getIsCertification());

        // LoginActivity returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP. Opening that intent,
        // the credit and me tabs switch without starting login.
        Intent back = started(a);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity again = open(MainActivity.class, back);
        ViewPager pager = again.findViewById(R.id.homeViewPager);
        again.findViewById(R.id.credit_app_bar).performClick();
        assertEquals(1, pager.getCurrentItem());
        again.findViewById(R.id.myself_bar).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Drains every intent the new main screen started and checks that none is LoginActivity.
        for (Intent i = started(again); i != null; i = started(again)) {
            assertFalse(LoginActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void passwordLoginShowsAWrongPasswordThenLogsInByPhone() {
        LoginActivity l = open(LoginActivity.class);
        l.findViewById(R.id.tv_password_login).performClick();
        PasswordLoginActivity a = open(PasswordLoginActivity.class, started(l));
        // The phone with a wrong password gets an error toast and no token. The right password
        // logs in account 1 and stores its name, certification flag and credit score.
        type(a, R.id.et_account, "13800000001");
        type(a, R.id.et_password, "000000");
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", KernelApplication.getUserToken());
        type(a, R.id.et_password, "123456");
        a.findViewById(R.id.btn_login).performClick();
        waitFor(a::isFinishing);
        assertEquals("1", KernelApplication.getAcId());
        assertEquals("张三", KernelApplication.getUserName());
        assertEquals(1, KernelApplication.getIsCertification());
        assertEquals("735", KernelApplication.getCreditScore());
    }

    @Test
    public void profileAnsweringAfterTheScreenIsGoneIsDropped() {
        login("1");
        // The presenter is detached right after asking for user data, so the reply lands on a
        // detached presenter. undelivered collects whatever RxJava could not deliver over 500 ms,
        // and that list must stay empty.
        PasswordLoginPresenter presenter = new PasswordLoginPresenter();
        presenter.attachView(open(PasswordLoginActivity.class));
        assertEquals(new ArrayList<>(), undelivered(() -> {
            presenter.getUserData();
            presenter.detachView();
        }, 500));
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndThenLogsIn() {
        PasswordLoginActivity p = open(PasswordLoginActivity.class);
        p.findViewById(R.id.tv_forget_pwd).performClick();
        WjPwdActivity w = open(WjPwdActivity.class, started(p));
        // After the reset by code, the new password works with the username lisi and logs in
        // account 2, so that phone belongs to account 2.
        typeCode(w, "13800000002");
        type(w, R.id.et_new_pwd, "654321");
        w.findViewById(R.id.btn_submit).performClick();
        waitFor(w::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        type(p, R.id.et_account, "lisi");
        type(p, R.id.et_password, "654321");
        p.findViewById(R.id.btn_login).performClick();
        waitFor(p::isFinishing);
        assertEquals("2", KernelApplication.getAcId());
    }

    @Test
    public void dissentAndRepairNeedAnAccountId() {
        // With a token but no stored account id, the permission-admin row starts LoginActivity.
        KernelApplication.setUserToken(server.store().issueToken(server.store().account("id", "1")));
        View me = openMe().getView();
        me.findViewById(R.id.arl_permission_admin).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // With account id 1 and a pause past ButtonUtil's guard, the setting row opens
        // ServiceItemCreditActivity with type repair and userId 1.
        KernelApplication.setAcId("1");
        pause();
        me.findViewById(R.id.arl_setting).performClick();
        Intent repair = started(main);
        assertEquals(ServiceItemCreditActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("repair", repair.getStringExtra("type"));
        assertEquals("1", repair.getStringExtra("userId"));
    }
}
