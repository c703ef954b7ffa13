/*
 * Request callback whose four hooks are all abstract, so every subclass must implement each one;
 * onStart receives no Disposable.
 */
package com.ixtazo.mashangfu.network;

/**
 * HttpService 的请求回调
 */
public abstract class CallBack2<T> {

    public abstract void onStart();

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable throwable);

    public abstract void onFinish();
}
