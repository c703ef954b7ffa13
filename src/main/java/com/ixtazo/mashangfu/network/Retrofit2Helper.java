/*
 * Singleton factory for Retrofit instances that run on the shared general OkHttp client, convert
 * bodies with Gson and adapt calls to RxJava2 types.
 */
package com.ixtazo.mashangfu.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit：返回数据用 Gson 解析成 bean
 */
public class Retrofit2Helper {

    public static Retrofit2Helper getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Builds a new Retrofit on every call; Retrofit's build rejects a baseUrl whose path does not
     * end with a slash.
     */
    public Retrofit getNormalRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    private static final class LazyHolder {
        private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    }
}
