/*
 * Read-only detail view for a travel agency. It takes the title and a DetailsBean from the intent
 * and turns six of its fields into label/value rows shown by LvXingSheDetailsAdapter. IconActivity
 * and ServiceItemCreditDetailsActivity also use the static row helper to build their rows.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.LvXingSheDetailsAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailsBean;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 旅行社详情：显示传入的 DetailsBean（extras: title、DetailsBean）
 */
public class LvXingSheDetailsActivity extends BaseRxDisposableActivity<LvXingSheDetailsActivity, BasePresenter<LvXingSheDetailsActivity>> {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_details;
    }

    @Override
    protected BasePresenter<LvXingSheDetailsActivity> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        titleView.setTitleText(getIntent().getStringExtra("title"));
        // The DetailsBean extra is required, because its fields are read directly below.
        DetailsBean bean = (DetailsBean) getIntent().getSerializableExtra("DetailsBean");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LvXingSheDetailsAdapter adapter = new LvXingSheDetailsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The agency name comes from bean.key, which IconActivity fills with lxsmc through row.
        // The fixed-size Arrays.asList result is copied into a resizable ArrayList before it is
        // handed over.
        adapter.setList(new ArrayList<>(Arrays.asList(row("旅行社名称", bean.key), row("法人", bean.fr),
                row("经营许可证号", bean.jyxkzh), row("经营地址", bean.jydz),
                row("业务流水号", bean.ywdh), row("处理时间", bean.clsj))));
    }

    @Override
    protected void initAction() {
    }

    /**
     * 一行名称与取值
     */
    static DetailsBean row(String key, String value) {
        // Stores the label in key and the value in vlaue; a null value is stored as it is.
        DetailsBean bean = new DetailsBean();
        bean.key = key;
        bean.vlaue = value;
        return bean;
    }
}
