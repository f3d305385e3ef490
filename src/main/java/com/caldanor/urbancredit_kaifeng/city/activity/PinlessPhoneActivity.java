/*
 * The send-code text and the submit button share onClick. It reads and checks the phone number,
 * then either asks PinlessPhonePresenter for a code or, after checking the code field, asks it to
 * bind. Results come back through onSendCodeSuccess and onBindingSuccess. On a successful bind,
 * the number taken at the last click is saved with KernelApplication.setUserPhone and the screen
 * closes.
 */
package com.caldanor.urbancredit_kaifeng.city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.presenter.PinlessPhonePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

/**
 * 绑定手机：验证码核对后把手机号绑定到当前账号并缓存
 */
public class PinlessPhoneActivity extends BaseRxDisposableActivity<PinlessPhoneActivity, PinlessPhonePresenter> implements BaseContract.IBase, View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Taken from the field on each click; onBindingSuccess stores this value, not whatever the
     * field holds when the response arrives.
     */
    private String phone;

    @Override
    protected int initContentView() {
        return R.layout.activity_pinless_phone;
    }

    @Override
    protected PinlessPhonePresenter createPresenter() {
        return new PinlessPhonePresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("绑定手机");
        tvSendCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        // The phone check runs first, so both actions require a number; trim removes surrounding
        // spaces before the check.
        phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            AlertUtils.showMessage("请输入手机号");
            return;
        }
        // Sending a code needs only the phone; the code field is checked only on submit.
        if (v.getId() == R.id.tv_send_code) {
            mPresenter.getAuthCode(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            AlertUtils.showMessage("请输入验证码");
            return;
        }
        mPresenter.getBindingPhone(phone, code);
    }

    public void onSendCodeSuccess(BaseMagBean baseMagBean) {
        // On failure the response's message is shown instead of the fixed text.
        AlertUtils.showMessage(baseMagBean.isSuccess() ? "验证码已发送" : baseMagBean.getMsg());
    }

    public void onBindingSuccess(BaseMagBean baseMagBean) {
        if (baseMagBean.isSuccess()) {
            // Saved only on success; on failure the response's message is shown and the screen
            // stays open.
            KernelApplication.setUserPhone(phone);
            AlertUtils.showMessage("绑定成功");
            finish();
        } else {
            AlertUtils.showMessage(baseMagBean.getMsg());
        }
    }
}
