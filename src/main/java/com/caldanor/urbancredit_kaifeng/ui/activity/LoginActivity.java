/*
 * Handles login with an SMS code: the phone field feeds both the send-code button and the login
 * button, and a third button opens password login. Login takes two steps. loginSuccess checks the
 * token, stores it through saveLogin and asks the presenter for the profile; getUserDataSuccess
 * then stores the profile with saveUserData and returns to MainActivity. saveLogin, saveUserData
 * and backToMain are static, so PasswordLoginActivity reuses the same storage and return path. The
 * failure handlers only show a message and leave this screen open.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.LoginContract;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.LoginPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

/**
 * 验证码登录(没有账号时注册)。登录成功后把令牌和用户资料存入KernelApplication，
 * 重新打开首页，让首页的登录判断读到新的令牌
 */
public class LoginActivity extends BaseRxDisposableActivity<LoginActivity, LoginPresenter> implements LoginContract.ILogin, View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("验证码登录");
        tvSendCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvPasswordLogin.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed once, before the switch, so both buttons use the same
        // value, and a field holding only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_send_code:
                if (StringUtils.isEmpty(phone)) {
                    AlertUtils.showMessage("请输入手机号");
                    return;
                }
                // Only emptiness is checked before sending; unlike password login, the number's
                // format is not tested here.
                mPresenter.getAuthCode(phone);
                break;
            case R.id.btn_login:
                String code = etCode.getText().toString().trim();
                // The phone is checked before the code, so with both fields empty the user sees
                // the phone prompt first.
                if (StringUtils.isEmpty(phone)) {
                    AlertUtils.showMessage("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    AlertUtils.showMessage("请输入验证码");
                    return;
                }
                mPresenter.userLogin(phone, code);
                break;
            case R.id.tv_password_login:
                goActivity(null, PasswordLoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getAuthCodeSuccess(BaseMagBean baseBean) {
        // The request can reach the server and still be refused; in that case the server's message
        // replaces the sent notice.
        AlertUtils.showMessage(baseBean.isSuccess() ? "验证码已发送" : baseBean.getMsg());
    }

    @Override
    public void getAuthCodeFailed(Throwable e) {
        AlertUtils.showMessage("验证码发送失败");
    }

    @Override
    public void loginSuccess(LoginDataBean loginDataBean) {
        // A reply without a token counts as a failed login, so nothing is stored and no profile is
        // requested.
        if (StringUtils.isEmpty(loginDataBean.getApp_token())) {
            AlertUtils.showMessage("登录失败");
            return;
        }
        // The token and ids are saved before the profile request goes out.
        saveLogin(loginDataBean);
        mPresenter.getUserData();
    }

    @Override
    public void loginFailed(Throwable throwable) {
        // Every failure, network errors included, shows the wrong-or-expired-code message.
        AlertUtils.showMessage("验证码错误或已失效");
    }

    @Override
    public void getUserDataSuccess(UserDataBean userDataBean) {
        saveUserData(userDataBean);
        // The profile is stored before leaving, so MainActivity reads the new values when it
        // opens.
        backToMain(this);
    }

    /**
     * 令牌和账号id：首页的Tab看令牌，信用异议/修复看账号id
     */
    public static void saveLogin(LoginDataBean loginDataBean) {
        // app_user_id is written both as the account id and as the login user id, and saveUserData
        // later replaces the login user id with the profile's id turned into text.
        KernelApplication.setUserToken(loginDataBean.getApp_token());
        KernelApplication.setAcId(loginDataBean.app_user_id);
        KernelApplication.setLoginUserId(loginDataBean.app_user_id);
        // The login bean is also handed to SPUtil.putObject under key "login_data" in "sp_user",
        // alongside the in-memory values set above.
        SPUtil.putObject("login_data", loginDataBean, "sp_user");
    }

    public static void saveUserData(UserDataBean userDataBean) {
        // Concatenating with an empty string stores the score in its text form, whatever its type.
        KernelApplication.setCreditScore(userDataBean.getCreditScore() + "");
        KernelApplication.setCreditScoreName(userDataBean.getScoreName());
        KernelApplication.setIsCertification(userDataBean.getIsAttestation());
        KernelApplication.setCreditLevelName(userDataBean.getCreditLevelName());
        // This overwrites the value saveLogin set from app_user_id, so after a full login the
        // profile id is the one kept.
        KernelApplication.setLoginUserId(userDataBean.getId() + "");
        KernelApplication.setUserHeadIcon(StringUtils.checkEmpty(userDataBean.getHeadPortraitUrl()));
        KernelApplication.setUserPhone(userDataBean.getTelephone());
        KernelApplication.setUserName(userDataBean.getName());
        KernelApplication.setNoRealName(userDataBean.getUserName());
    }

    /**
     * 登录后回到首页并重建它(清掉其上的登录页)，各页重新读取登录的用户
     */
    public static void backToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // After starting MainActivity the caller finishes itself, whichever login screen called
        // this method.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
