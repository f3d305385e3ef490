package com.caldanor.urbancredit_kaifeng.model.rxbus;

/**
 * RxBus传递的事件
 */
public interface IEvent {
}
