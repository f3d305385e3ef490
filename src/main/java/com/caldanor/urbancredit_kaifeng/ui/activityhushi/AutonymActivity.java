/*
 * Collects a real name and an identity card number, checks them locally, and submits them for
 * real-name verification through AutonymPresenter. The work runs as a chain of callbacks: the
 * register button calls getAutonym, onAutonymSuccess then asks for the user profile, and
 * getUserDataSuccess copies that profile into KernelApplication's shared user fields before
 * closing the screen. Two text watchers only recolor the button; the real checks happen on click,
 * in a fixed order.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.AutonymContract;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.presenter.AutonymPresenter;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;

/**
 * Receives the presenter's result callbacks through the contract interface and handles clicks for
 * back, submit and the agreement link itself.
 */
public class AutonymActivity extends BaseRxDisposableActivity<AutonymActivity, AutonymPresenter> implements AutonymContract.IUpdatePwd, View.OnClickListener {

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.pwd_one)
    EditText pwd_one;
    @BindView(R.id.pwd_two)
    EditText pwd_two;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.radio)
    CheckBox radio;
    /**
     * Looked up with findViewById in initData rather than bound, so it is null until initData has
     * run; clicking it opens the agreement page.
     */
    private TextView autoUserRegister;
    @Override
    protected int initContentView() {
        return R.layout.activity_autonym;
    }

    @Override
    protected void initView() {
        textViewTitle.setText("个人信息");
        imageViewBack.setOnClickListener(this);
        btn_register.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        autoUserRegister = findViewById(R.id.autoUserRegister);
        autoUserRegister.setOnClickListener(this);
        // Each watcher checks its own field against the other one, so the button turns red only
        // when both fields have text, whichever is typed last. The lengths are untrimmed: a space
        // in each field gives the red background, yet onClick trims and still rejects them.
        pwd_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && pwd_two.getText().toString().length() > 0){
                    btn_register.setBackground(getResources().getDrawable(R.drawable.login_red_bg));
                }else {
                    btn_register.setBackground(getResources().getDrawable(R.drawable.unlogin_button));
                }
            }
        });
        pwd_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && pwd_one.getText().toString().length() > 0){
                    btn_register.setBackground(getResources().getDrawable(R.drawable.login_red_bg));
                }else {
                    btn_register.setBackground(getResources().getDrawable(R.drawable.unlogin_button));
                }
            }
        });
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected AutonymPresenter createPresenter() {
        return new AutonymPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.btn_register:
                // The field named pwd_one holds the person's name and pwd_two the card number;
                // both are trimmed before checking.
                String name = pwd_one.getText().toString().trim();
                String identityCard = pwd_two.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    AlertUtils.showMessage("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(identityCard)){
                    AlertUtils.showMessage("请输入身份证");
                    return;
                }
                // Checks run in the order name, card, agreement, format, and the first failure
                // shows its message and returns, so an empty name is reported even when the box is
                // also unchecked.
                if (!radio.isChecked()){
                    AlertUtils.showMessage("请阅读并同意认证用户协议");
                    return;
                }
                // Only a card that passes the format check is sent; the result comes back through
                // onAutonymSuccess or onAutonymFailed.
                if (isIDCard(identityCard)){
                    mPresenter.getAutonym(name,identityCard);
                }else {
                    AlertUtils.showMessage("请输入合法的身份证");
                }
                break;
            case R.id.autoUserRegister:
                Bundle bundle =new Bundle();
                bundle.putString("title","实名认证协议");
                // The agreement page address is the base URL configured under that key with a
                // fixed document path appended, passed to WebUrlActivity under the keys title and
                // url.
                bundle.putString("url",Api.baseUrl("urbancredit.api.url") + "image-web/doc/one.html");
                goActivity(bundle, WebUrlActivity.class);
                break;
            default:
                break;
        }
    }
    /**
     * 身份证的有效验证
     *
     * @param IDCard
     *            身份证
     * @return 是否为15位或18位居民身份证号码
     */
    public static boolean isIDCard(String IDCard) {
        if (IDCard != null) {
                // Accepts exactly 15 digits, exactly 18 digits, or 17 digits followed by a digit
                // or X, x, Y or y; String.matches already needs the whole string to match, and no
                // date or checksum is tested. For example "12345678901234567X" passes, while 16
                // digits or a string containing a space fails; null returns false.
                String regex = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)";
                return (IDCard.matches(regex));
        }
        return false;
    }
    @Override
    public void getUserDataSuccess(UserDataBean baseBean) {
        // Non-string values are turned into text by appending an empty string before being stored
        // in the shared fields.
        KernelApplication.setCreditScore(baseBean.getCreditScore() + "");
        KernelApplication.setCreditScoreName(baseBean.getScoreName());
        KernelApplication.setIsCertification(baseBean.getIsAttestation());
        KernelApplication.setCreditLevelName(baseBean.getCreditLevelName());
        KernelApplication.setLoginUserId(baseBean.getId() + "");
        KernelApplication.setUserHeadIcon(baseBean.getHeadPortraitUrl()+"");
        KernelApplication.setUserPhone(baseBean.getTelephone());
        KernelApplication.setUserName(baseBean.getName());
        KernelApplication.setNoRealName(baseBean.getUserName());
        // Closes only after every field is stored, so the shared user state is already updated
        // when this screen goes away.
        AutonymActivity.this.finish();
    }

    @Override
    public void onAutonymSuccess(BaseMagBean baseBean) {
        AlertUtils.showMessage("认证成功");

        // The success message shows first; the screen stays open until the follow-up profile
        // request returns.
        mPresenter.getUserData();
    }

    @Override
    public void onAutonymFailed(Throwable e) {
        // Whatever the Throwable, the same fixed message is shown, saying the service is limited
        // to users registered in Henan.
        AlertUtils.showMessage("目前仅限于河南户籍用户");
    }
}
