/*
 * Adds paging to ServiceRowAdapter on top of a CustomRefreshView. attach installs this adapter in
 * the view and turns pull-to-refresh into load(1, true) and load-more into load(page + 1, false).
 * The subclass's load results come back through onPage or onFailed, which stop the refresh
 * animation and merge or roll back.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.List;

/**
 * 分页列表的适配器：记着当前页，接管刷新控件的下拉刷新(第一页)和上拉加载(下一页)
 */
public abstract class PageRowAdapter<T> extends ServiceRowAdapter<T> {

    /**
     * 1-based; attach's callbacks reset it to 1 on refresh and advance it on load-more.
     */
    public int page = 1;
    private CustomRefreshView refreshView;

    public PageRowAdapter(int layoutId, Binder<T> binder) {
        super(layoutId, binder);
    }

    protected abstract void load(int page, boolean isRefresh);

    /**
     * Must run before onPage or onFailed, which both use refreshView.
     */
    public void attach(CustomRefreshView refreshView) {
        this.refreshView = refreshView;
        refreshView.setAdapter(this);
        refreshView.setRefreshEnable(true);
        refreshView.setLoadMoreEnable(true);
        refreshView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                load(page, true);
            }

            @Override
            public void onLoadMore() {
                page++;
                load(page, false);
            }
        });
    }

    /**
     * 一页数据到达：刷新时替换已有数据，否则追加；没有数据时显示 emptyText
     */
    public void onPage(List<T> list, boolean isRefresh, String emptyText) {
        refreshView.complete();
        if (isRefresh) {
            setList(list);
        } else {
            addList(list);
        }
        // Checked after the merge, so an empty first page shows emptyText, while an empty later
        // page keeps the rows already shown.
        if (getItemCount() == 0) {
            refreshView.setEmptyView(emptyText);
        }
    }

    /**
     * 加载失败：刷新时显示重试，加载更多时退回上一页
     */
    public void onFailed(boolean isRefresh) {
        refreshView.complete();
        if (isRefresh) {
            refreshView.setErrorView();
        } else {
            // Example: page 3 is shown, load-more asks for 4 and fails, and page drops back to 3
            // so the next load-more asks for 4 again.
            page--;
        }
    }
}
