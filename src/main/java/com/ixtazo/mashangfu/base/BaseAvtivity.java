/*
 * Base activity whose onCreate registers the activity with the app-wide manager, sets the subclass
 * layout, binds views, builds the presenter and then runs initView and initData, in that order.
 * showLoadingDialog and hideLoadingDialog share one non-cancellable progress dialog, created on
 * first use. onDestroy tears things down in reverse order: the dialog, then the presenter, then
 * removal from the manager.
 */
package com.ixtazo.mashangfu.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.utils.FullScreen;

/**
 * Activity基类: 布局、View绑定、Presenter创建、加载框
 */
public abstract class BaseAvtivity<P extends IBasePresenter> extends FragmentActivity implements IFunction {

    protected P mPresenter;

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because views are looked up in the content just
        // set. The presenter is created after binding so that initView and initData can use both
        // the bound views and mPresenter.
        ButterKnife.bind(this);
        mPresenter = createPresenter(this);
        initView();
        initData();
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter(IBaseView view);

    /**
     * 全屏: 内容延伸到状态栏下
     */
    protected void fullScreen() {
        FullScreen.fullScreen(this);
    }

    /**
     * 状态栏黑色字体
     */
    public static void setStatusBarMode(Activity activity) {
        FullScreen.setStatusBarMode(activity);
    }

    @Override
    public void showLoadingDialog(String message) {
        // The call is skipped if the activity is finishing or destroyed. isDestroyed exists only
        // from API 17, so older devices rely on isFinishing alone.
        if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return;
        }
        // The dialog is created once and reused, so later calls only change the message and never
        // stack a second dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        // The reference is dropped after dismissing because the dialog was built with this
        // activity as its context.
        mLoadingDialog = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
