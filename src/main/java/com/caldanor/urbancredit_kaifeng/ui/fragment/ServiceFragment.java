/*
 * Shows the service menu as a pull-to-refresh list and turns a tapped item's title into a screen
 * launch. initView sets up the refresh widget, hands the RecyclerView to the presenter to build
 * and fill, and caches the credit score title from KernelApplication. getOnclickListener is the
 * ServiceContract.IHome callback for a tapped item. It ignores the position and matches the title
 * against fixed strings and that cached name to pick the target activity and its Bundle extras. A
 * title that matches none of them does nothing.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.city.activity.DissentRepairControllerActivity;
import com.caldanor.urbancredit_kaifeng.contract.ServiceContract;
import com.caldanor.urbancredit_kaifeng.presenter.ServicePresenter;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.RedAndBlackPageActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceJieruActivity;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.TapViewPageActivity;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.ButtonUtil;

/**
 * 服务的功能页面
 */
public class ServiceFragment extends BaseRxDisposableFragment<ServiceFragment, ServicePresenter> implements ServiceContract.IHome, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Title of the credit score entry, read once in initView; taps are compared against this
     * cached copy, so a name changed later in KernelApplication is not seen until initView runs
     * again.
     */
    private String creditScoreName;
    public ServiceFragment() {
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView() {
        // Spinner offsets in pixels: it starts 100 from the top and settles at 400, and the true
        // flag makes it scale in as it appears.
        swipeRefreshLayout.setProgressViewOffset(true,100,400);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The RecyclerView is handed to the presenter before initRecyclerData is called, so the
        // data step has a list to fill.
        mPresenter.initRecyclerView(recyclerView, mContext);
        mPresenter.initRecyclerData();
        creditScoreName = KernelApplication.getCreditScoreName();
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // No reload happens here; the spinner is hidden at once and the list's nested scrolling is
        // switched off.
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getOnclickListener(int position, String titleStr) {
        // A tap that isFastClick reports as too quick after the previous one is dropped, so one
        // double tap cannot open two screens.
        if (!ButtonUtil.isFastClick()) {
            if ("政策法规".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","政策法规");
                // Both list entries open DissentRepairControllerActivity and differ only in the
                // title and columnCode extras.
                bundle.putString("columnCode","zcfg_pj");
                goActivity(bundle,DissentRepairControllerActivity.class);
            } else if ("标准规范".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","标准规范");
                bundle.putString("columnCode","top_bzgf");
                goActivity(bundle, DissentRepairControllerActivity.class);
            } else if ("信用修复".equals(titleStr)) {
                // These two entries open nothing and only show a message.
                AlertUtils.showMessage("功能待升级");
            } else if ("信用异议".equals(titleStr)) {
                AlertUtils.showMessage("功能待升级");
            } else if ("信用批".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","信用批");
                // This entry opens a fixed web address in WebUrlActivity, passed as the url extra
                // alongside the title.
                bundle.putString("url", "http://zwfw.huhhot.gov.cn/hs/mobile/item/hall?region_id=150100000000");
               goActivity(bundle, WebUrlActivity.class);
            } else if (titleStr.equals(creditScoreName)) {
                Bundle bundle=new Bundle();
                bundle.putString("title",creditScoreName);
                goActivity(bundle, IconActivity.class);
            } else if ("诚信示范街区".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","诚信示范街区");
                goActivity(bundle, IconActivity.class);
            } else if ("信易游".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","信易游");
                goActivity(bundle, IconActivity.class);
            } else if ("服务接入申请".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putString("title","服务接入申请");
                goActivity(bundle, ServiceJieruActivity.class);
            }else if ("企业法人".equals(titleStr)) {
               // goActivity receives null here because this screen takes no extras.
               goActivity(null,LegalPersonActivity.class);

            }else if ("双公示".equals(titleStr)) {
                Bundle bundle=new Bundle();
                // Both TapViewPageActivity entries open the same screen; only this int type extra
                // tells them apart, 0 here and 1 for the other entry.
                bundle.putInt("type",0);
                goActivity(bundle,TapViewPageActivity.class);
            }else if ("黑红名单".equals(titleStr)) {
                goActivity(null,RedAndBlackPageActivity.class);
            }else if ("信用公示".equals(titleStr)) {
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                goActivity(bundle,TapViewPageActivity.class);
            }
        }
    }
}
