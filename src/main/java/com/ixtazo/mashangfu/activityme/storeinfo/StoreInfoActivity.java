/*
 * Shows the store's real-name verification and email binding status, and opens the screens that
 * change them. initData asks the presenter for a store check and the stored email, and the
 * presenter's callbacks rewrite each row's button label and description. The mailbox button's
 * current label decides whether the bind or modify screen opens, and returning from either with
 * result data asks for the email again. A broadcast receiver registered in initView hands a string
 * to the presenter to bind WeChat, and success is shown in a dialog.
 */
package com.ixtazo.mashangfu.activityme.storeinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.Manifest;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.CheckStoreBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreWeixinBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bindingemail.BindingEmailActivity;
import com.ixtazo.mashangfu.activityme.storeinfo.modifyemail.ModifyEmailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class StoreInfoActivity extends BaseAvtivity<StoreInfoContract.IPresenter> implements StoreInfoContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_real_content)
    TextView tvRealContent;
    @BindView(R.id.tv_real_click)
    TextView tvRealClick;
    @BindView(R.id.tv_mailbox_content)
    TextView tvMailboxContent;
    @BindView(R.id.tv_mailbox_click)
    TextView tvMailboxClick;
    /**
     * Holds the email from the latest onStoreEmailSuccess and is handed to the modify screen; it
     * is null until that callback first runs.
     */
    private String email;

    @Override
    protected StoreInfoContract.IPresenter createPresenter(IBaseView baseView) {
        return new StoreInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_info_title));

        //微信回调监听广播
        IntentFilter intentFilter = new IntentFilter("dayin_message_s");
        MyReceiver receiver = new MyReceiver();
        // On API 33 and up the receiver is registered as not exported, so only this app's
        // broadcasts reach it; older versions instead require the sender to hold the given
        // permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter, Manifest.permission.JPUSH_MESSAGE, null);
        }
    }

    //微信回调
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // A broadcast without extras is dropped without contacting the presenter.
            if (bundle == null) {
                return;
            }
            // A missing key yields null, which is still passed on to the presenter.
            String str = bundle.getString("dayin_name_s");
            mPresenter.requestBindWeixin(str);
        }
    }

    @Override
    public void initData() {
        // Both responses set the mailbox row, so whichever arrives last decides its label and
        // text.
        mPresenter.requestCheckStore();
        mPresenter.requestStoreEmail();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_real_click, R.id.tv_mailbox_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_real_click:
                Intent intent = new Intent(this, RealnameAttestationActivity.class);
                // The value 2 is what the verification screen receives under this key.
                intent.putExtra("attestation_return", 2);
                startActivity(intent);
                break;
            case R.id.tv_mailbox_click:
                // The label set by the success callbacks picks the target: "绑定" opens binding,
                // "更换" opens modification, and any other label does nothing.
                String mailboxText = tvMailboxClick.getText().toString().trim();
                if (mailboxText.equals("绑定")) {
                    Intent bind = new Intent(this, BindingEmailActivity.class);
                    startActivityForResult(bind, 6033);
                } else if (mailboxText.equals("更换")) {
                    Intent modify = new Intent(this, ModifyEmailActivity.class);
                    modify.putExtra("store_query_email", email);
                    startActivityForResult(modify, 6034);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only non-null returned data triggers a refresh, so
        // leaving a screen without setting a result normally refreshes nothing.
        if((requestCode == 6033 || requestCode == 6034) && data != null){
            mPresenter.requestStoreEmail();
        }
    }

    @Override
    public void onStoreEmailError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreEmailSuccess(StoreEmailBean.DataBean dataBean) {
        email = dataBean.email;
        // An email that is null or empty counts as unbound and resets the button to "绑定" so the
        // next click opens binding.
        if (!TextUtils.isEmpty(email)) {
            tvMailboxClick.setText("更换");
            tvMailboxContent.setText("邮箱绑定成功，如有门店相关信息我们会及时发送至邮箱。");
        } else {
            tvMailboxClick.setText("绑定");
            tvMailboxContent.setText("绑定邮箱，便于我们及时通知您有关信息。");
        }
    }

    @Override
    public void onStoreWeixinSuccess(StoreWeixinBean.DataBean dataBean) {

    }

    @Override
    public void onBindWeixinSuccess() {
        PublicDialog.getPublicDialog().show4Toast(this, "微信绑定成功", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckStoreSuccess(CheckStoreBean.DataBean dataBean) {
        int is_store = dataBean.is_store;
        int is_email = dataBean.is_email;
        int is_wx_open_id = dataBean.is_wx_open_id;
        // Values other than 0 or 1 leave the verification row exactly as it was.
        if (is_store == 1) {
            tvRealClick.setText("查看");
            tvRealContent.setText("资料认证审核中，请耐心等待，小店即将开启运营。");
        } else if (is_store == 0) {
            tvRealClick.setText("认证");
            tvRealContent.setText("完成实名认证，提升门店信用度，才可以使用更多功能。");
        }
        // Uses only the is_email flag, so the email field stays as last set by
        // onStoreEmailSuccess.
        if (is_email == 1) {
            tvMailboxClick.setText("更换");
            tvMailboxContent.setText("邮箱绑定成功，如有门店相关信息我们会及时发送至邮箱。");
        } else if (is_email == 0) {
            tvMailboxClick.setText("绑定");
            tvMailboxContent.setText("绑定邮箱，便于我们及时通知您有关信息。");
        }
    }
}
