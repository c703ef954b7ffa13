/*
 * Lets the user pick the staff type for a new store staff member and hands the choice back to the
 * calling screen. Tapping the manager row or the cashier row puts "1" or "2" under
 * "add_staff_type_name" into the launching intent, sets result code 6023 and finishes. Back
 * finishes without setting a result. The activity registers with the application's activity
 * manager in onCreate and removes itself in onDestroy.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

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

public class StaffTypeActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);//状态
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_staff_type);

        // Binding must follow setContentView so that tvBaseTitle points at a view in this layout;
        // otherwise the setText call below would hit a null field.
        ButterKnife.bind(this);

        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.add_store_staff_type_title));

    }

    @OnClick({R.id.ll_bass_back,R.id.ll_type_dianzhang, R.id.ll_type_cashier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type_dianzhang:    //店长
                // Reuses the incoming intent as the result, so any extras the caller sent come
                // back together with the chosen type.
                intent = getIntent();
                intent.putExtra("add_staff_type_name","1");
                // The caller recognises this choice by result code 6023, whichever type was
                // picked.
                setResult(6023, intent);
                finish();
                break;
            case R.id.ll_type_cashier:  //收银员
                intent = getIntent();
                intent.putExtra("add_staff_type_name","2");
                setResult(6023, intent);
                finish();
                break;
            case R.id.ll_bass_back: //返回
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
