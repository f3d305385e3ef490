/*
 * Shows the apps of one city grouped by category in a refreshable list, where each category row
 * holds its own four-column grid of app icons. Data for the current address is fetched through the
 * presenter on lazy load, on pull-to-refresh and when updataAddress switches the city. The
 * presenter replies through onCityAppListSuccess or onCityAppListFail. Tapping an app opens
 * WebUrlActivity with the app's name and url in the bundle.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.city.bean.CategroBean;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.CategoryCityContract;
import com.caldanor.urbancredit_kaifeng.presenter.CategoryCityPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.List;

/**
 * 信用应用：当前城市的应用，按类别分组；点击应用在 WebUrlActivity 中打开
 */
public class CategoryCityFragment extends BaseRxDisposableFragment<CategoryCityFragment, CategoryCityPresenter> implements CategoryCityContract.ICategoryCity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private ServiceRowAdapter<CategroBean.AppsListBeanX> categoryAdapter;
    /**
     * Serves both as the label text and as the argument of every getCityAppList call, so after
     * updataAddress later refreshes also ask for the new city.
     */
    private String address = "开封市";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_category_city;
    }

    @Override
    protected CategoryCityPresenter createPresenter() {
        return new CategoryCityPresenter();
    }

    @Override
    protected void initView() {
        tvCity.setText(address);
        // Load-more is switched off, so scrolling to the bottom never reaches onLoadMore and each
        // reply replaces the whole category list.
        rv.setLoadMoreEnable(false);
        categoryAdapter = new ServiceRowAdapter<>(R.layout.item_city_category, new ServiceRowAdapter.Binder<CategroBean.AppsListBeanX>() {
            @Override
            public void bind(View itemView, CategroBean.AppsListBeanX category) {
                bindCategory(itemView, category);
            }
        });
        rv.setAdapter(categoryAdapter);
    }

    @Override
    protected void initAction() {
        rv.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCityAppList(address);
            }

            // Left empty because load-more is disabled in initView.
            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.getCityAppList(address);
    }

    /**
     * 切换城市：显示新城市并重新加载它的应用
     */
    public void updataAddress(String address) {
        this.address = address;
        // Before the views are bound tvCity is null. In that case only the field changes, and the
        // next getCityAppList, from lazyLoadData or a refresh, uses the stored address.
        if (tvCity != null) {
            tvCity.setText(address);
            mPresenter.getCityAppList(address);
        }
    }

    /**
     * Runs on every bind of a category row. Each time, it gives that row's inner RecyclerView a
     * fresh four-column grid manager and a fresh adapter, replacing whatever the reused row view
     * held.
     */
    private void bindCategory(View itemView, CategroBean.AppsListBeanX category) {
        ((TextView) itemView.findViewById(R.id.text_title)).setText(category.getCategoryName());
        RecyclerView appList = itemView.findViewById(R.id.app_list);
        appList.setLayoutManager(new GridLayoutManager(mContext, 4));
        ServiceRowAdapter<CategroBean.AppsListBean> appAdapter = new ServiceRowAdapter<>(R.layout.item_service_menu, new ServiceRowAdapter.Binder<CategroBean.AppsListBean>() {
            @Override
            public void bind(View view, CategroBean.AppsListBean app) {
                ((TextView) view.findViewById(R.id.text_title)).setText(app.getName());
                GlideApp.with(mContext).load(app.getPicUrl()).placeholder(R.drawable.app_icon_def)
                        .error(R.drawable.app_icon_def).into((ImageView) view.findViewById(R.id.row_image));
            }
        });
        appAdapter.setOnItemClickListener(new OnItemClickListener<CategroBean.AppsListBean>() {
            @Override
            public void onItemClick(View view, int viewType, CategroBean.AppsListBean app, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", app.getName());
                bundle.putString("url", app.getUrl());
                goActivity(bundle, WebUrlActivity.class);
            }
        });
        // The inner list is filled before it is attached, so the grid lays out the category's apps
        // on its first pass.
        appAdapter.setList(category.getAppsList());
        appList.setAdapter(appAdapter);
    }

    @Override
    public void onCityAppListSuccess(List<CategroBean.AppsListBeanX> categories) {
        rv.complete();
        categoryAdapter.setList(categories);
        // An empty result shows the empty text instead of a blank list. CustomRefreshView's data
        // observer hides that text again when a later data change reports items.
        if (categoryAdapter.getItemCount() == 0) {
            rv.setEmptyView("暂无应用");
        }
    }

    @Override
    public void onCityAppListFail() {
        // The error text is tappable. Its retry shows the loading text and calls onRefresh, which
        // asks again for the current address.
        rv.complete();
        rv.setErrorView();
    }
}
