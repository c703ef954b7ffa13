/*
 * Shows swipeable guide pages and then opens the login screen. onCreate goes full screen, inflates
 * the layout, binds the views, registers with the app manager and builds the pages, in that order,
 * because initData needs the bound ViewPager and button. Each page is a centered TextView made
 * from one string resource. The start button shows only on the last page, and tapping it stores a
 * flag, starts LoginActivity and finishes.
 */
package com.ixtazo.mashangfu.activitywelcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.utils.FullScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动的引导页
 */
public class WelcomeGuideActivity extends Activity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.bt_guide_start)
    Button btGuideStart;

    //引导页的文字
    private final int[] guideTexts = {R.string.welcome_guide_one, R.string.welcome_guide_two, R.string.welcome_guide_three};
    /**
     * Filled once by initData and read by the pager adapter, so its size sets the page count.
     */
    private List<View> guideViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_welcome_guide);
        // Must follow setContentView; before that, the bound views cannot be found.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        initData();
    }

    private void initData() {
        for (int text : guideTexts) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            guideViews.add(textView);
        }
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The same View objects are returned every time a position is built, so destroyItem
            // must remove each one from the container before it can be added again.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = guideViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        //最后一页才显示进入按钮
        btGuideStart.setVisibility(View.GONE);
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three guide texts, only position 2 equals size() - 1 and shows the button;
                // swiping back hides it again.
                btGuideStart.setVisibility(position == guideViews.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.bt_guide_start)
    public void onViewClicked() {
        //引导页只显示一次
        MyApplication.sp.edit().putBoolean("welcome_guide", false).commit();
        // commit() writes synchronously, so the flag is saved before the login screen starts and
        // this activity finishes.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
