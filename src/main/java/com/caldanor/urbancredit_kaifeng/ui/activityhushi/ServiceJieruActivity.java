/*
 * Service access application form. submit collects all six fields into an ordered map, checks the
 * four required ones and passes the map to the presenter. The presenter reports back through
 * onSubmitSuccess, which closes the screen, or through onSubmitFail, which keeps it open with the
 * entered values.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.ServiceJieruContract;
import com.caldanor.urbancredit_kaifeng.presenter.ServiceJieruPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务接入申请：填写应用名称、申请单位、联系人、联系电话（必填）及服务地址、简介后提交
 */
public class ServiceJieruActivity extends BaseRxDisposableActivity<ServiceJieruActivity, ServiceJieruPresenter> implements ServiceJieruContract.IServiceJieru {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_linkman)
    EditText et_linkman;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_url)
    EditText et_url;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_jieru;
    }

    @Override
    protected ServiceJieruPresenter createPresenter() {
        return new ServiceJieruPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initAction() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // LinkedHashMap keeps the keys in insertion order, from name through remark.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", et_name.getText().toString().trim());
        form.put("company", et_company.getText().toString().trim());
        form.put("linkman", et_linkman.getText().toString().trim());
        form.put("phone", et_phone.getText().toString().trim());
        form.put("url", et_url.getText().toString().trim());
        form.put("remark", et_remark.getText().toString().trim());
        // Required fields are checked in this order, and only the first empty one is reported.
        // Input of only spaces counts as empty because of trim. For example, with a name entered
        // and the company blank, the toast reads 请输入 followed by the company field's hint.
        for (EditText required : new EditText[]{et_name, et_company, et_linkman, et_phone}) {
            if (required.getText().toString().trim().isEmpty()) {
                ToastUtils.show("请输入" + required.getHint());
                return;
            }
        }
        // The optional url and remark are sent even when empty, as empty strings.
        mPresenter.submitApplication(form);
    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtils.show(msg);
        // The presenter's message is shown before the activity closes.
        finish();
    }

    @Override
    public void onSubmitFail(String msg) {
        ToastUtils.show(msg);
    }
}
