/*
 * Presenter contract exposing only an onDestroy teardown hook.
 */
package com.ixtazo.mashangfu.base;

public interface IBasePresenter {

    void onDestroy();

}
