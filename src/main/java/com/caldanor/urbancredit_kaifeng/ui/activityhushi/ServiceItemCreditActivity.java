package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;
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
    private ServiceRowAdapter<DissentRepairControllerBean.DataBean.RowsBean> adapter;
    private int page = 1;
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
        adapter = new ServiceRowAdapter<>(R.layout.item_service_row, (itemView, item) -> {
            ((TextView) itemView.findViewById(R.id.text_title)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.text_content)).setText(item.stateText + "    " + item.creationDate);
        });
        rv.setAdapter(adapter);
        getData();
    }

    @Override
    protected void initAction() {
        rv.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                getData();
            }
        });
        adapter.setOnItemClickListener((view, viewType, item, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("childtitle", getIntent().getStringExtra("childtitle"));
            bundle.putString("id", item.id);
            goActivity(bundle, ServiceItemCreditDetailsActivity.class);
        });
    }

    private void getData() {
        mPresenter.getServiceItemData(page + "", pageSize + "", getIntent().getStringExtra("type"),
                getIntent().getStringExtra("userId"));
    }

    @Override
    public void onServiceItemSuccess(List<DissentRepairControllerBean.DataBean.RowsBean> hotTypeBean) {
        rv.complete();
        if (hotTypeBean == null || hotTypeBean.size() < pageSize) {
            rv.onNoMore();
        }
        if (page == 1) {
            adapter.setList(hotTypeBean);
        } else {
            adapter.addList(hotTypeBean);
        }
        if (adapter.getItemCount() == 0) {
            rv.setEmptyView("暂无数据");
        }
    }

    @Override
    public void onServiceItemFail() {
        rv.complete();
        if (page > 1) {
            page = page - 1;
        }
        if (adapter.getItemCount() == 0) {
            rv.setErrorView();
        }
    }
}
