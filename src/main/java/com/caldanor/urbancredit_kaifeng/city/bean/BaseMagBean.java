package com.caldanor.urbancredit_kaifeng.city.bean;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

/**
 * 只带结果的通用返回：发送验证码、绑定手机、实名认证、修改密码等
 */
public class BaseMagBean extends BaseBean<Object> {
}
