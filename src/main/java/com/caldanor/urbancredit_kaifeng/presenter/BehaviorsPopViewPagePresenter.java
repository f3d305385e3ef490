package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.BehaviorsPopFragment;

/**
 * BehaviorsPopFragment的Presenter：该列表没有数据接口，不发请求
 */
public class BehaviorsPopViewPagePresenter extends BasePresenter<BehaviorsPopFragment> {
}
