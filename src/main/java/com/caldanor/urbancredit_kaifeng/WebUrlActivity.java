/*
 * Opens the page named by the "url" extra inside this screen's WebView and shows the "title" extra
 * on the back-title bar.
 */
package com.caldanor.urbancredit_kaifeng;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.WebViewUrlPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;

/**
 * 网页：extra "url" 的页面，标题为 extra "title"
 */
public class WebUrlActivity extends BaseRxDisposableActivity<WebUrlActivity, WebViewUrlPresenter> {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected WebViewUrlPresenter createPresenter() {
        return new WebViewUrlPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText(getIntent().getStringExtra("title"));
        // JavaScript is off by default in a WebView, so it must be switched on before loading for
        // scripted pages to work.
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initAction() {
    }
}
