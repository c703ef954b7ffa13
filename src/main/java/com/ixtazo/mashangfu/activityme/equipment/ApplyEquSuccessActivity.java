/*
 * Confirmation screen for an equipment application. It sets up a full-screen layout with a title
 * and registers itself with the app-wide activity manager while it is alive. Tapping either the
 * back area or the confirm button closes it.
 */
package com.ixtazo.mashangfu.activityme.equipment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;

public class ApplyEquSuccessActivity extends Activity{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreen.fullScreen(ApplyEquSuccessActivity.this);
        FullScreen.setStatusBarMode(ApplyEquSuccessActivity.this);
        setContentView(R.layout.activity_apply_equ_success);
        // Binding must follow setContentView so that the annotated title view exists before it is
        // given text below.
        ButterKnife.bind(this);

        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.apply_equipment_title));
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_refund_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // The confirm button does the same as back: it only closes this screen.
            case R.id.bt_refund_confirm:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
