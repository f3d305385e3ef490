package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 双公示 行政许可列表项
 */
public class HomeTapViewPageDataOneBean {

    private String id;
    private String xkWsmc;
    private TimeBean sjc;

    public String getId() {
        return id;
    }

    public String getXkWsmc() {
        return xkWsmc;
    }

    public TimeBean getSjc() {
        return sjc;
    }

    public static class TimeBean {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
