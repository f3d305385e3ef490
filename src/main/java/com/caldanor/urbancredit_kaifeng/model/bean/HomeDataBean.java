/*
 * Read-only module list filled from the response, where each entry has a string type key and an
 * int state flag.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 首页模块配置：每个模块一个type，state为1时显示
 */
public class HomeDataBean {

    private List<HomeManageListBean> homeManageList;

    public List<HomeManageListBean> getHomeManageList() {
        return homeManageList;
    }

    public static class HomeManageListBean {
        private String type;
        private int state;

        public String getType() {
            return type;
        }

        /**
         * Returns the raw int, so callers compare it with 1 rather than treating it as a boolean.
         */
        public int getState() {
            return state;
        }
    }
}
