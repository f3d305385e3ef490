/*
 * Adapts RxJava's Observer to three hooks: a success hook for each item, a completion hook, and a
 * failure hook that shows a toast by default. callBackComplete runs after a failure as well as on
 * normal completion, so cleanup such as hiding a dialog lives in one place.
 */
package com.caldanor.urbancredit_kaifeng.model.retrofit.observer;

import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调：成功、完成、失败分别交给子类处理
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Kept for subclasses; nothing in this class calls it.
     */
    protected BaseContract.IBase mView;

    public BaseObserver(BaseContract.IBase view) {
        mView = view;
    }

    /**
     * The Disposable is dropped, so a request cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callBackSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Failure first, then completion, so a failed request still reaches callBackComplete.
        callBackFailed(e);
        callBackComplete();
    }

    @Override
    public void onComplete() {
        callBackComplete();
    }

    protected abstract void callBackSuccess(T t);

    protected abstract void callBackComplete();

    protected void callBackFailed(Throwable e) {
        ToastUtils.show("请求失败，请稍后重试");
    }
}
