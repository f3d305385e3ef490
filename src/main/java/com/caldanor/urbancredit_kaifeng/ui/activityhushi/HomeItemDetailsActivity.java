/*
 * Shows a single detail record as ten label/value rows. initData reads "type", "url" and "id" from
 * the intent, picks the title from type and asks the presenter for the record. The presenter
 * answers through one of three success callbacks. Each callback builds ten DetailsBean rows,
 * labels and fills them according to the type stored in the field, then replaces the adapter's
 * list. Paging and pull-to-refresh are switched off because one record is shown.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.LvXingSheDetailsAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.HomeItemDetailsContract;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeXzcfBean;
import com.caldanor.urbancredit_kaifeng.model.bean.KFrDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeItemDetailsPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.ArrayList;

/**
 * 首页项
 */
public class HomeItemDetailsActivity extends BaseRxDisposableActivity<HomeItemDetailsActivity, HomeItemDetailsPresenter> implements HomeItemDetailsContract.IHomeItem, View.OnClickListener {
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private LvXingSheDetailsAdapter homeItemAdapter;
    private String url;
    private String id;
    /**
     * initData overwrites this with the intent extra, which is null when that extra is absent.
     * Every comparison is written as literal.equals(type), so a null type matches no branch
     * instead of throwing.
     */
    private String type = "-1";

    @Override
    protected int initContentView() {
        return R.layout.homeitemdata;
    }

    @Override
    protected void initView() {

        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, R.color.line_parting_bg_color);
        mRecycleViewDivider.setHaveBottomDivider(false);
        rv.getRecyclerView().addItemDecoration(mRecycleViewDivider);
        // One record is shown, so refresh and load-more are both off and the swipe layout itself
        // is disabled.
        rv.setRefreshEnable(false);
        rv.setLoadMoreEnable(false);
        rv.getSwipeRefreshLayout().setEnabled(false);


        imageViewBack.setOnClickListener(this);
        homeItemAdapter = new LvXingSheDetailsAdapter(mContext);
        rv.setAdapter(homeItemAdapter);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // "black" and "red" get fixed titles. Any other type, including null, shows the caller's
        // "title" extra.
        if ("black".equals(type)) {
            textViewTitle.setText("黑榜详情");
        } else if ("red".equals(type)) {
            textViewTitle.setText("红榜详情");
        } else {
            textViewTitle.setText(getIntent().getStringExtra("title"));
        }


        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        getNewsData();
    }

    private void getNewsData() {
        // url, type and id are handed to the presenter unchanged; the callback it answers with is
        // chosen there.
        mPresenter.getHomeItemData(url, type, id);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected HomeItemDetailsPresenter createPresenter() {
        return new HomeItemDetailsPresenter();
    }

    @Override
    public void onHomeItemSuccess(KFrDetailsBean homeDataBean) {

        // Ten blank rows are created first so each branch can assign by index 0 to 9. If type
        // matches neither branch, the adapter still receives these ten unfilled rows.
        ArrayList<DetailsBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DetailsBean());
        }

        // Types "4" and "5" use the same ten labels except rows 1 and 3, which take different
        // fields of the record.
        if ("4".equals(type)) {

            list.get(0).key = "行政相对人名称";
            list.get(0).vlaue = homeDataBean.getXkXdrMc();
            list.get(1).key = "统一社会信用代码";
            list.get(1).vlaue = homeDataBean.getXkXdrShxym();
            list.get(2).key = "法定代表人姓名";
            list.get(2).vlaue = homeDataBean.getXkFrdb();
            list.get(3).key = "法定代表人身份证号";
            // This getter's result needs toString(), so it is guarded. When it is null, row 3
            // keeps whatever value a new DetailsBean starts with.
            if (homeDataBean.getXkFrSfzh() != null)
                list.get(3).vlaue = homeDataBean.getXkFrSfzh().toString();
            list.get(4).key = "行政许可文书号";
            list.get(4).vlaue = homeDataBean.getXkWsh();
            list.get(5).key = "审批类型";
            list.get(5).vlaue = homeDataBean.getXkXklbText();
            list.get(6).key = "许可内容";
            list.get(6).vlaue = homeDataBean.getXkNr();
            list.get(7).key = "许可决定日期";
            list.get(7).vlaue = homeDataBean.getXkJdrqText();
            list.get(8).key = "许可机关";
            list.get(8).vlaue = homeDataBean.getXkXkjg();
            list.get(9).key = "当前状态";
            list.get(9).vlaue = homeDataBean.getXkztText();

        } else if ("5".equals(type)) {


            // For type "5", row 1 shows the licensing authority's code instead of the
            // counterpart's credit code, and row 3 shows a certificate number instead of an ID
            // number.
            list.get(0).key = "行政相对人名称";
            list.get(0).vlaue = homeDataBean.getXkXdrMc();
            list.get(1).key = "许可机关统一社会信用代码";
            list.get(1).vlaue = homeDataBean.getXkXkjgdm();
            list.get(2).key = "法定代表人姓名";
            list.get(2).vlaue = homeDataBean.getXkFrdb();
            list.get(3).key = "证件号码";
            if (homeDataBean.getXkXdrZjhm() != null)
                list.get(3).vlaue = homeDataBean.getXkXdrZjhm().toString();
            list.get(4).key = "行政许可文书号";
            list.get(4).vlaue = homeDataBean.getXkWsh();
            list.get(5).key = "审批类型";
            list.get(5).vlaue = homeDataBean.getXkXklbText();
            list.get(6).key = "许可内容";
            list.get(6).vlaue = homeDataBean.getXkNr();
            list.get(7).key = "许可决定日期";
            list.get(7).vlaue = homeDataBean.getXkJdrqText();
            list.get(8).key = "许可机关";
            list.get(8).vlaue = homeDataBean.getXkXkjg();
            list.get(9).key = "当前状态";
            list.get(9).vlaue = homeDataBean.getXkztText();

        }

        // setList replaces any earlier rows, so a repeated callback shows only the latest record.
        homeItemAdapter.setList(list);
    }

    @Override
    public void onHomeRecAndBlackItemSuccess(RedAndBlackBean homeDataBean) {

        ArrayList<DetailsBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DetailsBean());
        }
        // Red and black records share rows 0 to 7. Red shows publicity state and reward result in
        // rows 8 and 9, while black shows execution state and penalty result.
        if ("red".equals(type)) {

            list.get(0).key = "企业名称";
            list.get(0).vlaue = homeDataBean.getObjectName();
            list.get(1).key = "法人名称";
            // Each getter that is converted with toString() is null-checked first; a null value
            // leaves that row's value unset rather than throwing.
            if (homeDataBean.getLegalPersonName() != null)
                list.get(1).vlaue = homeDataBean.getLegalPersonName().toString();
            list.get(2).key = "主体类型";
            list.get(2).vlaue = homeDataBean.getObjectTypeText();
            list.get(3).key = "社会统一信用代码";
            list.get(3).vlaue = homeDataBean.getObjectCodeValue();
            list.get(4).key = "备忘录名称";
            if (homeDataBean.getMemorandumName() != null)
                list.get(4).vlaue = homeDataBean.getMemorandumName().toString();
            list.get(5).key = "事项名称";
            if (homeDataBean.getMatterName() != null)
                list.get(5).vlaue = homeDataBean.getMatterName().toString();
            list.get(6).key = "认定部门";
            if (homeDataBean.getAffirmationDepartmentName() != null)
                list.get(6).vlaue = homeDataBean.getAffirmationDepartmentName().toString();
            list.get(7).key = "认定时间";
            list.get(7).vlaue = homeDataBean.getAffirmationTimeText();
            list.get(8).key = "公示状态";
            if (homeDataBean.getPublicityStateText() != null)
                list.get(8).vlaue = homeDataBean.getPublicityStateText().toString();
            list.get(9).key = "奖励结果";
            if (homeDataBean.getAffirmationResult() != null)
                list.get(9).vlaue = homeDataBean.getAffirmationResult().toString();
        } else if ("black".equals(type)) {


            list.get(0).key = "企业名称";
            list.get(0).vlaue = homeDataBean.getObjectName();
            list.get(1).key = "法人名称";
            if (homeDataBean.getLegalPersonName() != null)
                list.get(1).vlaue = homeDataBean.getLegalPersonName().toString();
            list.get(2).key = "主体类型";
            list.get(2).vlaue = homeDataBean.getObjectTypeText();
            list.get(3).key = "社会统一信用代码";
            list.get(3).vlaue = homeDataBean.getObjectCodeValue();
            list.get(4).key = "备忘录名称";
            if (homeDataBean.getMemorandumName() != null)
                list.get(4).vlaue = homeDataBean.getMemorandumName().toString();
            list.get(5).key = "事项名称";
            if (homeDataBean.getMatterName() != null)
                list.get(5).vlaue = homeDataBean.getMatterName().toString();
            list.get(6).key = "认定部门";
            if (homeDataBean.getAffirmationDepartmentName() != null)
                list.get(6).vlaue = homeDataBean.getAffirmationDepartmentName().toString();
            list.get(7).key = "认定时间";
            list.get(7).vlaue = homeDataBean.getAffirmationTimeText();
            // The black branch reads getObjectStateText where the red branch reads
            // getPublicityStateText.
            list.get(8).key = "执行状态";
            if (homeDataBean.getObjectStateText() != null)
                list.get(8).vlaue = homeDataBean.getObjectStateText().toString();
            list.get(9).key = "处罚结果";
            if (homeDataBean.getAffirmationResult() != null)
                list.get(9).vlaue = homeDataBean.getAffirmationResult().toString();

        }

        homeItemAdapter.setList(list);
    }

    @Override
    public void onHomeXzcfItemSuccess(HomeXzcfBean homeDataBean) {
        ArrayList<DetailsBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new DetailsBean());
        }

        // Rows are filled only when type equals the empty string. Any other value, or null, passes
        // the ten blank rows to the adapter.
        if ("".equals(type)) {

            list.get(0).key = "行政相对人名称";
            list.get(0).vlaue = homeDataBean.getCfXdrMc();
            list.get(1).key = "统一社会信用代码";
            list.get(1).vlaue = homeDataBean.getCfXdrShxym();
            list.get(2).key = "法定代表人姓名";
            list.get(2).vlaue = homeDataBean.getCfFrdb();
            list.get(3).key = "法定代表人身份证号";
            if (homeDataBean.getCfFrSfzh() != null)
                list.get(3).vlaue = homeDataBean.getCfFrSfzh().toString();
            list.get(4).key = "行政处罚决定书文号";
            list.get(4).vlaue = homeDataBean.getCfWsh();
            list.get(5).key = "处罚类别";
            list.get(5).vlaue = homeDataBean.getCfCflbText();
            list.get(6).key = "违法事实";
            list.get(6).vlaue = homeDataBean.getCfSy();
            list.get(7).key = "处罚依据";
            list.get(7).vlaue = homeDataBean.getCfYj();
            list.get(8).key = "处罚内容";
            list.get(8).vlaue = homeDataBean.getCfNr();
            list.get(9).key = "处罚决定日期";
            // The decision date comes through toString() on a nullable value, hence the guard; the
            // other nine rows are assigned directly and may hold null.
            if (homeDataBean.getCfJdrqText() != null)
                list.get(9).vlaue = homeDataBean.getCfJdrqText().toString();
        }

        homeItemAdapter.setList(list);
    }


    @Override
    public void onHomeItemFail() {

    }

    @Override
    public void onClick(View v) {
        // The back image is the only view registered with this listener, and tapping it closes the
        // screen.
        if (v.getId() == R.id.imageViewBack) {
            finish();
        }
    }
}
