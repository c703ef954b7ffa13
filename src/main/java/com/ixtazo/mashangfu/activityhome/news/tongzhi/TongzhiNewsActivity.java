/*
 * Reuses the system-message page for the news list, changing only the presenter and the title.
 */
package com.ixtazo.mashangfu.activityhome.news.tongzhi;

import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsActivity;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsContract;
import com.ixtazo.mashangfu.base.IBaseView;

/**
 * 通知消息页: 和系统通知页一样, 只是请求的消息类型是 news
 */
public class TongzhiNewsActivity extends XitongNewsActivity {

    /**
     * This presenter builds a model whose request carries type news, which is the only change to
     * the data shown.
     */
    @Override
    protected XitongNewsContract.IPresenter createPresenter(IBaseView view) {
        return new TongzhiNewsPresenter(this);
    }

    @Override
    public void initView() {
        // The parent setup runs first, so the title set here is the one that remains.
        super.initView();
        TextView tvBaseTitle = (TextView) findViewById(R.id.tv_base_title);
        tvBaseTitle.setText(getString(R.string.tongzhi_news_title));
    }
}
