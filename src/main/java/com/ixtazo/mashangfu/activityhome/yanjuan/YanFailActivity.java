/*
 * Screen shown after a coupon check fails; it sets its title, lets the user go back or retry, and
 * stays registered with the app-wide activity manager for its lifetime.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;

public class YanFailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_yan_fail);
        ButterKnife.bind(this);
        // Paired with finishActivity in onDestroy, so the manager tracks this screen only while it
        // lives.
        MyApplication.getAppManager().addActivity(this);
        initData();
    }

    private void initData() {
        tvBaseTitle.setText("验劵结果");
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_fail_yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            //  重新验证优惠券
            case R.id.tv_fail_yan:
                // Retry opens a fresh check screen and closes this one, so going back from the
                // check screen does not return to this failed result.
                startActivity(new Intent(this,YanJuanActivity.class));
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
