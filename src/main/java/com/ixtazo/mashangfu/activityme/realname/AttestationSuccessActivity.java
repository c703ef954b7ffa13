/*
 * Shows a titled screen after a submission and decides where the user goes when leaving it.
 * onCreate reads an int from the launching intent into returnType. The confirm button, the back
 * layout and the hardware back key then all run the same branch: a value of 1 opens MainActivity
 * before finishing, and any other value just finishes. The activity registers with the app manager
 * on create and calls it again on destroy.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;

/**
 * 提交审核成功页面
 */

public class AttestationSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    private int returnType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_attestation_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.realname_attestation_success_title));
        // The launching intent must carry an Integer under "attestation_return"; the cast unboxes
        // it, so a missing extra or another type throws here.
        returnType = (int) getIntent().getSerializableExtra("attestation_return");
    }

    @OnClick({R.id.bt_refund_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        // Both clicks share one rule: returnType 1 opens MainActivity and then finishes, so the
        // user lands on the main screen; otherwise finishing returns to whatever screen is below.
        switch (view.getId()) {
            case R.id.bt_refund_confirm:
                if (returnType == 1) {
                    startActivity(new Intent(AttestationSuccessActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ll_bass_back:
                if (returnType == 1) {
                    startActivity(new Intent(AttestationSuccessActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key stops the default back handling from also running after
        // this branch; every other key goes to the superclass and its result is returned.
        boolean handle = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (returnType == 1) {
                startActivity(new Intent(AttestationSuccessActivity.this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    @Override
    protected void onDestroy() {
        // Paired with the addActivity call in onCreate, so the manager is told about this instance
        // at both ends of its life.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
