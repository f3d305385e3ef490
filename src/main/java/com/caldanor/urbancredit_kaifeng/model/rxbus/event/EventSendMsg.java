/*
 * Event with no fields, so only its type carries meaning to a subscriber.
 */
package com.caldanor.urbancredit_kaifeng.model.rxbus.event;

import com.caldanor.urbancredit_kaifeng.model.rxbus.IEvent;

public class EventSendMsg implements IEvent {
}
