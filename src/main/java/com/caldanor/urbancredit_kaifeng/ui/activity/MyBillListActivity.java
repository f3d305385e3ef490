/*
 * Shows the user's bills in a refreshable list. PageRowAdapter binds each bill into the two lines
 * of the platform's simple_list_item_2 layout and asks the presenter for pages through load.
 * initAction requests the first page as a refresh, and each reply goes to adapter.onPage with its
 * refresh flag. A page holding fewer than 10 rows marks the end of the list, and failures go to
 * adapter.onFailed with the same flag.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.PageRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.MyBillListContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BillDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.MyBillListPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.List;

/**
 * 我的账单，每页10条，下拉刷新、上拉加载
 */
public class MyBillListActivity extends BaseRxDisposableActivity<MyBillListActivity, MyBillListPresenter> implements MyBillListContract.IMyBillList {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    /**
     * The adapter is built in a field initializer, before createPresenter runs, which is possible
     * because mPresenter is read only inside load and not at construction.
     */
    private final PageRowAdapter<BillDataBean.BillBean> adapter = new PageRowAdapter<BillDataBean.BillBean>(
            android.R.layout.simple_list_item_2, new ServiceRowAdapter.Binder<BillDataBean.BillBean>() {
        // For example, a bill with name N and money 20 shows "N  ￥20" on the first line, then its
        // time and state separated by two spaces on the second.
        @Override
        public void bind(View itemView, BillDataBean.BillBean bill) {
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(bill.name + "  ￥" + bill.money);
            ((TextView) itemView.findViewById(android.R.id.text2)).setText(bill.time + "  " + bill.state);
        }
    }) {
        @Override
        protected void load(int page, boolean isRefresh) {
            // The page number and refresh flag chosen by the adapter are forwarded unchanged, and
            // they come back to getBillSuccess or getBillFailed.
            mPresenter.getBillData(page, isRefresh);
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
        adapter.attach(recyclerView);
    }

    @Override
    protected void initAction() {
        // The first request uses the adapter's own page counter rather than a literal, so the
        // adapter and the request agree on the starting page.
        mPresenter.getBillData(adapter.page, true);
    }

    @Override
    public void getBillSuccess(BaseBean<BillDataBean> baseBean, boolean isRefresh) {
        // A reply without a data object becomes a null list, which onPage receives together with
        // the "暂无账单" empty text.
        List<BillDataBean.BillBean> list = baseBean.getData() == null ? null : baseBean.getData().list;
        adapter.onPage(list, isRefresh, "暂无账单");
        // Ten is treated as the page size. For example, a reply with 7 bills, or none, turns off
        // load-more, while exactly 10 leaves it on, so a last page of exactly 10 needs one more
        // empty request before the list ends.
        if (list == null || list.size() < 10) {
            recyclerView.onNoMore();
        }
    }

    @Override
    public void getBillFailed(Throwable e, boolean isRefresh) {
        adapter.onFailed(isRefresh);
    }
}
