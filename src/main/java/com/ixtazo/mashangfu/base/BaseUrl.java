/*
 * Supplies the one base URL that models pass to Retrofit.
 */
package com.ixtazo.mashangfu.base;

public class BaseUrl {

    // 商户接口地址：系统属性 mashangfu.api.url 可改指别处（运行与测试指向本机的替身）
    public static final String APP_URL = System.getProperty("mashangfu.api.url", "https://api.merchant.example/");

}
