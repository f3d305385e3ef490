/*
 * Sets up each screen in a fixed order. onCreate adds the activity to AppStackManager, sets the
 * layout from initContentView and binds ButterKnife views. It then creates and attaches the
 * presenter, registers with RxBus if asked, and finally calls initData, initView and initAction.
 * onDestroy undoes these steps before calling super. Subclasses supply the layout, presenter, view
 * setup and actions, and share goActivity and the progress-dialog helpers.
 */
package com.caldanor.urbancredit_kaifeng.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldanor.urbancredit_kaifeng.model.rxbus.RxBus;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;
import com.caldanor.urbancredit_kaifeng.utils.AppStackManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：布局、ButterKnife绑定、Presenter绑定、RxBus注册，然后依次initData、initView、initAction
 */
public abstract class BaseRxDisposableActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    /**
     * Set to this activity in onCreate, before any subclass hook runs, so subclasses can use it
     * from initData onward.
     */
    protected Context mContext;
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppStackManager.getAppStackManager().addActivity(this);
        setContentView(initContentView());
        // ButterKnife.bind must follow setContentView, because the views it binds exist only once
        // the layout is inflated.
        mUnbinder = ButterKnife.bind(this);
        // createPresenter may return null; then no view is attached and onDestroy skips
        // detachView. The unchecked cast to V holds only when the subclass is its own V, as the
        // subclasses here declare.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        if (isRegisterEvent()) {
            RxBus.getInstance().register(this);
        }
        // initData runs before initView, and both run after binding and presenter creation, so
        // either can use bound views, mPresenter and intent extras.
        initData();
        initView();
        initAction();
    }

    protected abstract int initContentView();

    protected abstract P createPresenter();

    protected void initData() {
    }

    protected abstract void initView();

    protected abstract void initAction();

    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * 是否支持滑动返回
     */
    protected boolean canSlideClose() {
        return true;
    }

    public void goActivity(Bundle bundle, Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The dialog is built once and reused. show is skipped while the activity is finishing or the
     * dialog is already showing, so repeated calls never stack dialogs.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: the dialog is dismissed, the presenter detached, RxBus
        // unregistered and views unbound, then the activity leaves AppStackManager just before
        // super.onDestroy.
        hideProgressDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // isRegisterEvent is read again here, so it must return the same value as in onCreate, or
        // the unregister won't match the register.
        if (isRegisterEvent()) {
            RxBus.getInstance().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppStackManager.getAppStackManager().removeActivity(this);
        super.onDestroy();
    }
}
