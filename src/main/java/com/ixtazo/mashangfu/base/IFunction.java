/*
 * View contract adding layout id, setup steps, and loading dialogs.
 */
package com.ixtazo.mashangfu.base;

public interface IFunction extends IBaseView{

    int getLayoutId();

    void initView();

    void initData();

    void showLoadingDialog(String message);

    void hideLoadingDialog();

}
