/*
 * One page of messages read through getters; each item has a numeric id, title, long creation
 * time, image address and read flag.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 消息列表（分页）
 */
public class MsgTypeDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private long createTime;
        private String imageUrl;
        /**
         * 0-未读，1-已读
         */
        private int isRead;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns the raw int flag, so compare it with the documented values rather than treating
         * it as a boolean.
         */
        public int getIsRead() {
            return isRead;
        }
    }
}
