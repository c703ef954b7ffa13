/*
 * Shows the channels one company offers to the logged-in store, with an apply button whose look
 * follows the status the server returns. initData reads the channel entry from the intent, fills
 * the titles, takes the store id from shared preferences and asks the presenter for the detail.
 * The presenter answers through onApplyDetailSuccess or onApplyDetailError. A receiver registered
 * in initData and unregistered in onDestroy repeats the request when an "apply_action" broadcast
 * arrives, so the screen refreshes after an application is made.
 */
package com.ixtazo.mashangfu.activityme.channel.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.Manifest;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.activityme.channel.detail.adapter.ApplyDetailAdapter;
import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.activityme.channel.mode.SettleModeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class ApplyDetailActivity extends BaseAvtivity<ApplyDetailContract.IPresenter> implements ApplyDetailContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_apply_detail_company)
    TextView tv_apply_detail_company;
    @BindView(R.id.tv_apply_detail_content)
    TextView tv_apply_detail_content;

    @BindView(R.id.tv_apply_error)
    TextView tv_apply_error;
    @BindView(R.id.lv_apply_detail)
    ListView lv_apply_detail;
    @BindView(R.id.bt_apply_shenqing)
    Button bt_apply_shenqing;
    @BindView(R.id.lt_apply_error)
    LinearLayout lt_apply_error;

    /**
     * Channel entry received under "apply_detail"; it is also passed on unchanged to
     * SettleModeActivity when the apply button is tapped.
     */
    private ApplyChannelBean.DataBean dataBean;
    private String company;
    private MyReceiver recevier;
    @Override
    protected ApplyDetailContract.IPresenter createPresenter(IBaseView view) {
        // The presenter keeps this view and reports the request result back to it.
        return new ApplyDetailPresenter(this);
    }
    /**
     * Stays empty until initData reads "login_store_id". If that preference is absent, the empty
     * string is what gets sent.
     */
    private String store_id="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        // 实例化IntentFilter对象
        recevier=new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("apply_action");
        // From API 33 on, RECEIVER_NOT_EXPORTED stops other apps from reaching this receiver.
        // Older versions only accept broadcasts from senders holding the custom permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(recevier, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(recevier, filter, Manifest.permission.JPUSH_MESSAGE, null);
        }
        // The extra must be present, since its fields are read straight away.
        dataBean=(ApplyChannelBean.DataBean)getIntent().getSerializableExtra("apply_detail");
        tvBaseTitle.setText(dataBean.company_desc);
        tv_apply_detail_company.setText(dataBean.company_desc+"含如下通道：");
        // company and store_id are kept in fields so the receiver can repeat the same request
        // later.
        company=dataBean.company;
        store_id=MyApplication.sp.getString("login_store_id","");
        mPresenter.requestApplyDetail(store_id,company);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_apply_shenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_apply_shenqing:
                Intent intent=new Intent(this,SettleModeActivity.class);
                intent.putExtra("apply_detail",dataBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onApplyDetailError(String message) {
        // The button is hidden on error, so no application can start while the status is unknown.
        bt_apply_shenqing.setVisibility(View.GONE);
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(ApplyDetailActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onApplyDetailSuccess(ApplyDetailBean bean) {
        tv_apply_detail_content.setText(bean.ways_desc);
        List<ApplyDetailBean.DataBean> beanList=bean.data;
        // Each success builds a new adapter, so a refresh replaces the whole list.
        ApplyDetailAdapter applyDetailAdapter=new ApplyDetailAdapter(ApplyDetailActivity.this,beanList);
        lv_apply_detail.setAdapter(applyDetailAdapter);
        bt_apply_shenqing.setVisibility(View.VISIBLE);
        String ways_status=bean.ways_status;
        // "0" and "3" leave the button enabled, while "1" and "2" disable it and grey it out. Any
        // other value keeps the button visible with whatever text, colour and enabled state it had
        // before.
        if (ways_status.equals("0")){
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_agree));
            bt_apply_shenqing.setText("立即申请");
            bt_apply_shenqing.setEnabled(true);
        }else if (ways_status.equals("1")){
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_category_divider));
            bt_apply_shenqing.setText("已开通");
            bt_apply_shenqing.setEnabled(false);
        }else if(ways_status.equals("2")){
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_category_divider));
            bt_apply_shenqing.setText("申请中");
            bt_apply_shenqing.setEnabled(false);
        }else if(ways_status.equals("3")){
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_agree));
            bt_apply_shenqing.setText("重新申请");
            bt_apply_shenqing.setEnabled(true);
            // Only status "3" shows the error row, with the server's status_content as the reason.
            lt_apply_error.setVisibility(View.VISIBLE);
            tv_apply_error.setText(bean.status_content);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(recevier);
    }

    class MyReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so this check repeats the filter.
            if (intent.getAction().equals("apply_action")){
                Bundle bundle=intent.getExtras();
                if (bundle == null) {
                    return;
                }
                String str=bundle.getString("apply_extra");
                // A refresh happens only when the broadcast carries a non-empty "apply_extra". The
                // extra's value is not used beyond that test.
                if (!TextUtils.isEmpty(str)){
                    mPresenter.requestApplyDetail(store_id,company);
                }
            }
        }

    }
}
