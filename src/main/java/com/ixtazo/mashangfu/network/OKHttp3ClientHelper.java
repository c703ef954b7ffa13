/*
 * Lazily created singleton that holds two OkHttp clients: a general one with a 15 s connect
 * timeout and 20 s read and write timeouts, and a download one derived from it with a 60 s read
 * timeout.
 */
package com.ixtazo.mashangfu.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient 单例
 */
public class OKHttp3ClientHelper {

    private final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * newBuilder shares the first client's connection pool and dispatcher and keeps its other
     * timeouts.
     */
    private final OkHttpClient mDownloadOkHttpClient = mOkHttpClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static OKHttp3ClientHelper getInstance() {
        return LazyHolder.INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public OkHttpClient getDownloadOkHttpClient() {
        return mDownloadOkHttpClient;
    }

    /**
     * The JVM initialises INSTANCE on the first getInstance call, which gives thread-safe lazy
     * creation without locking.
     */
    private static final class LazyHolder {
        private static final OKHttp3ClientHelper INSTANCE = new OKHttp3ClientHelper();
    }
}
