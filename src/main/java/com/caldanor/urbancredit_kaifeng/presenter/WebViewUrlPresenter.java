/*
 * Binds WebUrlActivity to BasePresenter's view handling and adds no requests of its own.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.WebUrlActivity;

public class WebViewUrlPresenter extends BasePresenter<WebUrlActivity> {

}
