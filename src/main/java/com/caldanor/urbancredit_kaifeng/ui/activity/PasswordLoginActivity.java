/*
 * Logs in with an account and password, choosing the phone or user-name request from the shape of
 * the account, then follows the same two steps as code login. passwordLoginSuccess turns the reply
 * into a LoginDataBean, stores it through LoginActivity.saveLogin and requests the profile.
 * getUserDataSuccess stores that profile through LoginActivity.saveUserData and returns to
 * MainActivity. The forgot-password link opens WjPwdActivity before any field is read.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.PasswordLoginContract;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.PasswordLoginPresenter;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.WjPwdActivity;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

/**
 * 密码登录：输入的是手机号时按手机号登录，否则按用户名登录
 */
public class PasswordLoginActivity extends BaseRxDisposableActivity<PasswordLoginActivity, PasswordLoginPresenter> implements PasswordLoginContract.IPasswordLogin, View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @Override
    protected int initContentView() {
        return R.layout.activity_password_login;
    }

    @Override
    protected PasswordLoginPresenter createPresenter() {
        return new PasswordLoginPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("密码登录");
        btnLogin.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        // The link is handled first so that empty fields never block it.
        if (v.getId() == R.id.tv_forget_pwd) {
            goActivity(null, WjPwdActivity.class);
            return;
        }
        String account = etAccount.getText().toString().trim();
        // The password is trimmed as well, so spaces typed at either end are not sent.
        String password = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            AlertUtils.showMessage("请输入手机号或用户名");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            AlertUtils.showMessage("请输入密码");
            return;
        }
        // The pattern must match the whole string: a 1 followed by exactly ten digits, eleven
        // characters in all, goes to loginMobile. A ten-digit number, an eleven-digit number
        // starting with another digit, or any name with letters goes to login.
        if (account.matches("1\\d{10}")) {
            mPresenter.loginMobile(account, password);
        } else {
            mPresenter.login(account, password);
        }
    }

    @Override
    public void passwordLoginSuccess(LoginBean loginBean) {
        // A reply that reaches here can still be a refusal, so a false success flag and a missing
        // data object both count as failure, and the server's message is shown in preference to
        // the fixed text when it is non-empty.
        if (!loginBean.isSuccess() || loginBean.getData() == null) {
            AlertUtils.showMessage(StringUtils.isEmpty(loginBean.getMsg()) ? "登录失败" : loginBean.getMsg());
            return;
        }
        // The reply is rebuilt into the bean that code login receives, so saveLogin can be shared;
        // only the user id and the token are filled in.
        LoginDataBean loginDataBean = new LoginDataBean();
        loginDataBean.app_user_id = loginBean.getData().getId();
        loginDataBean.setApp_token(loginBean.getData().getToken());
        LoginActivity.saveLogin(loginDataBean);
        mPresenter.getUserData();
    }

    @Override
    public void passwordLoginFailed(Throwable throwable) {
        // Every error shows the same message, with no detail from the exception.
        AlertUtils.showMessage("登录失败");
    }

    @Override
    public void getUserDataSuccess(UserDataBean userDataBean) {
        LoginActivity.saveUserData(userDataBean);
        LoginActivity.backToMain(this);
    }
}
