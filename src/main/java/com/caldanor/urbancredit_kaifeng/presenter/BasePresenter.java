/*
 * Holds one view reference between attachView and detachView. Subclasses call isViewAttached in
 * their callbacks so that replies arriving after detach are not handed to a null view.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

/**
 * 所有Presenter的基类：持有View的引用，页面销毁时解除。
 */
public class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
