/*
 * Shows the member settings screen, whose button leads to the rule editor. onCreate reads the
 * stored login type. The add button opens ModifyStatisticActivity with request code 1685 only when
 * that type is "1"; otherwise it shows a prompt dialog. When the editor returns any non-null data
 * under 1685, this screen finishes itself. The activity registers with the app manager on create
 * and asks it to finish this activity on destroy.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.ModifyStatisticActivity;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 *
 * 描述:会员设置
 */
public class MemberSettingActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    /**
     * Read once in onCreate with an empty-string default, so a missing value still compares safely
     * and counts as a non-"1" user.
     */
    private String login_type;//登录信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_member_setting);
        ButterKnife.bind(this);
        // Paired with finishActivity in onDestroy so the app manager's list does not keep this
        // activity after it is gone.
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("会员");
        login_type = MyApplication.sp.getString("login_login_type","");
    }

    //透明状态栏
    protected void fullScreen() {
        // The transparent status bar and layout-behind flags need API 21; on older versions this
        // method changes nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_statistic_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_statistic_add:
                // Only login type "1" may open the editor; every other value, including the empty
                // default, gets the prompt instead.
                if (login_type.equals("1")) {
                    Intent intent=new Intent(this,ModifyStatisticActivity.class);
                    // Request code 1685 must match the check in onActivityResult, or the return
                    // would not close this screen.
                    startActivityForResult(intent,1685);
                }else {
                    PublicDialog.getPublicDialog().show4Toast(this,"会员功能需管理员操作，你可提醒管理员设置会员功能，增加店铺回头客", getString(R.string.app_prompt_dialog_1));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not examined: any return carrying data under 1685 closes this screen,
        // while a return without data leaves it open.
        if (requestCode==1685&&data!=null){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getAppManager().finishActivity(this);
    }
}
