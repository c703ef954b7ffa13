/*
 * Runs RxJava Flowable requests on the io scheduler and delivers their results to a CallBack on
 * the Android main thread. Each live subscriber is tracked in one shared CompositeDisposable, so
 * requests can be counted or cancelled together. request handles items as Object and requestNoGson
 * handles them as String. Every subscriber that finishes or fails removes itself, and when none
 * remain the optional AllCompleteListener fires. onDestroy cancels everything and nulls the
 * fields, so no request may be started afterwards.
 */
package com.ixtazo.mashangfu.base;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.network.NetServerApi;
import com.ixtazo.mashangfu.network.Retrofit2Helper;
import com.ixtazo.mashangfu.network.Retrofit2HelperForJsonp;
import com.ixtazo.mashangfu.utils.NetStateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

public class BaseModel implements IBaseModel {

    /**
     * Field initializers run in order, so this is set before the two service fields below read it.
     */
    public String mBaseUrl = BaseUrl.APP_URL;

    /**
     * Service built from Retrofit2Helper for mBaseUrl; normalServer rebuilds it only if it is
     * null.
     */
    protected NetServerApi mApi = Retrofit2Helper.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);

    /**
     * Same service interface built through Retrofit2HelperForJsonp; noGsonServer recreates it when
     * null.
     */
    protected NetServerApi mApiNoGson = Retrofit2HelperForJsonp.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);

    /**
     * Holds every in-flight subscriber from request and requestNoGson; its size is the count
     * getNetWorkCount returns.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Optional; notified each time the last tracked subscriber completes or errors.
     */
    private AllCompleteListener mAllCompleteListener;

    /**
     * Returns this so the call can be chained.
     */
    protected BaseModel normalServer() {
        if (mApi == null) {
            mApi = Retrofit2Helper.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }

    protected BaseModel noGsonServer() {
        if (mApiNoGson == null) {
            mApiNoGson = Retrofit2HelperForJsonp.getInstance().getNormalRetrofit(mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }

    /**
     * Subscribes at once; with the raw Flowable, items reach callBack.onSuccess unchanged as
     * Object.
     */
    public void request(Flowable flowable, final CallBack callBack) {

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Object>() {

                    @Override
                    protected void onStart() {
                        // Registering before any item arrives means the request is counted from
                        // subscription until it finishes.
                        mCompositeDisposable.add(this);
                        // Passed to callBack.onStart so the caller can dispose this one request.
                        final DisposableSubscriber o = this;
                        // onStart runs on whichever thread called request, so callBack.onStart is
                        // posted to the main thread instead.
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart(o);
                                    }
                                });
                        // DisposableSubscriber.onStart requests Long.MAX_VALUE items; without it
                        // no item would be delivered.
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        // Example: with two requests tracked, the first completion leaves size 1
                        // and nothing fires; the second leaves 0 and onAllComplete runs.
                        if (mCompositeDisposable.size() == 0 && mAllCompleteListener != null){
                            mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Treated as a network error when there is no connection or the error text
                        // contains the netError string; onFailure and onFinish still follow either
                        // way.
                        if (!NetStateUtils.networkIsAvailable() || throwable.toString().contains(MyApplication.getAppManager().getString(R.string.netError))) {
                            callBack.onNetError();
                        }
                        callBack.onFailure(throwable);
                        callBack.onFinish();
                        // A failed request is removed like a completed one, so it still counts
                        // toward onAllComplete.
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mAllCompleteListener != null){
                            mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        // Called once per emitted item, before onComplete.
                        callBack.onSuccess(responseBody);
                    }
                });
    }

    /**
     * Same lifecycle as request, but typed for String items.
     */
    public void requestNoGson(Flowable flowable, final CallBack callBack) {

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<String>() {

                    @Override
                    protected void onStart() {
                        mCompositeDisposable.add(this);
                        final DisposableSubscriber o = this;
                        Flowable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        callBack.onStart(o);
                                    }
                                });
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mAllCompleteListener != null){
                            mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!NetStateUtils.networkIsAvailable() || throwable.toString().contains(MyApplication.getAppManager().getString(R.string.netError))) {
                            callBack.onNetError();
                        }
                        callBack.onFailure(throwable);
                        callBack.onFinish();
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mAllCompleteListener != null){
                            mAllCompleteListener.onAllComplete();
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void setAllCompleteListener(AllCompleteListener allCompleteListener) {
        this.mAllCompleteListener = allCompleteListener;
    }

    @Override
    public void cancel() {
        // Disposes and removes every tracked subscriber; they then get neither onComplete nor
        // onError, so onFinish and onAllComplete are not called for them.
        mCompositeDisposable.clear();
    }

    @Override
    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    @Override
    public void onDestroy() {
        // Cancels first, while the set still exists; afterwards mCompositeDisposable is null and
        // request would fail.
        cancel();
        mApi = null;
        mApiNoGson = null;
        mBaseUrl = null;
        mCompositeDisposable = null;
    }

    public interface AllCompleteListener {
        void onAllComplete();
    }

}
