/*
 * Shows a payment failure reason passed in the flower_scan_fail extra and closes on either the
 * back area or the confirm button. The activity registers itself with the application's activity
 * manager on create and removes itself on destroy.
 */
package com.ixtazo.mashangfu.activityhome.collect;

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

public class CollectFailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_fail_yuanyin)
    TextView tvFailYuanyin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_collect_fail);
        //绑定初始化ButterKnife
        ButterKnife.bind(this);
        //把此Activity加入Application内管理
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));

        Intent intent = getIntent();
        // CollectMoneyActivity fills this extra with the server's message; a missing extra gives
        // null, which the TextView shows as empty text.
        String scan_fail = intent.getStringExtra("flower_scan_fail");
        tvFailYuanyin.setText(scan_fail);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_fail_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Both buttons only finish; the sending CollectMoneyActivity already finished itself,
            // so the user lands on whatever screen lay beneath it.
            case R.id.bt_fail_confirm:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //把此Activity从管理器中移除
        MyApplication.getAppManager().finishActivity(CollectFailActivity.this);
        super.onDestroy();
    }
}
