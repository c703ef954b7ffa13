/*
 * Confirms a submission by showing the title passed in the intent and a note that it awaits
 * review. The back arrow, the confirm button and the hardware back key all close through finishA,
 * so the caller always receives result 6055 with the launching intent as data. The activity
 * registers with the app manager in onCreate and is removed again in onDestroy.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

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

public class PaymentSuccessActivity extends Activity {


    @BindView(R.id.tv_succ_content)
    TextView tvSuccContent;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
  protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_payment_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);

        Intent kIntent = getIntent();
        String title = kIntent.getStringExtra("add_payment_success");
        // If the extra is absent, title is null and the text reads "null" followed by the note.
        tvSuccContent.setText(title+"已提交，等待审核");
        tvBaseTitle.setText(title);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_succ_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finishA();
                break;
            case R.id.bt_succ_confirm:
                finishA();
                break;
        }
    }
    private void finishA() {
        Intent intent = getIntent();
        // Returning the launching intent with an added extra means the result always carries
        // non-null data.
        intent.putExtra("fdsas", "fdsaas");
        setResult(6055, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Key code 4 is KeyEvent.KEYCODE_BACK. Consuming it sends the back key through finishA
        // instead of the default finish, which would set no result.
        if (keyCode==4){
            finishA();
            flag= true;
        }
        else {
            flag= super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
