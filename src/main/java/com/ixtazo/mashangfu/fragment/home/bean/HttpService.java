/*
 * Singleton that runs Retrofit/RxJava requests, tracks how many are in flight, and tells one
 * listener when none remain. Each request subscribes on the IO scheduler and delivers on the main
 * thread; its subscriber joins a shared CompositeDisposable when it starts and leaves it on
 * completion or error. When the set becomes empty, onAllComplete fires. cancel disposes every
 * tracked request at once.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import com.ixtazo.mashangfu.network.CallBack2;
import com.ixtazo.mashangfu.network.OKHttp3ClientHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 多任务并发,内部使用RXJava
 */
public class HttpService {
    /**
     * Holds the subscribers of the requests in flight across all callers of the singleton; its
     * size is the live request count.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private CompleteListener mCompleteListener;

    public static HttpService getInstance() {
        return LazyHolder.INSTANCE;
    }

    public MyRetrofit.ApiStores mDownloadApi;
    /**
     * Builds the download API once on first use and reuses it, using the download OkHttp client
     * with Gson and RxJava2 adapters.
     */
    public MyRetrofit.ApiStores getDownloadApi() {
        if (mDownloadApi == null) {
            mDownloadApi = new Retrofit.Builder()
                    .client(OKHttp3ClientHelper.getInstance().getDownloadOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://app.example/")
                    .build()
                    .create(MyRetrofit.ApiStores.class);
        }
        return mDownloadApi;
    }

    /**
     * 下载
     */
    public void download(String from ,final CallBack2<ResponseBody> callBack) {
        // Fetches the given path through the download API and passes the stream to request, so the
        // callback receives the raw ResponseBody.
        Flowable<ResponseBody> responseBodyFlowable = getDownloadApi().download(from);
        request(responseBodyFlowable, callBack);
    }

    /**
     * 向服务器发送请求
     */
    public void request(Flowable flowable, final CallBack2 callBack) {
        // Works the same as requestNoGson, but each item is handed to the callback as a
        // ResponseBody.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<ResponseBody>() {

                    @Override
                    public void onStart() {
                        // The subscriber is registered before any item can arrive, so
                        // getNetWorkCount already counts it.
                        mCompositeDisposable.add(this);
                        // callBack.onStart is posted to the main thread, so it runs there whatever
                        // thread calls onStart.
                        Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                callBack.onStart();
                            }
                        });
                        // DisposableSubscriber's own onStart requests an unbounded number of
                        // items; leaving it out would stall the stream.
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callBack.onFailure(throwable);
                        // RxJava does not call onComplete after onError, so it is called here so
                        // that a failed request also gets onFinish and is removed from the count.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onFinish();
                        // delete removes the subscriber from the set without disposing it, then an
                        // empty set triggers the listener. For example, after three requests start
                        // the size is 3, and only the third to finish sees 0 and fires
                        // onAllComplete.
                        mCompositeDisposable.delete(this);
                        if (mCompositeDisposable.size() == 0 && mCompleteListener != null) {
                            mCompleteListener.onAllComplete();
                        }
                    }
                });
    }

    /**
     * 向服务器发送请求,返回数据非json
     */
    public void requestNoGson(Flowable flowable, final CallBack2 callBack) {
        // Works like request but subscribes for String items, for responses that are not JSON.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSubscriber<String>() {
            @Override
            public void onStart() {
                mCompositeDisposable.add(this);
                Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        callBack.onStart();
                    }
                });
                super.onStart();
            }

            @Override
            public void onNext(String response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable) {
                callBack.onFailure(throwable);
                // Routes a failure through onComplete so onFinish and the count update still
                // happen.
                onComplete();
            }

            @Override
            public void onComplete() {
                callBack.onFinish();
                mCompositeDisposable.delete(this);
                if (mCompositeDisposable.size() == 0 && mCompleteListener != null) {
                    mCompleteListener.onAllComplete();
                }

            }
        });
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns notification
     * off.
     */
    public void setAllCompleteListener(CompleteListener listener) {
        this.mCompleteListener = listener;
    }

    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    /**
     * 取消网络请求
     */
    public void cancel() {
        // clear disposes every tracked request and empties the set, so cancelled requests get
        // neither onFinish nor onAllComplete.
        mCompositeDisposable.clear();
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily under the JVM's class-initialization locking.
     */
    private static final class LazyHolder {
        private static final HttpService INSTANCE = new HttpService();
    }

    /**
     * 所有网络请求回调完成的接口
     */
    public interface CompleteListener {
        void onAllComplete();
    }
}
