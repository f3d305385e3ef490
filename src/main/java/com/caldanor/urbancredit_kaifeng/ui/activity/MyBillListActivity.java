package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.MyBillListContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BillDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.MyBillListPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单，每页10条，下拉刷新、上拉加载
 */
public class MyBillListActivity extends BaseRxDisposableActivity<MyBillListActivity, MyBillListPresenter> implements MyBillListContract.IMyBillList {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    private int page = 1;
    private final List<BillDataBean.BillBean> bills = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BillDataBean.BillBean bill = bills.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bill.name + "  ￥" + bill.money);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bill.time + "  " + bill.state);
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_my_bill_list;
    }

    @Override
    protected MyBillListPresenter createPresenter() {
        return new MyBillListPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("我的账单");
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshEnable(true);
        recyclerView.setLoadMoreEnable(true);
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getBillData(page, true);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getBillData(page, false);
            }
        });
    }

    @Override
    protected void initAction() {
        mPresenter.getBillData(page, true);
    }

    @Override
    public void getBillSuccess(BaseBean<BillDataBean> baseBean, boolean isRefresh) {
        recyclerView.complete();
        if (isRefresh) {
            bills.clear();
        }
        List<BillDataBean.BillBean> list = baseBean.getData() == null ? null : baseBean.getData().list;
        if (list != null) {
            bills.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (list == null || list.size() < 10) {
            recyclerView.onNoMore();
        }
        if (bills.isEmpty()) {
            recyclerView.setEmptyView("暂无账单");
        }
    }

    @Override
    public void getBillFailed(Throwable e, boolean isRefresh) {
        recyclerView.complete();
        if (isRefresh) {
            recyclerView.setErrorView();
        } else {
            page--;
        }
    }
}
