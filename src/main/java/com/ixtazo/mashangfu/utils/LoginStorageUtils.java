/*
 * Records a successful login in SharedPreferences: it stores the token and login type from the
 * response, then rewrites a Gson JSON list of recent accounts under LOGIN_NAME_NEWS so the given
 * account comes first. Each write uses commit, which runs synchronously.
 */
package com.ixtazo.mashangfu.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆的帐号记住
 */

public class LoginStorageUtils {

    /**
     * 保存登陆token，并把账号放到最近登陆账号列表的最前面
     *
     * @param result 返回数据
     */
    public static void loginStorage(String account, LoginBean result) {
        // Records whether the account was already listed, which picks move-to-front over
        // insert-and-trim.
        boolean ss = false;
        List<LoginAccountBean.DataBean> data = new ArrayList<>();
        //登陆返回的数据
        MyApplication.sp.edit().putString(Constants.LOGIN_TOKEN, result.data.token).commit();
        MyApplication.sp.edit().putString(Constants.LOGIN_LOGIN_TYPE, result.data.type).commit();
        String jsons = MyApplication.sp.getString(Constants.LOGIN_NAME_NEWS, "");
        if (TextUtils.isEmpty(jsons)) {
            LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
            dataBean.setAccount(account);
            data.add(dataBean);
        } else {
            data = new Gson().fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
            }.getType());
            if (data.size() != 0 && data != null) {
                // A matching entry is removed and re-added at index 0; for example, [b, a, c] with
                // account a becomes [a, b, c], the same size, so no trim is needed.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAccount().equals(account)) {
                        data.remove(i);
                        LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
                        dataBean.setAccount(account);
                        data.add(0, dataBean);
                        ss = true;
                    }
                }
                if (!ss) {
                    LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
                    dataBean.setAccount(account);
                    data.add(0, dataBean);
                    // Only a new account triggers the trim: four stored entries plus the new one
                    // make five, and the last entry is dropped.
                    if (data.size() > 4) {
                        data.remove(data.size() - 1);
                    }
                }
            } else {
                LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
                dataBean.setAccount(account);
                data.add(dataBean);
            }
        }

        // The whole list is serialized and overwrites the previous value.
        String json = new Gson().toJson(data);
        MyApplication.sp.edit().putString(Constants.LOGIN_NAME_NEWS, json).commit();
    }
}
