/*
 * Shows the marketing-discounts entry screen, whose one action opens RechargeSetActivity for a
 * result. isset records whether that child came back with any Intent. When the user leaves through
 * the title-bar back button or the hardware back key, sendaction either finishes with result code
 * 1686 and the launching intent, or simply finishes. The window is drawn under a transparent
 * status bar with dark status-bar icons. The activity registers with the app manager on create and
 * hands itself back on destroy.
 */
package com.ixtazo.mashangfu.activityhome.market;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.RechargeSetActivity;

public class MarketTypeActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;


    /**
     * Becomes true once RechargeSetActivity returns a non-null Intent, whatever its result code.
     * Nothing sets it back to false.
     */
    private boolean isset=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen();
        setStatusBarMode(this);
        setContentView(R.layout.activity_market_type);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("营销优惠");
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_market_recharge})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_bass_back:
               sendaction();
                break;
            case R.id.bt_market_recharge:
                intent = new Intent(MarketTypeActivity.this, RechargeSetActivity.class);
                // 1686 serves both as this request code and as the result code that sendaction
                // sets later.
                startActivityForResult(intent,1686);
                break;
        }
    }
    /**
     * Consumes the back key so it takes the same path as the title-bar back button, letting a
     * result be set before finishing.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendaction();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void sendaction() {

        if (isset) {
            // Returns the Intent that started this activity as the result data, with one string
            // extra added. The caller therefore gets its own extras back plus that one.
            Intent intent = getIntent();
            intent.putExtra("sssfd", "gdfgd");
            // The result code is 1686, not RESULT_OK, so the caller has to compare against that
            // number.
            setResult(1686, intent);
            finish();
        }else{

            // With no setResult call, the caller receives RESULT_CANCELED and no data.
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1686:
                // Only the presence of data counts. resultCode is not checked, so even a cancelled
                // return that carries an Intent sets isset.
                if (data != null) {
                    isset = true;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to the app manager's finishActivity, pairing with the addActivity
        // call in onCreate.
        MyApplication.getAppManager().finishActivity(this);
    }


    /**
     * State bar colour changing.
     */
    @TargetApi(23)
    public static void setStatusBarMode(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                // ORs the flag into the current flags so the layout flags set by fullScreen stay
                // in place. The guard limits this to API 23 and later.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    protected void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Replaces all existing system UI flags instead of adding to them. For that reason
            // fullScreen must run before setStatusBarMode, as onCreate does.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
