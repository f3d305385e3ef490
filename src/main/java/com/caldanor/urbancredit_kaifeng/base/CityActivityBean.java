/*
 * Response model for a list of city activities. It holds a success flag, a message, the total
 * count across all pages and one page of entries in data.
 */
package com.caldanor.urbancredit_kaifeng.base;

import java.util.List;

/**
 * 城信活动列表(全部活动/我的活动)
 */
public class CityActivityBean {
    private boolean success;
    private String msg;
    /**
     * CityActivityActivity compares this with the adapter's item count to decide that no more
     * pages remain.
     */
    private int total;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One activity. CityActivityActivity shows the title on the first row line and the time plus
     * address on the second.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String activityTime;
        private String address;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getAddress() {
            return address;
        }
    }
}
