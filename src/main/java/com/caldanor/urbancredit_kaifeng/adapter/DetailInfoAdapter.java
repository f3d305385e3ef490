/*
 * Lists a company's detail indicators, one lvxingshe_details_item row per item, showing
 * getIndexItemCnName beside getIndexItemValue.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerItemBean;

import java.util.List;

/**
 * 企业详情的行：指标名称与取值。列表由 CompanyDetailsActivity 持有并刷新
 */
public class DetailInfoAdapter extends ServiceRowAdapter<DataQueryControllerItemBean> {

    public DetailInfoAdapter(Context context, List<DataQueryControllerItemBean> list) {
        // Because the caller's list is passed on, setList or addList on this adapter also change
        // that list.
        super(R.layout.lvxingshe_details_item, list, new Binder<DataQueryControllerItemBean>() {
            @Override
            public void bind(View itemView, DataQueryControllerItemBean item) {
                ((TextView) itemView.findViewById(R.id.text_title)).setText(item.getIndexItemCnName());
                ((TextView) itemView.findViewById(R.id.text_content)).setText(item.getIndexItemValue());
            }
        });
    }
}
