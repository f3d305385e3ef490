/*
 * Paged list of enterprises with a search by name. adapter.page is the shared cursor: search
 * resets it to 1, and initView and the adapter's load callback both call getData. getData sends
 * that page, a fixed size of 10 and the current search text. Success adds or replaces rows through
 * onPage, and failure steps the page back. Tapping a row opens CompanyDetailsActivity with the
 * row, its name and its xybsm.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.PageRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.LegalPersonContract;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;
import com.caldanor.urbancredit_kaifeng.presenter.LegalPersonPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.util.List;

/**
 * 企业法人：企业列表，每页10条，可按企业名称查询；点击企业打开企业详情
 */
public class LegalPersonActivity extends BaseRxDisposableActivity<LegalPersonActivity, LegalPersonPresenter> implements LegalPersonContract.ILegalPersonList {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private PageRowAdapter<ServiceLegalPersonBean.RowsBean> adapter;
    /**
     * This size is used both in the request and to detect the last page.
     */
    private int pageSize = 10;

    @Override
    protected int initContentView() {
        return R.layout.activity_legal_person;
    }

    @Override
    protected LegalPersonPresenter createPresenter() {
        return new LegalPersonPresenter();
    }

    @Override
    protected void initView() {
        adapter = new PageRowAdapter<ServiceLegalPersonBean.RowsBean>(R.layout.item_service_row, new ServiceRowAdapter.Binder<ServiceLegalPersonBean.RowsBean>() {
            @Override
            public void bind(View itemView, ServiceLegalPersonBean.RowsBean item) {
                ((TextView) itemView.findViewById(R.id.text_title)).setText(item.getQymc());
                ((TextView) itemView.findViewById(R.id.text_content)).setText("统一社会信用代码：" + item.getTyshxydm()
                        + "\n法定代表人：" + item.getFr());
            }
        }) {
            @Override
            protected void load(int page, boolean isRefresh) {
                // The page and isRefresh arguments are ignored. The page sent is whatever
                // adapter.page holds when load runs.
                getData();
            }
        };
        adapter.attach(rv);
        // This is the first page request; the search box is still empty, so an empty name is sent.
        getData();
    }

    @Override
    protected void initAction() {
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query and is consumed; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<ServiceLegalPersonBean.RowsBean>() {
            @Override
            public void onItemClick(View view, int viewType, ServiceLegalPersonBean.RowsBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("listBean", item);
                bundle.putString("title", item.getQymc());
                bundle.putString("xybsm", item.getXybsm());
                goActivity(bundle, CompanyDetailsActivity.class);
            }
        });
    }

    private void search() {
        // Resetting to 1 makes the next reply count as a first page, so results for the new term
        // replace the old list.
        adapter.page = 1;
        getData();
    }

    private void getData() {
        // The search text is trimmed; an empty box sends an empty string.
        mPresenter.getLegalPersonBean(adapter.page + "", pageSize + "", et_search.getText().toString().trim());
    }

    @Override
    public void onLegalPersonListSuccess(List<ServiceLegalPersonBean.RowsBean> rowsBeans) {
        // The second argument is true only for page 1, which separates a fresh list from an added
        // page. The message is what the adapter gets for an empty list.
        adapter.onPage(rowsBeans, adapter.page == 1, "暂无数据");
        // A short page ends paging. With a size of 10, a reply of 7 rows stops further loads,
        // while exactly 10 rows still allows another request, which may come back empty.
        if (rowsBeans == null || rowsBeans.size() < pageSize) {
            rv.onNoMore();
        }
    }

    @Override
    public void onError(String errorType) {
        // Stops the refresh or load-more indicator before deciding what else to show.
        rv.complete();
        if (adapter.page > 1) {
            // 这一页没有取到，下次加载更多仍取这一页
            adapter.page = adapter.page - 1;
        }
        ToastUtils.show(errorType);
        // The error view replaces the list only when nothing has been loaded; rows from earlier
        // pages stay visible after a failed load-more.
        if (adapter.getItemCount() == 0) {
            rv.setErrorView();
        }
    }
}
