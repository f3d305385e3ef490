/*
 * Shows, in one text view, which parts of the user's personal record have been submitted and
 * whether the credit report has been generated. initAction asks the presenter for the status, and
 * the presenter delivers the reply to getPersonInfoStatus. Both the failure path and the success
 * path end by writing to tvStatus.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.PersonAllContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonInfoStatusBean;
import com.caldanor.urbancredit_kaifeng.presenter.PersonAllInfoPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;

/**
 * 个人信息：各部分信息是否已提交档案、信用报告是否已生成
 */
public class PersonAllInfoActivity extends BaseRxDisposableActivity<PersonAllInfoActivity, PersonAllInfoPresenter> implements PersonAllContract.IPersonAll {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected int initContentView() {
        return R.layout.activity_person_all_info;
    }

    @Override
    protected PersonAllInfoPresenter createPresenter() {
        return new PersonAllInfoPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("个人信息");
    }

    @Override
    protected void initAction() {
        // This is the only request the screen makes; its reply arrives in getPersonInfoStatus.
        mPresenter.getPersonInfoStatus();
    }

    @Override
    public void getPersonInfoStatus(BaseBean<PersonInfoStatusBean> baseBean) {
        PersonInfoStatusBean status = baseBean.getData();
        // A reply that reports success but carries no data is handled as a failure, so the message
        // is shown instead of a status list.
        if (!baseBean.isSuccess() || status == null) {
            tvStatus.setText(baseBean.getMsg());
            return;
        }
        // Lines appear in the order t1, t2, t3, t6, t5. t4 is read separately because its wording
        // is generated or pending, not submitted or not submitted.
        tvStatus.setText("基本信息：" + submitted(status.t1)
                + "\n职业信息：" + submitted(status.t2)
                + "\n爱好信息：" + submitted(status.t3)
                + "\n普通信息：" + submitted(status.t6)
                + "\n所有信息：" + submitted(status.t5)
                + "\n信用报告：" + (status.t4 == 1 ? "已生成" : "生成中"));
    }

    /**
     * Only the exact value 1 counts as submitted; 0, 2 or any other number shows as not submitted.
     */
    private static String submitted(int flag) {
        return flag == 1 ? "已提交" : "未提交";
    }
}
