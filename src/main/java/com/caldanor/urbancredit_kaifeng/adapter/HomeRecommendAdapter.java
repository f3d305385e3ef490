package com.caldanor.urbancredit_kaifeng.adapter;

/**
 * 首页推荐区块：HomePresenter 只把它当作字段类型，没有地方创建它
 */
public class HomeRecommendAdapter {
}
