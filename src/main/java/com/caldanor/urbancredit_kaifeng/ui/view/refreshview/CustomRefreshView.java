/*
 * Wraps a SwipeRefreshLayout around a vertical RecyclerView, with a text overlay for loading,
 * empty and error states. Pull-to-refresh and scrolling down to the end call the OnLoadListener,
 * and the owner must call complete when a reply arrives. The empty, error and loading texts all go
 * through showState. The data observer hides the text once the adapter reports items, and onNoMore
 * records an item count that blocks load-more until the count changes.
 */
package com.caldanor.urbancredit_kaifeng.ui.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 下拉刷新+滑到底部加载更多的列表，带加载中/空数据/加载失败提示
 */
public class CustomRefreshView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView stateView;
    private RecyclerView.Adapter adapter;
    private OnLoadListener onLoadListener;
    private boolean loadMoreEnable = true;
    /**
     * Set when onLoadMore is called and cleared only in complete, so if the owner never calls
     * complete, load-more never fires again.
     */
    private boolean loadingMore;
    /** 没有更多时列表的条数，-1 表示还可加载；列表被换掉（条数变了）后又可加载更多 */
    private int noMoreCount = -1;
    /**
     * True only while the loading text from setLoadingView is shown, so complete hides that text
     * but leaves empty or error text in place.
     */
    private boolean showingLoading;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only a non-empty adapter hides the state text. Inserts go through the same check,
            // while other range notifications leave the text as it is.
            if (adapter.getItemCount() > 0) {
                hideState();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_refresh, this);
        swipeRefreshLayout = findViewById(R.id.crv_swipe);
        recyclerView = findViewById(R.id.crv_recycler);
        stateView = findViewById(R.id.crv_state);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy is positive only on downward scrolling, and canScrollVertically(1) is false
                // at the end of the list. A list too short to scroll therefore never triggers
                // load-more.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void refresh() {
        // A refresh forgets the no-more mark, so paging is allowed again after it.
        noMoreCount = -1;
        if (onLoadListener != null) {
            onLoadListener.onRefresh();
        } else {
            // With no listener, nothing would ever call complete, so the spinner is stopped here.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadMore() {
        // Load-more is blocked when it is disabled, when the count equals noMoreCount, while a
        // load is running, during a refresh, or with no listener. E.g. with noMoreCount 24 and 24
        // items the call is skipped, but after a refresh leaves 10 items it goes ahead.
        if (loadMoreEnable && !(adapter != null && adapter.getItemCount() == noMoreCount) && !loadingMore && !swipeRefreshLayout.isRefreshing() && onLoadListener != null) {
            loadingMore = true;
            onLoadListener.onLoadMore();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer moves to the new adapter, so changes in the old adapter no longer touch the
        // state text.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * 结束刷新/加载更多
     */
    public void complete() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        if (showingLoading) {
            hideState();
        }
    }

    /**
     * 没有更多数据：列表条数不变时不再加载更多（在调用方 setList/addList 之后记下条数）
     */
    public void onNoMore() {
        post(new Runnable() {
            @Override
            public void run() {
                // Posted, so the count is read after the caller's setList or addList in the same
                // call. E.g. 20 rows plus an added 4 records 24 rather than 20. With no adapter, 0
                // is recorded.
                noMoreCount = adapter == null ? 0 : adapter.getItemCount();
            }
        });
    }

    public void setEmptyView(String text) {
        showState(text, false);
    }

    public void setErrorView() {
        showState("加载失败，点击重试", true);
    }

    public void setLoadingView() {
        showState("加载中...", false);
        // Set after showState because showState clears the flag.
        showingLoading = true;
    }

    private void showState(String text, boolean retry) {
        showingLoading = false;
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
        // Only the error text gets a retry listener. Passing null, together with
        // setClickable(false), stops an empty or loading text from keeping an earlier retry.
        stateView.setOnClickListener(retry ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingView();
                refresh();
            }
        } : null);
        stateView.setClickable(retry);
    }

    private void hideState() {
        showingLoading = false;
        stateView.setVisibility(GONE);
    }
}
