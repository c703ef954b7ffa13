/*
 * Screen shown after a coupon check succeeds; it shows the amount passed in by the caller, closes
 * on back or confirm, and stays registered with the app-wide activity manager while alive.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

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

public class YanSuccessActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_success_yan)
    TextView tvSuccessYan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_yan_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        initData();
    }

    private void initData() {
        tvBaseTitle.setText("验劵结果");
        // The caller must put the amount under the key yanjuan_money as a string; if it is
        // missing, getStringExtra returns null and the text view shows nothing.
        String yan_money = getIntent().getStringExtra("yanjuan_money");
        tvSuccessYan.setText(yan_money);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_succcess_yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Confirm and back do the same thing: both only finish this screen.
            case R.id.bt_succcess_yan:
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
