/*
 * Builds a centered dialog for picking a store and then a merchant, starting from store JSON
 * supplied by the builder. initDialog loads the stores into BangdingCodeAdapter and registers two
 * adapter callbacks. One redraws the adapter's selection; the other posts the adapter's current
 * store id and the builder token to the merchant_lists endpoint. The reply arrives on an OkHttp
 * worker thread, is parsed into dataBeen and is handed to the adapter on the UI thread through the
 * builder's Activity. Confirm reports the adapter's store and merchant ids and names to the
 * single-click listener. Finish and cancel close the dialog, then notify the cancel listener.
 */
package com.wevey.selector.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weavey.utils.ScreenSizeUtils;
import com.wevey.selector.dialog.adapter.BangdingCodeAdapter;
import com.wevey.selector.dialog.bean.CodeStoreStaffBean;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.io.IOException;
import java.util.List;

import com.ixtazo.mashangfu.base.BaseUrl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class BangdingCodeDialog {

    private View mDialogView;
    private Dialog mDialog;
    private Builder mBuilder;
    private TextView tv_code_quxiao,tv_code_queding,tv_finish;
    private ListView code_listview;
    private BangdingCodeAdapter adapter;
    /**
     * Merchant rows from the latest successful request. They are written on the network thread and
     * read inside the runnable posted to the UI thread.
     */
    private List<CodeStoreStaffBean.DataBean> dataBeen;

    public BangdingCodeDialog(final Builder builder) {
        this.mBuilder = builder;
        mDialog = new Dialog(mBuilder.getContext(), R.style.bottomDialogStyle);
        mDialogView = View.inflate(mBuilder.getContext(), R.layout.dialog_banging_code, null);
        mDialog.setContentView(mDialogView);

        code_listview = (ListView) mDialogView.findViewById(R.id.code_listview);
        tv_code_quxiao = (TextView) mDialogView.findViewById(R.id.tv_code_quxiao);
        tv_code_queding = (TextView) mDialogView.findViewById(R.id.tv_code_queding);
        tv_finish = (TextView) mDialogView.findViewById(R.id.tv_finish);

        // Same sizing as the window width below: screen height times the builder fraction, e.g.
        // 2000 px * 0.23 = 460 px.
        mDialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mBuilder.getContext())
                .getScreenHeight() * builder.getHeight()));
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕尺寸
        lp.width = (int)(ScreenSizeUtils.getInstance(mBuilder.getContext()).getScreenWidth() * builder.getWidth());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        initDialog(builder);
    }

    /**
     * 初始化Dialog
     */
    private void initDialog(final Builder builder) {

        Gson gson = new Gson();
        // Requires setList to hold a JSON object with a data array of stores.
        StoreManageBean storeManageBean = gson.fromJson(builder.getList(), StoreManageBean.class);
       List<StoreManageBean.DataBean> data = storeManageBean.data;
        adapter = new BangdingCodeAdapter(mDialog.getContext(), data);
        code_listview.setAdapter(adapter);
        adapter.setOnClickItem(new BangdingCodeAdapter.onClickItem() {
            @Override
            public void myOnClickYuangong(int xuanzhong) {
                adapter.setXuanzhong(xuanzhong,-1);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnClickYuangong(new BangdingCodeAdapter.onClickYuangong() {
            @Override
            public void myOnClickYuangong() {
                // Each trigger starts a new request for the adapter's current store id. The token
                // comes from setToekn. Overlapping requests each overwrite dataBeen when their
                // reply arrives.
                requestData(builder.getToekn(),adapter.getStore_id());
            }
        });
        tv_code_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads whatever the adapter holds at click time, and does not dismiss the dialog.
                if (mBuilder.getZhaopianListener() != null) {
                    mBuilder.getZhaopianListener().clickSingleButton(BangdingCodeDialog.this, tv_code_queding,
                            adapter.getStore_id(),adapter.getMerchant_id(),adapter.getStore_name(),adapter.getMerchant_name());
                }
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the cancel listener sees the dialog already
                // closed.
                dismiss();
                if (mBuilder.getCacelListener() != null) {
                    mBuilder.getCacelListener().clickSingleButton(BangdingCodeDialog.this, tv_finish);
                }
            }
        });
        tv_code_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mBuilder.getCacelListener() != null) {
                    mBuilder.getCacelListener().clickSingleButton(BangdingCodeDialog.this, tv_code_quxiao);
                }
            }
        });

    }

    /**
     * Creates a new OkHttpClient per call and posts a form with token and store_id. Both values
     * should be set, i.e. the token through setToekn and a store chosen in the adapter.
     */
    private void requestData(String tokens, String id) {

        OkHttpClient httpClient = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token",tokens)
                .add("store_id",id)
                .build();
        Request requestPost = new Request.Builder()
                .url(BaseUrl.APP_URL + "api/merchant/merchant_lists")//请求的url
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(requestPost);
        // enqueue returns at once; onFailure and onResponse run later on an OkHttp background
        // thread, not the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // The body can be read as a string only once, so it is parsed a single time
                    // here.
                    JSONObject jsonObjectCode = new JSONObject(response.body().string());
                    String status = jsonObjectCode.optString("status");
                    // Only status "1" refreshes the list; any other status leaves the adapter as
                    // it was.
                    if (status.equals("1")) {
                        Gson gson = new Gson();
                        JSONArray jsonArray = jsonObjectCode.optJSONArray("data");
                        // Wraps the array back into an object so Gson can fill
                        // CodeStoreStaffBean's data field, e.g. [{...}] becomes {"data":[{...}]}.
                        // A missing data array makes jsonArray null, and the resulting exception
                        // is caught below.
                        String sttring = "{\"data\":" + jsonArray.toString()+"}";
                        CodeStoreStaffBean codeStoreStaffBean = gson.fromJson(sttring, CodeStoreStaffBean.class);
                         dataBeen = codeStoreStaffBean.data;
                        // The adapter must be changed on the UI thread, so setActivity must have
                        // been called before any reply arrives.
                        mBuilder.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setGridview(1,dataBeen);
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any parse or body error is printed and otherwise ignored, leaving the list
                    // unchanged.
                    e.printStackTrace();
                }


            }
        });

    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Defaults: 0.23 of screen height, 0.65 of screen width, closes on outside touch, all
     * listeners null. The list, token and activity must be supplied by the caller.
     */
    public static class Builder {

        private Context mContext;
        private int xuanzhong;
        private String list = null;
        private String tokens;
        private Activity activity;
        private DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> singleListener;
        private DialogInterface.OnItemClickListener<BangdingCodeDialog> onitemclickListener;
        private DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> CacelListener;
        private boolean isTouchOutside;
        private float height;
        private float width;

        public Builder(Context context) {
            this.mContext = context;
            this.onitemclickListener = null;
            this.singleListener = null;
            this.isTouchOutside = true;
            this.height = 0.23f;
            this.width = 0.65f;
            this.CacelListener = null;
        }

        public int getXuanzhong() {
            return xuanzhong;
        }

        public Builder setXuanzhong(int num) {
            this.xuanzhong = num;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public String getList() {
            return list;
        }

        public Builder setList(String list) {
            this.list = list;
            return this;
        }

        public String getToekn() {
            return tokens;
        }

        public Builder setToekn(String tokens) {
            this.tokens = tokens;
            return this;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setOnclickListener(final DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> zhuxiaoListener) {
            this.singleListener = zhuxiaoListener;
            return this;
        }

        public Builder setOnCacelclickListener(final DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> CacelListener) {
            this.CacelListener = CacelListener;
            return this;
        }

        public DialogInterface.OnSingleClickListenerS<BangdingCodeDialog> getZhaopianListener() {
            return singleListener;
        }

        public DialogInterface.OnCacelClickListenerS<BangdingCodeDialog> getCacelListener() {
            return CacelListener;
        }

        public Builder setOnitemclickListener(final DialogInterface.OnItemClickListener<BangdingCodeDialog> zhuxiaoListener) {
            this.onitemclickListener = zhuxiaoListener;
            return this;
        }

        public DialogInterface.OnItemClickListener<BangdingCodeDialog> getitemListener() {
            return onitemclickListener;
        }

        public boolean isTouchOutside() {
            return isTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean val) {
            isTouchOutside = val;
            return this;
        }

        public float getHeight() {
            return height;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public float getWidth() {
            return width;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Builds the views, parses the store JSON and wires the listeners immediately; show()
         * displays the dialog.
         */
        public BangdingCodeDialog build() {
            return new BangdingCodeDialog(this);
        }

    }

}
