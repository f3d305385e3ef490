/*
 * The presenter resolves a content id to page data, and the view receives that data or a failure
 * with no detail.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HorseDataBean;

/**
 * 按id加载内容详情页
 */
public interface WebViewContract {

    interface IWebView extends BaseContract.IBase {
        void onGetHtmlUrlSuccess(HorseDataBean horseDataBean);

        void onGetHtmlUrlFailed();
    }

    interface IWebViewPresenter extends BaseContract.IBasePresenter {
        void getHtmlUrl(String id);
    }
}
