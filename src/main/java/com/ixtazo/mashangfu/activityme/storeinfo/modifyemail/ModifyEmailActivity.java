/*
 * Shows the store's current email, passed in as store_query_email, with a button that opens
 * BindingEmailActivity to edit it. It extends plain Activity, so onCreate does its own setup:
 * full-screen styling, layout, ButterKnife binding and registration with the app manager, which
 * onDestroy undoes. When the binding screen returns data under request code 6033, this screen
 * passes result code 6034 to its own caller and closes.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.modifyemail;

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
import com.ixtazo.mashangfu.activityme.storeinfo.bindingemail.BindingEmailActivity;
import com.ixtazo.mashangfu.utils.FullScreen;

public class ModifyEmailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_email_content)
    TextView tvEmailContent;


    private String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);

        setContentView(R.layout.activity_modify_email);
        // ButterKnife.bind must run after setContentView so the annotated views exist, and
        // tvBaseTitle is used right after.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.store_email_title));


         email = getIntent().getStringExtra("store_query_email");
        tvEmailContent.setText(email);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_email_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_email_replace: // 立即修改
                Intent  intent = new Intent(this, BindingEmailActivity.class);
                intent.putExtra("store_query_email", email);
                startActivityForResult(intent, 6033);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press on the binding screen sets no result and leaves data null, so this screen
        // stays open in that case.
        if (requestCode == 6033 && data != null) {
            Intent intent = getIntent();
            intent.putExtra("dsafa", "fadfds");
            setResult(6034, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
