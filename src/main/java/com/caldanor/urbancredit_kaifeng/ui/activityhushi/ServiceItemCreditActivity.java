/*
 * Paged list of a user's credit repair or objection applications. The intent supplies the title,
 * the type and userId sent with every page request, and a childtitle that is passed on to the
 * detail screen. adapter.page is the paging cursor shared by getData, the adapter's load callback
 * and the result handlers. Success hands rows to onPage and stops paging on a short page. Failure
 * steps the page back and shows the error view only for an empty list. Tapping a row opens
 * ServiceItemCreditDetailsActivity with the row's id.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.PageRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.ServiceItemCreditContract;
import com.caldanor.urbancredit_kaifeng.presenter.ServiceItemCreditPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.List;

/**
 * 信用修复/信用异议：用户的申请列表（extras: title、childtitle、type、userId）；点击打开详情，标题为 childtitle
 */
public class ServiceItemCreditActivity extends BaseRxDisposableActivity<ServiceItemCreditActivity, ServiceItemCreditPresenter> implements ServiceItemCreditContract.IServiceItem {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private PageRowAdapter<DissentRepairControllerBean.DataBean.RowsBean> adapter;
    /**
     * This is the number of rows per request; a shorter reply marks the end of the list.
     */
    private int pageSize = 10;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_item_credit;
    }

    @Override
    protected ServiceItemCreditPresenter createPresenter() {
        return new ServiceItemCreditPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText(getIntent().getStringExtra("title"));
        // Each row shows the title, then the state text and the creation date separated by four
        // spaces.
        adapter = new PageRowAdapter<DissentRepairControllerBean.DataBean.RowsBean>(R.layout.item_service_row, new ServiceRowAdapter.Binder<DissentRepairControllerBean.DataBean.RowsBean>() {
            @Override
            public void bind(View itemView, DissentRepairControllerBean.DataBean.RowsBean item) {
                ((TextView) itemView.findViewById(R.id.text_title)).setText(item.title);
                ((TextView) itemView.findViewById(R.id.text_content)).setText(item.stateText + "    " + item.creationDate);
            }
        }) {
            @Override
            protected void load(int page, boolean isRefresh) {
                // The arguments are ignored; the request uses adapter.page as it stands.
                getData();
            }
        };
        adapter.attach(rv);
        getData();
    }

    @Override
    protected void initAction() {
        adapter.setOnItemClickListener(new OnItemClickListener<DissentRepairControllerBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(View view, int viewType, DissentRepairControllerBean.DataBean.RowsBean item, int position) {
                Bundle bundle = new Bundle();
                // The child title is read from this screen's own intent on each tap and passed on
                // unchanged as the detail screen's title.
                bundle.putString("childtitle", getIntent().getStringExtra("childtitle"));
                bundle.putString("id", item.id);
                goActivity(bundle, ServiceItemCreditDetailsActivity.class);
            }
        });
    }

    private void getData() {
        // type and userId are read from the intent again on every call, so every page is requested
        // for the same user and category. All values are sent as strings.
        mPresenter.getServiceItemData(adapter.page + "", pageSize + "", getIntent().getStringExtra("type"),
                getIntent().getStringExtra("userId"));
    }

    @Override
    public void onServiceItemSuccess(List<DissentRepairControllerBean.DataBean.RowsBean> hotTypeBean) {
        // Page 1 marks a fresh list; 暂无数据 is the text given for an empty result.
        adapter.onPage(hotTypeBean, adapter.page == 1, "暂无数据");
        // A null reply also counts as the last page. For example, 4 rows with a page size of 10
        // stops further loading.
        if (hotTypeBean == null || hotTypeBean.size() < pageSize) {
            rv.onNoMore();
        }
    }

    @Override
    public void onServiceItemFail() {
        rv.complete();
        // The failed page is stepped back, for example from 3 to 2, so the next load-more requests
        // the same page again. Page 1 is never lowered.
        if (adapter.page > 1) {
            adapter.page = adapter.page - 1;
        }
        // No toast is shown here. An empty list switches to the error view; otherwise the loaded
        // rows stay.
        if (adapter.getItemCount() == 0) {
            rv.setErrorView();
        }
    }
}
