/*
 * Shows an HTML article in a WebView under a back-title bar. The title and body come from the
 * launching Intent when present. Otherwise the body is requested from WebViewPresenter by the "id"
 * extra and shown once onGetHtmlUrlSuccess receives it.
 */
package com.caldanor.urbancredit_kaifeng;

import android.webkit.WebView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.WebViewContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HorseDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.WebViewPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

/**
 * 显示HTML内容：extra "content" 直接显示，否则按 extra "id" 加载内容详情
 */
public class WebActivity extends BaseRxDisposableActivity<WebActivity, WebViewPresenter> implements WebViewContract.IWebView {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Kept from the Intent so that onGetHtmlUrlSuccess can tell whether a title from the caller
     * should win over the fetched one.
     */
    private String title;

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        titleView.setTitleText(title);
        String content = getIntent().getStringExtra("content");
        if (!StringUtils.isEmpty(content)) {
            showHtml(content);
        } else {
            // Only reached when "content" is null or empty; if the "id" extra is missing, null is
            // passed on.
            mPresenter.getHtmlUrl(getIntent().getStringExtra("id"));
        }
    }

    @Override
    protected void initAction() {
    }

    private void showHtml(String html) {
        // With a null base URL and utf-8 text, the markup is loaded as is, without the percent- or
        // base64-encoding that loadData would need.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onGetHtmlUrlSuccess(HorseDataBean horseDataBean) {
        // Example: launched with title "A", the bar keeps "A"; launched with no title, it shows
        // the fetched title.
        if (StringUtils.isEmpty(title)) {
            titleView.setTitleText(horseDataBean.title);
        }
        showHtml(horseDataBean.content);
    }

    @Override
    public void onGetHtmlUrlFailed() {
        ToastUtils.show("加载失败");
    }
}
