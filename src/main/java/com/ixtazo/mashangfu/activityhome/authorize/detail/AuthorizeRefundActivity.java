/*
 * Shows a result screen with a fixed title and the amount taken from the launching intent's
 * refund_success_money extra. The confirm button, the back area and the hardware back key all
 * leave the same way. Each returns the launching intent with one added extra under result code
 * 4569 and then finishes. The activity registers with the app manager in onCreate and hands itself
 * back in onDestroy.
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

public class AuthorizeRefundActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_authorize_refund);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("退款结果");
        Intent fdsafa = getIntent();
        // The amount is shown as the caller sent it, with no parsing or formatting.
        String refund_success_money = fdsafa.getStringExtra("refund_success_money");
        tvRefundMoney.setText(refund_success_money);
    }

    /**
     * Both views lead to the same exit, so the caller gets the same result either way.
     */
    @OnClick({R.id.bt_refund_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_refund_confirm:
                refund();
                break;
            case R.id.ll_bass_back:
                refund();
                break;
        }
    }

    private void refund() {
        Intent fdsafa = getIntent();
        fdsafa.putExtra("fdsafa", "Sgdfs");
        // Reuses the intent this activity was started with as the result data; 4569 is the code
        // the caller receives, which differs from the 1566 sent by AuthorizeFinishActivity.
        setResult(4569, fdsafa);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                refund();
                // Returning true consumes the back key, so only the result set in refund() is
                // delivered; refund() has already finished the activity.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate so the app manager stops tracking this activity when
        // it is destroyed.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
