/*
 * Each activity is added to the application's shared activity list in onCreate and removed in
 * onDestroy. Disposables are collected in a lazily created CompositeDisposable. showLoadingDialog
 * and dismissLoadingDialog wrap LoadingDialog.
 */
package com.dravevel.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.activity.SmartApplication;
import com.dravevel.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Sets the layout of getLayoutId() and binds it in onCreate; initView then runs from onPostCreate.
 * Requests added with addDisposable are cancelled in onDestroy.
 */
public abstract class BaseActivity extends com.android.daqsoft.videocall.openvcall.ui.BaseActivity {
    protected Context mContext;
    private Unbinder unbinder;
    private CompositeDisposable mCompositeDisposable;

    public abstract int getLayoutId();

    public abstract IBasePresenter initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Stays in the shared list until onDestroy removes it.
        SmartApplication.getInstance().getActivities().add(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Runs after setContentView and binding, so the bound views already exist. The value it
        // returns is not kept here.
        initPresenter();
    }

    public void showLoadingDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg, true);
    }

    public void dismissLoadingDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void addDisposable(Disposable disposable) {
        // The composite is made again once it has been disposed, because a disposed
        // CompositeDisposable disposes anything added to it straight away.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDisposable() {
        if (mCompositeDisposable != null) {
            // dispose leaves this composite unusable, and the next addDisposable creates a fresh
            // one.
            mCompositeDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        SmartApplication.getInstance().getActivities().remove(this);
        unDisposable();
        // unbinder is assigned in onCreate, which must have run before this point.
        unbinder.unbind();
        super.onDestroy();
    }
}
