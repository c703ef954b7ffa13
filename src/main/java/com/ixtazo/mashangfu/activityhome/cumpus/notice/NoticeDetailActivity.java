/*
 * Shows one campus notice passed in through the Intent: its title, its content indented by leading
 * spaces, and its creation time cut to 16 characters. It binds its views with ButterKnife itself.
 * It registers with the app manager on create and calls finishActivity on destroy.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.utils.FullScreen;

public class NoticeDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_de_title)
    TextView tvDeTitle;
    @BindView(R.id.tv_de_time)
    TextView tvDeTime;
    @BindView(R.id.tv_de_content)
    TextView tvDeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.notice_detail_title));
        // The extra must be present, because a null bean makes the lines below throw
        // NullPointerException.
        NoticeInfoBean.DataBean bean = (NoticeInfoBean.DataBean) getIntent().getSerializableExtra("cumpus_notice_details");
        tvDeTitle.setText(bean.title);
        // Eight leading spaces indent the first line of the content.
        tvDeContent.setText("        " + bean.content);
        // created_at must hold at least 16 characters, or substring throws
        // StringIndexOutOfBoundsException.
        String date = bean.created_at.substring(0, 16);
        tvDeTime.setText(date);
    }


    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Paired with addActivity in onCreate, and called before super.onDestroy.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
