/*
 * Shows the result of cancelling an authorization by displaying the amount from the
 * refund_success_money extra under a fixed title. However the user leaves, through the confirm
 * button, the title-bar back area or the hardware back key, refund sets a result on the launching
 * intent and finishes. The activity registers with the app manager on create and is removed from
 * it on destroy.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;

public class AuthorizeCacelActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;//退款金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_cacel);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("撤销结果");

        Intent intent = getIntent();
        String refund_success_money = intent.getStringExtra("refund_success_money");
        // If the extra is absent, getStringExtra gives null and the field shows empty.
        tvRefundMoney.setText(refund_success_money);

    }

    @OnClick({R.id.bt_refund_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_refund_confirm://返回
                refund();
                break;
            case R.id.ll_bass_back:
                refund();
                break;
        }
    }

    private void refund() {

        Intent intent = getIntent();
        intent.putExtra("fdsafa", "Sgdfs");
        // The result reuses the incoming intent with one added extra, so the caller gets its
        // original extras back as well.
        setResult(4896, intent);

        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isdown = false;
        // Back is consumed here so the result always goes through refund instead of a plain
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isdown = true;
            refund();
        } else {
            isdown = super.onKeyDown(keyCode, event);
        }
        return isdown;
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
