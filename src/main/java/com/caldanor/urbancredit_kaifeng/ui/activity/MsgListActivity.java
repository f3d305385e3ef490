/*
 * Shows the paged message list, fetched through the presenter using the shared page counter.
 * onResume and pull-to-refresh reset the counter to 1, load-more increments it, and
 * onMsgTypeListSuccess replaces the list for page 1 and appends for later pages. Deleting a
 * message goes from the adapter's deleteMessage callback to the presenter, and a successful delete
 * reloads from page 1.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.MsgListAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.MsgListContract;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.MsgListPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

/**
 * 消息列表
 */
public class MsgListActivity extends BaseRxDisposableActivity<MsgListActivity, MsgListPresenter> implements MsgListContract.IMsgList, MsgListAdapter.setDelectMeassageListing {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;
    /**
     * Page requested by the next fetch; reset to 1 by onResume, refresh and a successful delete,
     * and increased by load-more.
     */
    private int page = 1;

    private MsgListAdapter mMsgListAdapter;

    @Override
    protected void initData() {
        mMsgListAdapter = new MsgListAdapter();
        // Registers this activity as the adapter's delete callback, so deleteMessage receives the
        // message ids.
        mMsgListAdapter.setSetDelectMeassage(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void initView() {
        titleView.setBackIcon(R.mipmap.ic_back_gray);
        titleView.setTitleText(R.string.msg_page_title);
        titleView.setTitleTextColor(R.color.text_app_light_color);
        titleView.setRootViewBackground(R.color.white);


        recyclerView.setAdapter(mMsgListAdapter);
        recyclerView.getSwipeRefreshLayout().setEnabled(false);
        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, R.color.line_parting_bg_color);
        mRecycleViewDivider.setHaveBottomDivider(false);
        recyclerView.getRecyclerView().addItemDecoration(mRecycleViewDivider);
        recyclerView.setRefreshEnable(true);
        recyclerView.setLoadMoreEnable(true);
        // Both callbacks move the page counter first and then fetch, so the reply handler can tell
        // from page whether to replace or append.
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getMsgList();
            }

            @Override
            public void onLoadMore() {
                page++;
                getMsgList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume refreshes the list after returning from another
        // screen.
        page = 1;
        getMsgList();
    }

    private void getMsgList() {
        mPresenter.getMsgList(page);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter();
    }

    @Override
    public void onMsgTypeListSuccess(MsgTypeDataBean mMsgTypeDataBean) {
        recyclerView.complete();
        // A reply with fewer than 10 items ends paging; for example page 2 returning 7 items
        // appends them and disables further load-more.
        if (mMsgTypeDataBean.getData().size() < 10) {
            recyclerView.onNoMore();
        }
        // page still holds the value used for this request, so page 1 replaces the list and later
        // pages append.
        if (page == 1) {
            mMsgListAdapter.setList(mMsgTypeDataBean.getData());
        } else {
            mMsgListAdapter.addList(mMsgTypeDataBean.getData());
        }
        // Checked after the update, so an empty first page shows the placeholder text.
        if (mMsgListAdapter.getItemCount() == 0) {
            recyclerView.setEmptyView("暂无数据");
        }
    }

    @Override
    public void onDelectMssageSuccess(BaseMagBean baseMagBean) {
        // After a delete the list restarts at page 1, dropping pages that were loaded before.
        page =1;
        getMsgList();
    }

    @Override
    public void deleteMessage(int messageId) {
        mPresenter.getDelectMssage(messageId);
    }
}
