/*
 * Loads one message by id and, after a successful load, sends a second request that marks it as
 * read. getMsgDetailList calls updateMsgState after the view check, not inside it, so the read
 * mark is sent even if the view has detached. updateMsgState ignores every outcome, and neither
 * request touches the progress dialog.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.MsgListDetailContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgListDetailBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListDetailActivity;

import java.util.HashMap;

/**
 * 消息详情：加载后把消息置为已读
 */
public class MsgListDetailPresenter extends BasePresenter<MsgListDetailActivity> implements MsgListDetailContract.IMsgListDetailPresenter {
    @Override
    public void getMsgDetailList(String rowID) {
        HashMap<String, String> mData = new HashMap<>();
        // Appending an empty string leaves the id text unchanged, but a null rowID becomes the
        // text "null".
        mData.put("id", rowID + "");
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMsgDetailList(mData),
                new BaseObserver<MsgListDetailBean>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(MsgListDetailBean mMsgListDetailBean) {
                        if (isViewAttached()) {
                            getView().onMsgDetailSuccess(mMsgListDetailBean);
                        }
                        // Runs only from callBackSuccess, so a failed load leaves the message
                        // state untouched.
                        updateMsgState(rowID);
                    }
                });
    }

    @Override
    public void updateMsgState(String rowID) {
        HashMap<String, String> mData = new HashMap<>();
        mData.put("id", rowID + "");
        // Uses a raw BaseBean because the reply content is never read.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).updateMsgState(mData),
                new BaseObserver<BaseBean>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(BaseBean baseBean) {

                    }

                    @Override
                    protected void callBackFailed(Throwable e) {

                    }
                });
    }
}
