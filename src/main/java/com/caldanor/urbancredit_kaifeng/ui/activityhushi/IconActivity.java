/*
 * Shows one of two layouts, chosen by the "title" extra. For 信易游 it builds three tabs listing
 * hotels, scenic spots and travel agencies. Selecting a tab swaps the RecyclerView adapter and
 * asks a separately attached ServiceXinyiyouPresenter for that list type. The reply comes back
 * through onHomeItemSuccess to whichever adapter matches the tab selected at that moment. Any
 * other title hides the tabs and the list and shows only the image. The extra presenter is
 * attached in initView and detached in onDestroy, apart from the base class's own IconPresenter.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.LvXingSheDetailsAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.ServiceXinyiyouContract;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.XinyiyouBean;
import com.caldanor.urbancredit_kaifeng.presenter.IconPresenter;
import com.caldanor.urbancredit_kaifeng.presenter.ServiceXinyiyouPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 extra "title" 显示的页面。信易游：星级酒店、A级旅游景区、旅行社三个列表；其他标题显示标题和图片
 */
public class IconActivity extends BaseRxDisposableActivity<IconActivity, IconPresenter> implements ServiceXinyiyouContract.IHomeItem {

    /**
     * TAB_TITLES and LIST_TYPES are parallel arrays indexed by tab position, so position 1 is
     * shown as A级旅游景区 and requested as "scenic". Both arrays must keep the same length and order.
     */
    private static final String[] TAB_TITLES = {"星级酒店", "A级旅游景区", "旅行社"};
    private static final String[] LIST_TYPES = {"hotel", "scenic", "agency"};

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image)
    ImageView image;
    private ServiceXinyiyouPresenter xinyiyouPresenter;
    private ServiceRowAdapter<XinyiyouBean.RowsBean> travelAdapter;
    private LvXingSheDetailsAdapter agencyAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_icon;
    }

    @Override
    protected IconPresenter createPresenter() {
        return new IconPresenter();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        titleView.setTitleText(title);
        // The literal is on the left, so a missing title (null) also takes this branch instead of
        // throwing.
        if (!"信易游".equals(title)) {
            tabLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // Returning here leaves xinyiyouPresenter null and adds no tabs, which is why
            // onDestroy checks for null.
            return;
        }
        xinyiyouPresenter = new ServiceXinyiyouPresenter();
        // This presenter is not mPresenter, so it has to be attached by hand before its
        // onHomeItemSuccess and onHomeItemFail calls reach this activity.
        xinyiyouPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Hotels and scenic spots share this adapter. The title uses fdmc and falls back to jqmc
        // when fdmc is null, and the content line shows dz.
        travelAdapter = new ServiceRowAdapter<>(R.layout.item_service_row, new ServiceRowAdapter.Binder<XinyiyouBean.RowsBean>() {
            @Override
            public void bind(View itemView, XinyiyouBean.RowsBean item) {
                ((TextView) itemView.findViewById(R.id.text_title)).setText(item.fdmc != null ? item.fdmc : item.jqmc);
                ((TextView) itemView.findViewById(R.id.text_content)).setText(item.dz);
            }
        });
        travelAdapter.setOnItemClickListener(new OnItemClickListener<XinyiyouBean.RowsBean>() {
            @Override
            public void onItemClick(View view, int viewType, XinyiyouBean.RowsBean item, int position) {
                Bundle bundle = new Bundle();
                // The detail screen's title is the label of the tab selected at tap time, for
                // example 星级酒店 for a hotel row.
                bundle.putString("title", TAB_TITLES[tabLayout.getSelectedTabPosition()]);
                bundle.putSerializable("RowsBean", item);
                goActivity(bundle, DravelDetailsActivity.class);
            }
        });
        agencyAdapter = new LvXingSheDetailsAdapter("旅行社", mContext);
        for (String tabTitle : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not reach it. That is why the first list is loaded by the explicit
        // loadList(0) below. Reselecting the current tab does not reload.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadList(0);
    }

    @Override
    protected void initAction() {
    }

    private void loadList(int position) {
        // Position 2 (旅行社) uses the agency adapter; the other two tabs share travelAdapter, which
        // is refilled on each reply.
        recyclerView.setAdapter(position == 2 ? agencyAdapter : travelAdapter);
        // The certification status is sent in its string form together with the list type.
        xinyiyouPresenter.getHomeItemData(LIST_TYPES[position], String.valueOf(KernelApplication.getIsCertification()));
    }

    @Override
    public void onHomeItemSuccess(XinyiyouBean hotTypeBean) {
        // A null rows list becomes an empty one, so the adapter is cleared instead of keeping rows
        // from the previous tab.
        List<XinyiyouBean.RowsBean> rows = hotTypeBean.rows != null ? hotTypeBean.rows : new ArrayList<>();
        // The target adapter is chosen by the tab selected when the reply arrives, not by the tab
        // that made the request.
        if (tabLayout.getSelectedTabPosition() != 2) {
            travelAdapter.setList(rows);
            return;
        }
        List<DetailsBean> agencies = new ArrayList<>();
        for (XinyiyouBean.RowsBean row : rows) {
            // Each agency row becomes a DetailsBean whose key is the agency name lxsmc and whose
            // vlaue is the address jydz. The remaining fields are copied so they travel with the
            // row.
            DetailsBean bean = LvXingSheDetailsActivity.row(row.lxsmc, row.jydz);
            bean.id = row.id;
            bean.fr = row.fr;
            bean.jyxkzh = row.jyxkzh;
            bean.jydz = row.jydz;
            bean.ywdh = row.ywdh;
            bean.clsj = row.clsj;
            agencies.add(bean);
        }
        agencyAdapter.setList(agencies);
    }

    @Override
    public void onHomeItemFail() {
        // Failure only shows a toast; whatever the list already holds stays.
        ToastUtils.show("加载失败");
    }

    @Override
    protected void onDestroy() {
        if (xinyiyouPresenter != null) {
            // This is null when the title was not 信易游, because the presenter is only created on
            // that path.
            xinyiyouPresenter.detachView();
        }
        super.onDestroy();
    }
}
