/*
 * Shows the user's channel applications in a list and refreshes it when the app broadcasts an
 * update. initData registers a receiver for the "apply_action" broadcast and then asks the
 * presenter for the list. The presenter answers through onApplyChannelSuccess or
 * onApplyChannelError. A row tap hands that row's bean to the detail screen. The receiver is
 * registered in initData and unregistered in onDestroy, so initData has to run before the activity
 * is destroyed.
 */
package com.ixtazo.mashangfu.activityme.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.Manifest;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.adapter.ApplyChannelAdapter;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.activityme.channel.detail.ApplyDetailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class ApplyChannelActivity extends BaseAvtivity<ApplyChannelContract.IPresenter> implements ApplyChannelContract.IView{


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.apply_listview)
    ListView applyListview;
    @BindView(R.id.ll_apply_nodata)
    LinearLayout llApplyNodata;

    /**
     * Held in a field so that onDestroy can unregister the same instance that initData registered.
     */
    private MyReceiver recevier;

    @Override
    protected ApplyChannelContract.IPresenter createPresenter(IBaseView view) {
        return new ApplyChannelPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_channel;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.apply_channel_title));
        // Until an adapter with rows is set, the ListView shows this "no data" layout instead.
        applyListview.setEmptyView(llApplyNodata);
    }

    @Override
    public void initData() {
        recevier = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("apply_action");
        // From API 33, RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts. On
        // older versions the receiver only accepts broadcasts from senders that hold the
        // JPUSH_MESSAGE permission. A null scheduler there runs onReceive on the main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(recevier, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(recevier,filter, Manifest.permission.JPUSH_MESSAGE, null);
        }
        // Runs after registration so that a refresh broadcast sent during the first request still
        // triggers a reload.
        mPresenter.requestApplyChannel();
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onApplyChannelError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onApplyChannelSuccess(ApplyChannelBean applyChannelBean) {
        // Declared final so the click listener can capture it. The adapter draws from this same
        // list, so a click position indexes the matching bean.
        final List<ApplyChannelBean.DataBean> beanList = applyChannelBean.data;
        ApplyChannelAdapter applyChannelAdapter = new ApplyChannelAdapter(this,beanList);
        applyListview.setAdapter(applyChannelAdapter);
        applyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApplyChannelBean.DataBean dataBean = beanList.get(position);
                Intent applyIntent = new Intent(ApplyChannelActivity.this,ApplyDetailActivity.class);
                // Passing the bean as an extra requires DataBean to be Serializable or Parcelable.
                applyIntent.putExtra("apply_detail",dataBean);
                startActivity(applyIntent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered.
        unregisterReceiver(recevier);
    }

    class MyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("apply_action")){
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("apply_extra");
                // Only a non-empty "apply_extra" value triggers a reload, and the value itself is
                // not used.
                if(!TextUtils.isEmpty(result)){
                    mPresenter.requestApplyChannel();
                }
            }
        }
    }
}
