/*
 * Hosts the app's four bottom tabs, each a fragment that is created the first time it is selected
 * and placed in one shared container. setTabSelection dims every tab button, hides all existing
 * fragments and then shows or adds the chosen one, all in a single transaction. onCreate finds any
 * fragments restored after recreation, selects the home tab, starts two services and asks for
 * camera and storage permissions. The data and bill tabs open only when a login store id is saved.
 * onNewIntent and onResume together let a caller jump straight to the bill tab, and the back key
 * sends the user to the home screen.
 */
package com.ixtazo.mashangfu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.fragment.data.DataFragment;
import com.ixtazo.mashangfu.fragment.fill.FlowingFragment;
import com.ixtazo.mashangfu.fragment.home.HomePageFragment;
import com.ixtazo.mashangfu.fragment.me.MeFragment;
import com.ixtazo.mashangfu.jpush.LocalService;
import com.ixtazo.mashangfu.jpush.RemoteService;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class MainActivity extends FragmentActivity{

    @BindView(R.id.iv_main_home)
    ImageView ivMainHome;
    @BindView(R.id.tv_main_home)
    TextView tvMainHome;
    @BindView(R.id.iv_main_data)
    ImageView ivMainData;
    @BindView(R.id.tv_main_data)
    TextView tvMainData;
    @BindView(R.id.iv_main_bill)
    ImageView ivMainBill;
    @BindView(R.id.tv_main_bill)
    TextView tvMainBill;
    @BindView(R.id.iv_main_me)
    ImageView ivMainMe;
    @BindView(R.id.tv_main_me)
    TextView tvMainMe;
    /**
     * Set in onCreate before the first setTabSelection call; every tab switch begins its
     * transaction here.
     */
    private FragmentManager fragmentManager;
    /**
     * The four tab fields stay null until their tab is first selected, or until onCreate finds
     * them by tag. hideFragments skips null ones, and setTabSelection adds a fragment only while
     * its field is null.
     */
    private HomePageFragment mTab01;//首页
    private DataFragment mTab02;//经营数据
    private FlowingFragment mTab03;//流水
    private MeFragment mTab04;//个人中心


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the added fragments. Without
        // finding them again by tag, setTabSelection would add a second copy on top of each one.
        if (savedInstanceState != null) {
            mTab01 = (HomePageFragment) fragmentManager.findFragmentByTag("tab01");
            mTab02 = (DataFragment) fragmentManager.findFragmentByTag("tab02");
            mTab03 = (FlowingFragment) fragmentManager.findFragmentByTag("tab03");
            mTab04 = (MeFragment) fragmentManager.findFragmentByTag("tab04");
        }
        // The home tab is selected on every onCreate, even when another tab was showing before
        // recreation.
        setTabSelection(0);
        Intent i1 = new Intent(this, LocalService.class);
        startService(i1);
        Intent i2 = new Intent(this,RemoteService.class);
        startService(i2);
        FullScreen.obtainCamera(this);//请求相机权限
        //存储权限动态申请
        FullScreen.verifyStoragePermissions(this);
    }



    @OnClick({R.id.ll_main_home, R.id.ll_main_data, R.id.ll_main_bill, R.id.ll_main_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_home:
                changeStatusBarTextColor(false);
                setTabSelection(0);
                break;
            case R.id.ll_main_data:
                // A missing or empty stored store id shows the no-permission dialog and leaves the
                // current tab unchanged. The bill case below applies the same check.
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if(!TextUtils.isEmpty(store_id)){
                    changeStatusBarTextColor(false);
                    setTabSelection(1);
                }else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.noPermissions(MainActivity.this);
                }
                break;
            case R.id.ll_main_bill:
                String store_ids = MyApplication.sp.getString("login_store_id", "");
                if(!TextUtils.isEmpty(store_ids)){
                    changeStatusBarTextColor(true);
                    setTabSelection(2);
                }else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.noPermissions(MainActivity.this);
                }
                break;
            case R.id.ll_main_me:
                changeStatusBarTextColor(true);
                setTabSelection(3);
                break;
        }
    }


    /**
     * On SDK 23 and below this does nothing. setSystemUiVisibility replaces the whole flag set, so
     * both branches keep LAYOUT_FULLSCREEN so that content still draws under the status bar.
     */
    private void changeStatusBarTextColor(boolean isBlack) {
        if (Build.VERSION.SDK_INT > 23) {
            if (isBlack) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//恢复状态栏白色字体
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //跳转流水
        if (Constants.MAIN_RESUME == 2) {
            // Constants.MAIN_RESUME is shared static state, and the value 2 asks for a jump to the
            // bill tab. It is reset to 1 only when the extra is non-empty, so later resumes do not
            // jump again. With an empty extra the flag stays 2.
            String sss = getIntent().getStringExtra("main_liushui");
            if (!TextUtils.isEmpty(sss)) {
                setTabSelection(2);
                Constants.MAIN_RESUME =1;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity stores the new intent here so that getIntent in onResume, which runs after
        // this, reads the latest main_liushui extra and not the one from launch.
        setIntent(intent);
    }

    /**
     * For example, the first time index 2 is selected, any existing tabs are hidden and a new
     * FlowingFragment is added with tag tab03. An index outside 0 to 3 leaves every button dimmed
     * and commits only the hides.
     */
    private void setTabSelection(int index) {
        resetBtn();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The chosen fragment is also hidden here, but the show later in the same transaction
        // wins, so it ends up visible.
        hideFragments(transaction);
        switch (index) {
            case 0:
                ivMainHome.setImageResource(R.drawable.app_home_show);
                tvMainHome.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab01 == null) {
                    mTab01 = new HomePageFragment();
                    transaction.add(R.id.id_content, mTab01, "tab01");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                ivMainData.setImageResource(R.drawable.app_data_show);
                tvMainData.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab02 == null) {
                    mTab02 = new DataFragment();
                    transaction.add(R.id.id_content, mTab02, "tab02");
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                ivMainBill.setImageResource(R.drawable.app_liushui_show);
                tvMainBill.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab03 == null) {
                    mTab03 = new FlowingFragment();
                    transaction.add(R.id.id_content, mTab03, "tab03");
                } else {
                    transaction.show(mTab03);
                }
                break;
            case 3:
                ivMainMe.setImageResource(R.drawable.app_me_show);
                tvMainMe.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                if (mTab04 == null) {
                    mTab04 = new MeFragment();
                    transaction.add(R.id.id_content, mTab04, "tab04");
                } else {
                    transaction.show(mTab04);
                }
                break;
        }
        // commit schedules the transaction to run later, not right away.
        transaction.commit();
    }

    /**
     * 还原按钮切换
     */
    private void resetBtn() {
        ivMainHome.setImageResource(R.drawable.app_home_hide);
        tvMainHome.setTextColor(getResources().getColor(R.color.login_other));
        ivMainData.setImageResource(R.drawable.app_data_hide);
        tvMainData.setTextColor(getResources().getColor(R.color.login_other));
        ivMainBill.setImageResource(R.drawable.app_liushui_hide);
        tvMainBill.setTextColor(getResources().getColor(R.color.login_other));
        ivMainMe.setImageResource(R.drawable.app_me_hide);
        tvMainMe.setTextColor(getResources().getColor(R.color.login_other));
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                Intent home = new Intent(Intent.ACTION_MAIN);
                // The launcher home screen is brought up in place of finishing, so this activity
                // stays alive in its task. Returning true stops the default back handling.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Undoes the addActivity registration from onCreate before the framework teardown.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
