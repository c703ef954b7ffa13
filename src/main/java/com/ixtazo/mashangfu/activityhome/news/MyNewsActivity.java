package com.ixtazo.mashangfu.activityhome.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.bean.MyNewsBean;
import com.ixtazo.mashangfu.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

public class MyNewsActivity extends BaseAvtivity<MyNewsContract.IPresenter> implements MyNewsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_new_xi_time)
    TextView tvNewXiTime;
    @BindView(R.id.tv_new_xi_content)
    TextView tvNewXiContent;
    @BindView(R.id.tv_new_tong_time)
    TextView tvNewTongTime;
    @BindView(R.id.tv_new_tong_content)
    TextView tvNewTongContent;
    @BindView(R.id.tv_xitong_shu)
    TextView tvXitongShu;
    @BindView(R.id.tv_tongzhi_shu)
    TextView tvTongzhiShu;

    @Override
    protected MyNewsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MyNewsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.my_news_title));
    }

    @Override
    public void initData() {
        mPresenter.requestService();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_new_xitong, R.id.ll_new_tongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_new_xitong:
                startActivity(new Intent(this,XitongNewsActivity.class));
                break;
            case R.id.ll_new_tongzhi:
                startActivity(new Intent(this,TongzhiNewsActivity.class));
                break;
        }
    }

    @Override
    public void onServiceError(String reason) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, reason, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onServiceSuccess(List<MyNewsBean.DataBean> dataBeanList) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            MyNewsBean.DataBean dataBean = dataBeanList.get(i);
            String type = dataBean.type;
            if (type.equals("notice")){
                String date1 = dataBean.updated_at.substring(0, 10);
                tvNewXiTime.setText(date1);
                tvNewXiContent.setText(dataBean.desc);
                String unread = dataBean.unread;
                if (!TextUtils.isEmpty(unread)&&!unread.equals("0")){
                    int xiTong = Integer.parseInt(unread);
                    if (xiTong > 99) {
                        tvXitongShu.setVisibility(View.VISIBLE);
                        tvXitongShu.setText(unread + "+");
                    } else {
                        tvXitongShu.setVisibility(View.VISIBLE);
                        tvXitongShu.setText(unread + "");
                    }
                }
            }else if (type.equals("news")){
                String date2 = dataBean.updated_at.substring(11, 16);
                tvNewTongTime.setText(date2);
                tvNewTongContent.setText(dataBean.desc);
                String unread = dataBean.unread;
                if (!TextUtils.isEmpty(unread)&&!unread.equals("0")){
                    int tongZhi = Integer.parseInt(unread);
                    if (tongZhi > 99) {
                        tvTongzhiShu.setVisibility(View.VISIBLE);
                        tvTongzhiShu.setText(unread + "+");
                    } else {
                        tvTongzhiShu.setVisibility(View.VISIBLE);
                        tvTongzhiShu.setText(unread + "");
                    }
                }
            }
        }
    }
}
