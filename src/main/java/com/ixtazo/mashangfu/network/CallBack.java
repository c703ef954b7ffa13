/*
 * Abstract callback for network requests: only onSuccess must be implemented, while the start,
 * failure, network-error and finish hooks default to doing nothing.
 */
package com.ixtazo.mashangfu.network;

import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调
 */
public abstract class CallBack<T> {

    public void onStart(Disposable disposable) {
    }

    public abstract void onSuccess(T response);

    public void onFailure(Throwable throwable) {
    }

    public void onNetError() {
    }

    public void onFinish() {
    }
}
