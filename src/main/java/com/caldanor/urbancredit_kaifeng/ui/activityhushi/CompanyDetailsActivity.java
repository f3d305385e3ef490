/*
 * Shows a company's detail records grouped into tabs, using two presenter requests made one after
 * the other. initView reads the intent extras and asks for the list of tab types;
 * onCompanyDetailsSuccess stores them and then asks for the detail groups keyed by xybsm;
 * onDetailInfoSuccess stores those groups and builds the tabs. Each tab's type flag is matched
 * against each group's type, and the rows of matching groups fill the one list shown by
 * DetailInfoAdapter.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.DetailInfoAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.CompanyDetailsContract;
import com.caldanor.urbancredit_kaifeng.model.bean.CompanyDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerItemBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;
import com.caldanor.urbancredit_kaifeng.presenter.CompanyDetailsPresenter;
import com.caldanor.urbancredit_kaifeng.ui.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailsActivity extends BaseRxDisposableActivity<CompanyDetailsActivity, CompanyDetailsPresenter> implements CompanyDetailsContract.ICompanyDetailsList, CustomTitleBar.TitleOnClickListener {

    private CustomTitleBar title;
    private TabLayout table;
    private TabLayout table_item;
    private XRecyclerView recyView;
    private LinearLayout table_item_layout,null_layout;
    private DetailInfoAdapter detailInfoAdapter;
    private String titleName;
    private String xybsm;
    private ServiceLegalPersonBean.RowsBean listBean;
    private List<CompanyDetailsBean> list;
    private List<DataQueryControllerBean> itemList;//完整返回
    private List<DetailInfoBean.IndexSetListBean.DataItemListBean.IndexItemListBean> listBeanList;//详情集合返回
    private List<DataQueryControllerItemBean> dataItemList;//adapter数据

    @Override
    protected void initData() {
        title = findViewById(R.id.company_title);
        table = findViewById(R.id.company_table);
        table_item = findViewById(R.id.company_table_item);
        table_item_layout = findViewById(R.id.table_item_layout);
        recyView = findViewById(R.id.company_recyview);
        null_layout = findViewById(R.id.null_layout);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_company_details;
    }

    @Override
    protected void initView() {
        // The extras are read once; xybsm is the key sent with the second request, and title fills
        // the custom title bar.
        listBean = (ServiceLegalPersonBean.RowsBean) getIntent().getSerializableExtra("listBean");
        titleName = getIntent().getStringExtra("title");
        xybsm = getIntent().getStringExtra("xybsm");

        list = new ArrayList<>();
        itemList = new ArrayList<>();
        dataItemList = new ArrayList<>();
        listBeanList = new ArrayList<>();
        recyView.setLayoutManager(new LinearLayoutManager(mContext));
        recyView.setLoadingMoreEnabled(false);
        recyView.setPullRefreshEnabled(false);
        // dataItemList is handed to the adapter once; later it is cleared and refilled in place,
        // each time followed by notifyDataSetChanged.
        detailInfoAdapter = new DetailInfoAdapter(mContext, dataItemList);
        recyView.setAdapter(detailInfoAdapter);

        title.setTitle_text(titleName);
        // Starts the request chain; tabs and rows appear only after both responses have arrived.
        mPresenter.getCompanyDetailsBean();
    }

    @Override
    protected void initAction() {
        title.setOnTitleClickListener(this);
    }

    @Override
    protected CompanyDetailsPresenter createPresenter() {
        return new CompanyDetailsPresenter();
    }

    @Override
    public void onCompanyDetailsSuccess(List<CompanyDetailsBean> data) {
        // Clearing the list and the tabs first means a repeated response replaces the earlier tabs
        // instead of adding to them.
        list.clear();
        table.removeAllTabs();
        if (data != null) {
            list.addAll(data);
        }
        List<String> typeFlags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            typeFlags.add(list.get(i).getTypeFlag());
        }
        // The second request is made only here, after the tab types are stored, because
        // setTablayout needs both lists.
        mPresenter.getDetailInfoBean(xybsm);
    }

    @Override
    public void onDetailInfoSuccess(ArrayList<DataQueryControllerBean> value) {
        itemList.clear();
        table_item.removeAllTabs();
        if (value.size() > 1) {
            table_item_layout.setVisibility(View.VISIBLE);
        } else {
            table_item_layout.setVisibility(View.GONE);
        }
        // itemList keeps every returned group; the visible rows are picked from it per tab.
        itemList.addAll(value);
        setTablayout(list);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    private void setTablayout(List<CompanyDetailsBean> data) {
        for (int i = 0; i < data.size(); i++) {
            // Since all tabs were removed before, the tab just added sits at index i and gets the
            // type text of the same entry.
            table.addTab(table.newTab());
            table.getTabAt(i).setText(data.get(i).getTypeText());
        }
        table.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        recyView.setVisibility(View.VISIBLE);
        null_layout.setVisibility(View.GONE);
        table_item_layout.setVisibility(View.GONE);

        dataItemList.clear();
        // The isEmpty test guards data.get(0): with no tabs the body never runs and the shown list
        // stays empty.
        for (int i=0;i<itemList.size() && !data.isEmpty();i++){
            // The first tab, if any, is shown at the start, so its type flag picks the initial rows.
            if (data.get(0).getTypeFlag().equals(itemList.get(i).getType())){
                dataItemList.addAll(itemList.get(i).getItemList());
            }
        }
        detailInfoAdapter.notifyDataSetChanged();
        // The listener is attached after the tabs are added, and TabLayout selects the first added
        // tab at that time, so that first selection never reaches onTabSelected; its rows are
        // filled by hand above.
        table.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                recyView.setVisibility(View.VISIBLE);
                null_layout.setVisibility(View.GONE);
                table_item_layout.setVisibility(View.GONE);

                dataItemList.clear();
                for (int i=0;i<itemList.size();i++){
                    // Every group whose type equals the selected tab's flag adds its rows, in
                    // itemList order. For example, with tab flags A and B and groups typed B, A,
                    // B, selecting tab 1 shows the rows of groups 0 and 2.
                    if (data.get(tab.getPosition()).getTypeFlag().equals(itemList.get(i).getType())){
                        dataItemList.addAll(itemList.get(i).getItemList());
                    }
                }
                detailInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("Tab", "------------onTabUnselected");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("Tab", "------------onTabReselected");
            }
        });
    }
}
