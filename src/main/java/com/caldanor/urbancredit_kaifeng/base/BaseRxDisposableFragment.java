/*
 * Builds the fragment's view in onCreateView: it inflates the layout from setLayoutResourceId,
 * binds ButterKnife views, creates and attaches the presenter, and registers with RxBus if asked.
 * onViewCreated then runs initView and initAction. lazyLoadData is deferred until both the view
 * exists and the user-visible hint is true, whichever of onViewCreated or setUserVisibleHint makes
 * that true last. onDestroyView dismisses the dialog and undoes the view-scoped setup.
 */
package com.caldanor.urbancredit_kaifeng.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldanor.urbancredit_kaifeng.model.rxbus.RxBus;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：布局、ButterKnife绑定、Presenter绑定，然后initView、initAction；第一次可见时lazyLoadData
 */
public abstract class BaseRxDisposableFragment<V, P extends BasePresenter<V>> extends Fragment {
    /**
     * Set in onAttach; goActivity and showProgressDialog use it, so both need the fragment to be
     * attached first.
     */
    protected Context mContext;
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    /**
     * True between onViewCreated and onDestroyView; stops a setUserVisibleHint call that arrives
     * before the view exists from loading data.
     */
    private boolean isViewCreated;
    /**
     * Set when lazyLoadData is triggered and never cleared, so lazyLoadData runs at most once per
     * fragment instance, even if the view is destroyed and recreated.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutResourceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The unchecked cast to V holds only when the subclass is its own V type.
            mPresenter.attachView((V) this);
        }
        if (isRegisterEvent()) {
            RxBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initView();
        initAction();
        // Covers a hint that was already true before the view existed. Example: the hint is set
        // true first, tryLazyLoad returns because isViewCreated is false, and this call then
        // loads.
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView; tryLazyLoad then does nothing, and onViewCreated tries
        // again.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            // The flag is set before the call, so any later tryLazyLoad, from either path, cannot
            // repeat the load.
            isLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract int setLayoutResourceId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initAction();

    /**
     * 第一次可见时加载数据
     */
    protected void lazyLoadData() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    public void goActivity(Bundle bundle, Class<?> clazz) {
        // startActivity here is the fragment's own, which requires the fragment to be attached to
        // a host.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Creates the dialog with mContext on first use and reuses it; show is skipped while it is
     * already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("加载中...");
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        // Clearing this stops setUserVisibleHint from triggering a load while no view exists.
        isViewCreated = false;
        // Done here rather than in onDestroy because registration and attachment happen in
        // onCreateView, which runs again for each new view.
        if (isRegisterEvent()) {
            RxBus.getInstance().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
