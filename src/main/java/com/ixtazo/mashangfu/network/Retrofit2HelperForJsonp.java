/*
 * Works like the Gson Retrofit factory but uses the scalars converter, so responses declared as
 * String arrive as the raw body text without parsing.
 */
package com.ixtazo.mashangfu.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit：返回数据不经 Gson，原样作为字符串
 */
public class Retrofit2HelperForJsonp {

    public static Retrofit2HelperForJsonp getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Creates a fresh Retrofit per call on the shared general client; the scalars converter
     * handles only String, primitive and boxed types.
     */
    public Retrofit getNormalRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    private static final class LazyHolder {
        private static final Retrofit2HelperForJsonp INSTANCE = new Retrofit2HelperForJsonp();
    }
}
