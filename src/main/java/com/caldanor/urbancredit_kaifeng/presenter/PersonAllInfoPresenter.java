/*
 * Fetches the status of the user's personal information for PersonAllInfoActivity. A time stamp is
 * serialized to JSON and wrapped by RequestParamsUtil into the request map. The call goes through
 * Api.addNetWork, with the progress dialog shown through the Consumer<Disposable> and hidden in
 * callBackComplete. The BaseBean<PersonInfoStatusBean> result is handed to getPersonInfoStatus if
 * the activity is still attached.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonInfoStatusBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.PersonAllInfoActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PersonAllInfoPresenter extends BasePresenter<PersonAllInfoActivity>{


    public void getPersonInfoStatus() {
        HashMap<String, String> dataMap = new HashMap();
        // The time stamp is the only payload field, and unlike the list presenters no page number
        // is added.
        dataMap.put("time", TimeUtils.getRequestTime());

        String jsonData = new Gson().toJson(dataMap);
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(jsonData);

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getPersonStatus(mData),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().showProgressDialog();
                        }
                    }
                }, new BaseObserver<BaseBean<PersonInfoStatusBean>>( getView()) {
                    // Hiding here pairs with the show in the Consumer above. Failures use
                    // BaseObserver's handling and are not reported to the view by this class.
                    @Override
                    protected void callBackComplete()
                    {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(BaseBean<PersonInfoStatusBean> baseBean) {
                        if (isViewAttached()) {
                            getView().getPersonInfoStatus(baseBean);
                        }
                    }
                });
    }
}
