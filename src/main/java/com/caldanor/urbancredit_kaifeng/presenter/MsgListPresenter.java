/*
 * Fetches the paged message-type list and deletes single messages for MsgListActivity through the
 * shared Api/ApiService Retrofit layer. Each method packs its arguments as strings into a HashMap.
 * It then hands the service call and an anonymous BaseObserver to Api.addNetWork. On success it
 * forwards the response bean to the view, but only while the view is still attached. The
 * completion and failure callbacks are left empty, so no progress or error state reaches the view
 * from here.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.MsgListContract;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.MsgListActivity;

import java.util.HashMap;

public class MsgListPresenter extends BasePresenter<MsgListActivity> implements MsgListContract.IMsgListPresenter {
    @Override
    public void getMsgList(int pageNum) {
        HashMap<String, String> mData = new HashMap<>();
        // Page size is fixed at ten and only the page number varies, so getMsgList(3) sends
        // pageNum "3" with pageSize "10".
        mData.put("pageSize","10");
        mData.put("pageNum",pageNum+"");
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMsgTypeList(mData),
                new BaseObserver<MsgTypeDataBean>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(MsgTypeDataBean mMsgListBean) {
                        {
                            // The response arrives asynchronously, so the view is checked again
                            // before it is touched, and a screen closed mid-request is skipped.
                            if (isViewAttached()) {
                                getView().onMsgTypeListSuccess(mMsgListBean);
                            }
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {

                    }
                });
    }
    @Override
    public void getDelectMssage(int MessageId) {
        HashMap<String, String> mData = new HashMap<>();
        // The message id travels as a string, so 57 becomes "57".
        mData.put("id",MessageId+"");
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getDelectMssage(mData),
                new BaseObserver<BaseMagBean>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }
                    @Override
                    protected void callBackSuccess(BaseMagBean mBaseMgsBean) {
                        {
                            if (isViewAttached()) {
                                // No list reload is started here; anything that should follow the
                                // deletion is left to the view's onDelectMssageSuccess.
                                getView().onDelectMssageSuccess(mBaseMgsBean);
                            }
                        }
                    }
                    @Override
                    protected void callBackFailed(Throwable e) {
                    }
                });
    }
}
