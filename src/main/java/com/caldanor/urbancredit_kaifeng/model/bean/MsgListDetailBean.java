/*
 * One message detail nested under pushNotice. Callers go through getPushNotice before reading the
 * title, the content or the long creation time.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 消息详情
 */
public class MsgListDetailBean {
    private PushNoticeBean pushNotice;

    public PushNoticeBean getPushNotice() {
        return pushNotice;
    }

    public static class PushNoticeBean {
        private String title;
        private long createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
