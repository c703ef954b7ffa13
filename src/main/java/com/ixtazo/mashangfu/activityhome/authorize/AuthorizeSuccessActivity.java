/*
 * Shows the result of a successful authorization, with a fixed title and the amount passed in the
 * launching intent. The confirm button, the title-bar back area and the hardware back key all run
 * refund(), which returns result code 4368 with the launching intent and closes the screen. The
 * activity registers with the app manager on creation and unregisters on destroy.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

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

public class AuthorizeSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消标题栏啊
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_success);
        // Binding has to come after setContentView, since the views it looks up are created by the
        // layout.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText("授权结果");

        // The extra must hold a String, or the cast throws ClassCastException.
        String total_amount = (String) getIntent().getSerializableExtra("flower_scan_success");
        tvSuccessMoney.setText(total_amount);//输入的金额
    }

    @OnClick({R.id.bt_succcess_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_succcess_confirm:
                refund();
                break;
            case R.id.ll_bass_back:
                refund();
                break;
        }
    }

    /**
     * Sends back the intent this activity was started with, plus one extra, under result code
     * 4368; the caller has to check for that code to react.
     */
    private void refund() {
        Intent intent = getIntent();
        intent.putExtra("fdsafa", "Sgdfs");
        setResult(4368, intent);
        AuthorizeSuccessActivity.this.finish();
    }

    /**
     * 修改返回键  重写onkeydown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        // The back key is consumed here, so the system's default finish never runs and the result
        // is always set first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refund();
            isBack = true;
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the app manager's tracking before the framework tears it
        // down.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
