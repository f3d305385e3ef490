package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.ui.activityhushi.BlackPageActivity;

/**
 * 黑名单页的Presenter：各标签页的数据由RedAndBlackFragment自己请求
 */
public class BlackPresenter extends BasePresenter<BlackPageActivity> {
}
