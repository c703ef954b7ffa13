/*
 * Confirmation screen shown after a withdrawal: it displays the amount passed in the launching
 * intent. Whichever way the user leaves, it returns result code 6063 to the caller before
 * finishing. It registers itself with the application's activity manager on create and removes
 * itself on destroy.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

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

public class WithdrawSuccessActivity extends Activity {


    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_withdraw_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("提现");

        // The amount arrives under the extra key bank_branck_name and is cast to String, so the
        // caller must put a String there or the cast fails.
        String total_amount = (String) getIntent().getSerializableExtra("bank_branck_name");
        tvSuccessMoney.setText(total_amount);
    }

    @OnClick({R.id.bt_succcess_confirm, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                dismissA();
                break;
            case R.id.bt_succcess_confirm:
                dismissA();
                break;
        }
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so only dismissA decides how the screen closes and
        // what result is set.
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissA();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 销毁当前页面
     */
    private void dismissA() {
        // Reuses the launching intent as the result data and adds one extra, so the caller gets
        // its own extras back with code 6063.
        Intent i = getIntent();
        i.putExtra("dsfds", "gfdgdf");
        setResult(6063, i);
        finish();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
