/*
 * Equipment management menu. Each tapped entry starts its own screen for printers, scan guns or
 * broadcasters, or the equipment application form, and the back area closes the menu. None of
 * these screens is started for a result, so nothing flows back here. The activity is added to the
 * app-wide manager on creation and removed from it in onDestroy, before the superclass teardown.
 */
package com.ixtazo.mashangfu.activityme.equipment;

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
import com.ixtazo.mashangfu.activityme.equipment.apply.ApplyEquActivity;
import com.ixtazo.mashangfu.activityme.equipment.bobao.BaobaoActivity;
import com.ixtazo.mashangfu.activityme.equipment.print.PrintActivity;
import com.ixtazo.mashangfu.activityme.equipment.scan.ScanAcitivity;
import com.ixtazo.mashangfu.utils.FullScreen;

public class EquipmentActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreen.fullScreen(EquipmentActivity.this);
        FullScreen.setStatusBarMode(EquipmentActivity.this);
        setContentView(R.layout.activity_equipment);
        // Views are bound only after the layout is set, because ButterKnife looks them up in the
        // inflated content.
        ButterKnife.bind(this);

        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.equipment_guanli_title));
    }

    /**
     * Every id listed here needs a matching case below; an id without one falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.ll_equ_print, R.id.ll_equ_scan, R.id.ll_equ_bobao, R.id.tv_equ_register, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_equ_print://打印机管理
                Intent print = new Intent(EquipmentActivity.this, PrintActivity.class);
                startActivity(print);
                break;
            case R.id.ll_equ_scan://扫码枪管理
                Intent smq = new Intent(EquipmentActivity.this, ScanAcitivity.class);
                startActivity(smq);
                break;
            case R.id.ll_equ_bobao://播报器管理
                Intent baobao = new Intent(EquipmentActivity.this, BaobaoActivity.class);
                startActivity(baobao);
                break;
            case R.id.tv_equ_register://申请设备
                Intent register = new Intent(EquipmentActivity.this, ApplyEquActivity.class);
                startActivity(register);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removal from the manager pairs with addActivity in onCreate and runs before
        // super.onDestroy.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
