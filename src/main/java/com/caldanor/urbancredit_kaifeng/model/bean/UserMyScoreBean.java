/*
 * Objection list read through getters. Each item carries a theme, content, creation time as text,
 * an int status and the handling result.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 我的评分异议申请列表
 */
public class UserMyScoreBean {
    private List<UserMyScoreItemBean> list;

    public List<UserMyScoreItemBean> getList() {
        return list;
    }

    public static class UserMyScoreItemBean {
        private String objectionTheme;
        private String objectionContent;
        /**
         * The creation time arrives as a string, unlike the long timestamps in the message beans.
         */
        private String createTime;
        /**
         * 0-待处理，1-已处理
         */
        private int status;
        private String handleResult;

        public String getObjectionTheme() {
            return objectionTheme;
        }

        public String getObjectionContent() {
            return objectionContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the raw int, so compare it with the documented values when choosing a label.
         */
        public int getStatus() {
            return status;
        }

        public String getHandleResult() {
            return handleResult;
        }
    }
}
