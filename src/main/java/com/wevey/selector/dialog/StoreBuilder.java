/*
 * Shared builder base for store pickers. It holds the store list JSON, an Activity, a token
 * string, outside-touch cancelling and a single-click listener typed to the dialog D, and offers
 * requestStaff to load one store's staff. B is the concrete builder type, so every setter returns
 * self() and chaining keeps the subclass's type. requestStaff posts the token and store id as a
 * form; only a status 1 response with data hands the staff list to the listener, on the Activity's
 * UI thread.
 */
package com.wevey.selector.dialog;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.base.BaseUrl;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 门店(及员工)选择框的 Builder: 门店列表 json、当前页面、token、确定的监听;
 * 并用当前页面和 token 查询门店的员工
 */
abstract class StoreBuilder<D, B extends StoreBuilder<D, B>> extends DialogBuilder<B> {

    /**
     * These fields are package-private so that dialogs in this package can read them directly from
     * their Builder.
     */
    String list;
    Activity activity;
    String tokens;
    DialogInterface.OnSingleClickListenerS<D> singleListener;

    StoreBuilder(Context context) {
        super(context);
    }

    public B setList(String list) {
        this.list = list;
        return self();
    }

    public B setActivity(Activity activity) {
        this.activity = activity;
        return self();
    }

    /**
     * The stored value is only used as the token form field in requestStaff.
     */
    public B setToekn(String tokens) {
        this.tokens = tokens;
        return self();
    }

    public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isTouchOutside = canceledOnTouchOutside;
        return self();
    }

    public B setOnclickListener(DialogInterface.OnSingleClickListenerS<D> singleListener) {
        this.singleListener = singleListener;
        return self();
    }

    interface OnStaffListener {
        void onStaff(List<CodeStoreStaffBean.DataBean> staffList);
    }

    /**
     * 查询门店下的员工 (api/merchant/merchant_lists), 成功时在主线程回调
     */
    void requestStaff(String storeId, final OnStaffListener listener) {
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", tokens == null ? "" : tokens)
                .add("store_id", storeId == null ? "" : storeId)
                .build();
        Request requestPost = new Request.Builder()
                .url(BaseUrl.APP_URL + "api/merchant/merchant_lists")
                .post(requestBody)
                .build();
        // enqueue returns at once and runs the request on OkHttp's threads, so requestStaff never
        // blocks the caller, and the listener is called later, if at all.
        httpClient.newCall(requestPost).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once as a string, and Gson maps it onto CodeStoreStaffBean.
                    final CodeStoreStaffBean bean = new Gson().fromJson(response.body().string(), CodeStoreStaffBean.class);
                    // A status other than 1, a missing data list, or a parse failure produces no
                    // callback. Parse errors are caught below and only printed.
                    if (bean != null && bean.status == 1 && bean.data != null) {
                        // The callback arrives on a background thread, so the listener is posted
                        // to the UI thread through the Activity from setActivity. bean is final so
                        // the Runnable can capture it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStaff(bean.data);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
