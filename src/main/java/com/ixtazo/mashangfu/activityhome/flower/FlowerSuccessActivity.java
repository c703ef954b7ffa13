/*
 * Shows a result screen with a title and an amount taken from the launching intent's
 * "flower_scan_success" extra. The confirm button and the back bar both just finish it. It
 * registers with the app manager in onCreate and unregisters in onDestroy, before calling super.
 */
package com.ixtazo.mashangfu.activityhome.flower;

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

public class FlowerSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreen.fullScreen(this);

        FullScreen.setStatusBarMode(this);

        setContentView(R.layout.activity_flower_success);
        ButterKnife.bind(this);
        // Registered here so the app manager can track it; the matching finishActivity call is in
        // onDestroy.
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));

        // The extra is read as a Serializable and cast, so the sender must have stored it as a
        // String.
        String total_amount = (String) getIntent().getSerializableExtra("flower_scan_success");
        tvSuccessMoney.setText(total_amount);
    }

    /**
     * Both ids lead to finish, and no result is set for the caller.
     */
    @OnClick({R.id.bt_succcess_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_succcess_confirm:
                finish();
                break;
            case R.id.ll_bass_back:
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
