/*
 * Shows a paged history of score records, ten per page. getDataList puts pageNum and pageSize into
 * a reused TreeMap and sends it through UserHistoryPresenter; getUserScoreList then replaces or
 * extends the list that the adapter shares. Pull-to-refresh resets pageNum to 1, while load-more
 * advances it before the request, and the response handler reads pageNum to choose between
 * replacing and appending. nullText is shown when the first page is empty or the response has no
 * list.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.UserHistoryAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.UserHistoryContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserMyScoreBean;
import com.caldanor.urbancredit_kaifeng.presenter.UserHistoryPresenter;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * 我的评分 历史记录
 */
public class UserHistoryActivity extends BaseRxDisposableActivity<UserHistoryActivity, UserHistoryPresenter> implements
        UserHistoryContract.IUserHistory, View.OnClickListener, XRecyclerView.LoadingListener {
    private XRecyclerView recyView;
    private ImageView back;
    private UserHistoryAdapter userHistoryAdapter;
    /**
     * The same instance is handed to the adapter, so rows are changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<UserMyScoreBean.UserMyScoreItemBean> list;
    private TextView titleright, nullText;
    /**
     * Reused for every request and cleared first, so only the current paging keys are sent.
     */
    private TreeMap<String, Object> parmeas;
    /**
     * Pages are counted from 1; page 1 means a fresh load that replaces the rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_user_history;
    }

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        titleright = findViewById(R.id.titleright);
        recyView = findViewById(R.id.user_historyRecy);
        nullText = findViewById(R.id.nullText);
        back.setOnClickListener(this);
        // Must exist before the adapter is built below, since the adapter is given this list.
        list = new ArrayList<>();
        recyView.setLayoutManager(new LinearLayoutManager(mContext));
        recyView.setLoadingListener(this);
        recyView.setLoadingMoreEnabled(true);
        recyView.setPullRefreshEnabled(true);
        userHistoryAdapter = new UserHistoryAdapter(mContext, list);
        recyView.setAdapter(userHistoryAdapter);
    }

    @Override
    protected void initAction() {

        // Created before the first getDataList call, which clears and refills it.
        parmeas = new TreeMap<>();
        getDataList();
    }

    private void getDataList() {
        parmeas.clear();
        parmeas.put("pageNum", pageNum);
        parmeas.put("pageSize", pageSize);
        mPresenter.getMyScoreList(parmeas);
    }

    @Override
    protected UserHistoryPresenter createPresenter() {
        return new UserHistoryPresenter();
    }

    @Override
    public void getUserScoreList(UserMyScoreBean baseBean) {
        if (baseBean.getList() != null) {
            // Example: after a refresh pageNum is 1, so the rows are cleared and the new ten
            // replace them; after one load-more pageNum is 2 and the new rows are appended after
            // the first ten.
            if (pageNum == 1) {
                list.clear();
                if (baseBean.getList().isEmpty()) {
                    nullText.setVisibility(View.VISIBLE);
                } else {
                    nullText.setVisibility(View.GONE);

                }
            } else {
                // Later pages hide the empty text even when they bring no rows, because earlier
                // pages are still shown.
                nullText.setVisibility(View.GONE);
            }
            list.addAll(baseBean.getList());
            userHistoryAdapter.notifyDataSetChanged();
        } else {
            // A missing list shows the empty text but leaves any rows already loaded.
            nullText.setVisibility(View.VISIBLE);
        }
        // Both calls run on every response, so whichever indicator, refresh or load-more, started
        // the request is stopped.
        recyView.loadMoreComplete();
        recyView.refreshComplete();
    }

    @Override
    public void appealSuccess(BaseBean baseBean) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        // pageNum is advanced before the request, so getUserScoreList sees a value above 1 and
        // appends.
        pageNum += 1;
        getDataList();
    }
}
