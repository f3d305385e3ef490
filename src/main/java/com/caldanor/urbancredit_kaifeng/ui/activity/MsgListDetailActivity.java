/*
 * Shows one message's detail, using the messageId intent extra. initData reads the id, initView
 * sets up the title bar and asks the presenter for that message, and onMsgDetailSuccess fills the
 * title, time and content views.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.MsgListDetailContract;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgListDetailBean;
import com.caldanor.urbancredit_kaifeng.presenter.MsgListDetailPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

/**
 * 消息列表详情
 */
public class MsgListDetailActivity extends BaseRxDisposableActivity<MsgListDetailActivity, MsgListDetailPresenter> implements MsgListDetailContract.MsgListDetail {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.msgby_title)
    TextView msgby_title;
    @BindView(R.id.msgby_time)
    TextView msgby_time;
    @BindView(R.id.msgby_value)
    TextView msgby_value;
    private String messageId;

    @Override
    protected void initData() {
        // Read in initData because initView sends it straight to the presenter.
        messageId = getIntent().getStringExtra("messageId");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_msg_list_detail;
    }

    @Override
    protected void initView() {
        titleView.setBackIcon(R.mipmap.ic_back_gray);
        titleView.setTitleTextColor(R.color.text_app_light_color);
        titleView.setRootViewBackground(R.color.white);
        titleView.setTitleText("消息详情");

        // The reply arrives in onMsgDetailSuccess.
        mPresenter.getMsgDetailList(messageId);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected MsgListDetailPresenter createPresenter() {
        return new MsgListDetailPresenter();
    }

    @Override
    public void onMsgDetailSuccess(MsgListDetailBean mMsgListDetailBean) {
        // Uses the reply's push notice for the title, creation time and content.
        msgby_title.setText(mMsgListDetailBean.getPushNotice().getTitle());
        // The creation time is given in milliseconds and formatted to a date string by TimeUtils.
        msgby_time.setText(TimeUtils.millis2String(mMsgListDetailBean.getPushNotice().getCreateTime()));//转成时间格式
        msgby_value.setText(mMsgListDetailBean.getPushNotice().getContent());
    }
}
