package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信易游列表：星级酒店、A级旅游景区、旅行社
 */
public class XinyiyouBean {
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String id;
        public String fdmc;//饭店名称
        public String jqmc;//景区名称
        public String dz;//地址
        public String fjs;//房间数
        public String cws;//床位数
        public String yb;//邮编
        public String dhhm;//电话号码
        public String cz;//传真
        public String jdjs;//介绍
        public String pj;//票价
        public String bigimageurl;
        public String lxsmc;//旅行社名称
        public String fr;//法人
        public String jyxkzh;//经营许可证号
        public String jydz;//经营地址
        public String ywdh;//业务流水号
        public String clsj;//处理时间
    }
}
