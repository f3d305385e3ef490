package com.caldanor.urbancredit_kaifeng.city.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.base.CityActivityBean;
import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.presenter.CityActivityPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城信活动："TYPE"为my时是用户参加的活动，否则是全部活动；分页
 */
public class CityActivityActivity extends BaseRxDisposableActivity<CityActivityActivity, CityActivityPresenter> implements BaseContract.IBase {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    private boolean my;
    private int page = 1;
    private final List<CityActivityBean.DataBean> activities = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CityActivityBean.DataBean activity = activities.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(activity.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(activity.getActivityTime() + "  " + activity.getAddress());
        }

        @Override
        public int getItemCount() {
            return activities.size();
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
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshEnable(true);
        recyclerView.setLoadMoreEnable(true);
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getActivityList(my, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getActivityList(my, page);
            }
        });
    }

    @Override
    protected void initAction() {
        mPresenter.getActivityList(my, page);
    }

    public void onActivityList(CityActivityBean bean) {
        recyclerView.complete();
        if (page == 1) {
            activities.clear();
        }
        if (bean.getData() != null) {
            activities.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
        if (activities.size() >= bean.getTotal()) {
            recyclerView.onNoMore();
        }
        if (activities.isEmpty()) {
            recyclerView.setEmptyView(my ? "还没有参加活动" : "暂无活动");
        }
    }

    public void onActivityListFailed(Throwable e) {
        recyclerView.complete();
        if (page == 1) {
            recyclerView.setErrorView();
        } else {
            page--;
        }
    }
}
