package com.ixtazo.mashangfu.base;

public class BaseUrl {

    public static final String APP_URL = "https://api.merchant.example/";

}
