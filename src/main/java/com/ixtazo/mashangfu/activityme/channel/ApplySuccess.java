/*
 * Confirmation screen after a channel application. Leaving it by the title back, the confirm
 * button or the device back key all go through sendaction. sendaction broadcasts apply_action with
 * apply_extra set to 1 and then finishes, so a live list screen reloads.
 */
package com.ixtazo.mashangfu.activityme.channel;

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

public class ApplySuccess extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_apply_success);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        initData();
    }

    private void initData() {
        tvBaseTitle.setText(getString(R.string.apply_channel_success_title));
    }


    @OnClick({R.id.ll_bass_back, R.id.bt_apply_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                sendaction();
                break;
            case R.id.bt_apply_confirm:
                sendaction();
                break;
        }
    }

    private void sendaction() {
        Intent intent = new Intent();
        intent.setAction("apply_action");
        // The list screen ignores the broadcast unless apply_extra is non-empty, so this value
        // must stay set.
        intent.putExtra("apply_extra","1");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Back is consumed by returning true, which stops the default handling; sendaction
        // finishes the screen instead, so leaving by the back key always sends the broadcast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendaction();
            flag = true;
        }else{
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the manager it joined in onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
