/*
 * Plain event value: position and address are public, non-final fields that the constructor sets
 * and the receiver reads.
 */
package com.caldanor.urbancredit_kaifeng.model.rxbus.event;

import com.caldanor.urbancredit_kaifeng.model.rxbus.IEvent;

/**
 * 切换首页Tab，并把城市地址交给信用应用页
 */
public class EventHomeTabSwitch implements IEvent {
    public int position;
    public String address;

    public EventHomeTabSwitch(int position, String address) {
        this.position = position;
        this.address = address;
    }
}
