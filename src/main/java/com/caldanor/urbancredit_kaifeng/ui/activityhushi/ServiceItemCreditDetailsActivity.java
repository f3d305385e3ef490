/*
 * Detail screen for one credit repair or objection application. initView sets the title from
 * childtitle and at once requests the record by its id extra. onServiceItemSuccess turns six
 * fields of the reply into label/value rows with LvXingSheDetailsActivity.row and hands them to
 * LvXingSheDetailsAdapter. A failure only shows a toast.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.LvXingSheDetailsAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.ServiceItemCreditDetailsContract;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceCreditDetailsItemBean;
import com.caldanor.urbancredit_kaifeng.presenter.ServiceItemCreditDetailsPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 信用修复/信用异议申请详情（extras: childtitle 标题、id）
 */
public class ServiceItemCreditDetailsActivity extends BaseRxDisposableActivity<ServiceItemCreditDetailsActivity, ServiceItemCreditDetailsPresenter> implements ServiceItemCreditDetailsContract.IServiceItem {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept as a field because the rows arrive later, in onServiceItemSuccess.
     */
    private LvXingSheDetailsAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_details;
    }

    @Override
    protected ServiceItemCreditDetailsPresenter createPresenter() {
        return new ServiceItemCreditDetailsPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText(getIntent().getStringExtra("childtitle"));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LvXingSheDetailsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // The request is sent right after the adapter is installed, so the reply always finds an
        // adapter to fill.
        mPresenter.getServiceItemData(getIntent().getStringExtra("id"));
    }

    @Override
    protected void initAction() {
    }

    @Override
    public void onServiceItemSuccess(ServiceCreditDetailsItemBean bean) {
        // Rows appear in a fixed order: title, applicant, creation date, state, content and reply.
        // Each field produces a row even when its value is null.
        adapter.setList(new ArrayList<>(Arrays.asList(LvXingSheDetailsActivity.row("事项名称", bean.title),
                LvXingSheDetailsActivity.row("申请人", bean.applicant),
                LvXingSheDetailsActivity.row("申请时间", bean.creationDate),
                LvXingSheDetailsActivity.row("办理状态", bean.stateText),
                LvXingSheDetailsActivity.row("申请内容", bean.content),
                LvXingSheDetailsActivity.row("处理意见", bean.reply))));
    }

    @Override
    public void onServiceItemFail() {
        // On failure the list stays empty and the screen stays open.
        ToastUtils.show("加载失败");
    }
}
