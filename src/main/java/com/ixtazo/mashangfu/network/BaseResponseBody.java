package com.ixtazo.mashangfu.network;

/**
 * 接口返回数据的基类（status、message、data 由各个 bean 自己声明）
 */
public class BaseResponseBody {
}
