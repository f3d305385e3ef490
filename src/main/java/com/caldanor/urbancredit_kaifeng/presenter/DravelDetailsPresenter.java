package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.ui.activityhushi.DravelDetailsActivity;

/**
 * 信易游详情：页面只显示传入的数据，不发请求
 */
public class DravelDetailsPresenter extends BasePresenter<DravelDetailsActivity> {

}
