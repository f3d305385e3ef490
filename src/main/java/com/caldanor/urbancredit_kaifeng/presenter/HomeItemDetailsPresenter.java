/*
 * Loads one detail record; both the request and the view callback depend on type. For "red" and
 * "black", the path is built under url; for "4", "5" and the empty string, url is used as given.
 * All three branches share DetailsObserver, which unwraps BaseBean and routes data, empty replies
 * and failures. Any other type sends nothing and leaves the view unchanged.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeItemDetailsContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeXzcfBean;
import com.caldanor.urbancredit_kaifeng.model.bean.KFrDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemDetailsActivity;

import java.util.HashMap;

/**
 * 详情：红榜/黑榜（url为联合奖惩根路径）、行政许可（type 4、5）、行政处罚（type为空串），其余type不请求
 */
public class HomeItemDetailsPresenter extends BasePresenter<HomeItemDetailsActivity> implements HomeItemDetailsContract.IHomeItemPresenter {

    @Override
    public void getHomeItemData(String url, String type, String id) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("id", id);
        ApiService service = Api_HuShi.getInstance().buildService(ApiService.class);
        if ("red".equals(type) || "black".equals(type)) {
            // Example: a base of "base" with type "black" gives "base/executionPhase/blackDetail".
            String detailUrl = url + "/executionPhase/" + type + "Detail";
            // The ternary picks the red or black service method; both replies go to the same
            // RedAndBlackBean observer.
            Api_HuShi.addNetWork("red".equals(type) ? service.getHomeRedDetailsDataThree(detailUrl, dataMap)
                    : service.getHomeBlackDetailsDataThree(detailUrl, dataMap), new DetailsObserver<RedAndBlackBean>() {
                @Override
                void onData(RedAndBlackBean data) {
                    getView().onHomeRecAndBlackItemSuccess(data);
                }
            });
        } else if ("4".equals(type) || "5".equals(type)) {
            Api_HuShi.addNetWork(service.getHomeXzxkDetailsDataThree(url, dataMap), new DetailsObserver<KFrDetailsBean>() {
                @Override
                void onData(KFrDetailsBean data) {
                    getView().onHomeItemSuccess(data);
                }
            });
        } else if ("".equals(type)) {
            // A null type matches no branch, because equals called on a literal returns false for
            // null.
            Api_HuShi.addNetWork(service.getHomeXzcfDetailsDataThree(url, dataMap), new DetailsObserver<HomeXzcfBean>() {
                @Override
                void onData(HomeXzcfBean data) {
                    getView().onHomeXzcfItemSuccess(data);
                }
            });
        }
    }

    /**
     * 三种详情共用：成功且有数据时交给onData，否则onHomeItemFail
     */
    private abstract class DetailsObserver<T> extends BaseObserver<BaseBean<T>> {
        /**
         * As an inner class, it calls the presenter's getView() at construction, so BaseObserver
         * gets the view that is attached when the request is made.
         */
        DetailsObserver() {
            super(getView());
        }

        /**
         * Called only with non-null data while a view is attached; each branch maps that data to
         * its own view method.
         */
        abstract void onData(T data);

        @Override
        protected void callBackComplete() {
            if (isViewAttached()) {
                getView().hideProgressDialog();
            }
        }

        @Override
        protected void callBackSuccess(BaseBean<T> mResultData) {
            if (isViewAttached()) {
                // isSuccess false counts as a failure, and so does a success flag with null data.
                if (mResultData.isSuccess() && mResultData.getData() != null) {
                    onData(mResultData.getData());
                } else {
                    getView().onHomeItemFail();
                }
            }
        }

        @Override
        protected void callBackFailed(Throwable e) {
            if (isViewAttached()) {
                getView().onHomeItemFail();
            }
        }
    }
}
