/*
 * Shows a paged list of city activities in a CustomRefreshView through PageRowAdapter, each row
 * using Android's built-in two-line item. Intent extras read in initView choose the list kind and
 * the heading. Page requests come from initAction and from the adapter's load callback and go to
 * CityActivityPresenter.getActivityList. Results return through onActivityList or
 * onActivityListFailed.
 */
package com.caldanor.urbancredit_kaifeng.city.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.PageRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.base.CityActivityBean;
import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.presenter.CityActivityPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

/**
 * 城信活动："TYPE"为my时是用户参加的活动，否则是全部活动；分页
 */
public class CityActivityActivity extends BaseRxDisposableActivity<CityActivityActivity, CityActivityPresenter> implements BaseContract.IBase {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    /**
     * Fixed in initView from the TYPE extra; every request and the empty-list text depend on it.
     */
    private boolean my;
    private final PageRowAdapter<CityActivityBean.DataBean> adapter = new PageRowAdapter<CityActivityBean.DataBean>(
            android.R.layout.simple_list_item_2, new ServiceRowAdapter.Binder<CityActivityBean.DataBean>() {
        @Override
        public void bind(View itemView, CityActivityBean.DataBean activity) {
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(activity.getTitle());
            ((TextView) itemView.findViewById(android.R.id.text2)).setText(activity.getActivityTime() + "  " + activity.getAddress());
        }
    }) {
        // mPresenter is read only when the adapter asks for a page, which happens after onCreate
        // has created it; the field initializer itself runs before that.
        @Override
        protected void load(int page, boolean isRefresh) {
            mPresenter.getActivityList(my, page);
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_city_activity;
    }

    @Override
    protected CityActivityPresenter createPresenter() {
        return new CityActivityPresenter();
    }

    @Override
    protected void initView() {
        my = "my".equals(getIntent().getStringExtra("TYPE"));
        String title = getIntent().getStringExtra("title");
        titleView.setTitleText(title == null ? "城信活动" : title);
        adapter.attach(recyclerView);
    }

    @Override
    protected void initAction() {
        // Requests the adapter's current page for the first load; my is already set because
        // initView runs before initAction.
        mPresenter.getActivityList(my, adapter.page);
    }

    public void onActivityList(CityActivityBean bean) {
        // Passes whether this result is the first page, plus the empty text that matches the list
        // kind.
        adapter.onPage(bean.getData(), adapter.page == 1, my ? "还没有参加活动" : "暂无活动");
        // Example: with total 23, once 23 rows are loaded loading stops; with 20 loaded it stays
        // open.
        if (adapter.getItemCount() >= bean.getTotal()) {
            recyclerView.onNoMore();
        }
    }

    public void onActivityListFailed(Throwable e) {
        // The error itself is not used; only whether the failure was on the first page is passed
        // on.
        adapter.onFailed(adapter.page == 1);
    }
}
