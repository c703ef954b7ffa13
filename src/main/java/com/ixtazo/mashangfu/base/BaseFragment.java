/*
 * Base fragment that mirrors the activity base. onCreateView inflates the subclass layout without
 * attaching it, binds views to it, stores the host activity as mContext, creates the presenter and
 * runs initView then initData. View bindings and the loading dialog are released in onDestroyView,
 * and the presenter's onDestroy is called only in onDestroy.
 */
package com.ixtazo.mashangfu.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类: 布局、View绑定、Presenter创建、加载框
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IFunction {

    protected P mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    private ProgressDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // mContext is set before createPresenter and initView so that both can use it.
        mContext = getActivity();
        mPresenter = createPresenter(this);
        initView();
        initData();
        return view;
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter(IBaseView view);

    @Override
    public void showLoadingDialog(String message) {
        // Without a live host activity there is no window to show the dialog in, so the call is
        // ignored.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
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
    public void onDestroyView() {
        hideLoadingDialog();
        mLoadingDialog = null;
        // Unbinding clears the bound view fields so the destroyed hierarchy is not kept. The null
        // check covers an onDestroyView that runs without a prior bind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
