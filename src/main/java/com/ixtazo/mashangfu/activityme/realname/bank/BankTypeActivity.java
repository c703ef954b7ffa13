/*
 * Lets the user pick a bank from a fixed list of 23 rows and returns the chosen name to the
 * caller. A click on any row sets bankName to that bank's name and calls returnName. returnName
 * puts the name in the extra binding_bank_type_name and finishes with result code 6008. The back
 * row finishes without a result, so the caller gets no data. The names are the same strings
 * BankInfoActivity compares to choose a card background.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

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

/**
 * 银行类型选择页面
 */
public class BankTypeActivity extends Activity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    /**
     * Holds only the latest tapped name; it is written just before returnName reads it.
     */
    private String bankName;//传到前面活动的name

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        FullScreen.fullScreen(this);
        //设置状态栏背景
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_bank_type);
        // Bound after setContentView so the title view already exists.
        ButterKnife.bind(this);
        //管理所有activity
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_binding_bank_type));
    }

    /**
     * Every id listed here needs a matching case below; a listed id with no case does nothing when
     * clicked.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_bank_zhongguo, R.id.ll_bank_gongshang, R.id.ll_bank_jianye, R.id.ll_bank_nongye, R.id.ll_bank_jiaotong, R.id.ll_bank_zhaoshang, R.id.ll_bank_youzheng, R.id.ll_bank_huaxia, R.id.ll_bank_minsheng, R.id.ll_bank_zhongxin, R.id.ll_bank_guangda, R.id.ll_bank_pingan, R.id.ll_bank_guangfa, R.id.ll_bank_pufa, R.id.ll_bank_xingye, R.id.ll_bank_beijing, R.id.ll_bank_nanjing, R.id.ll_bank_shanghai, R.id.ll_bank_jiangsu, R.id.ll_bank_hangzhou, R.id.ll_bank_chengdu, R.id.ll_bank_ningbo, R.id.ll_bank_wenzhou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Each bank case does the same two steps: set the exact display name, then return it.
            // Ids and names must stay paired, e.g. ll_bank_jianye gives 中国建设银行.
            case R.id.ll_bank_zhongguo:
                bankName = "中国银行";
                returnName();
                break;
            case R.id.ll_bank_gongshang:
                bankName = "中国工商银行";
                returnName();
                break;
            case R.id.ll_bank_jianye:
                bankName = "中国建设银行";
                returnName();
                break;
            case R.id.ll_bank_nongye:
                bankName = "中国农业银行";
                returnName();
                break;
            case R.id.ll_bank_jiaotong:
                bankName = "交通银行";
                returnName();
                break;
            case R.id.ll_bank_zhaoshang:
                bankName = "招商银行";
                returnName();
                break;
            case R.id.ll_bank_youzheng:
                bankName = "邮政储蓄银行";
                returnName();
                break;
            case R.id.ll_bank_huaxia:
                bankName = "华夏银行";
                returnName();
                break;
            case R.id.ll_bank_minsheng:
                bankName = "中国民生银行";
                returnName();
                break;
            case R.id.ll_bank_zhongxin:
                bankName = "中信银行";
                returnName();
                break;
            case R.id.ll_bank_guangda:
                bankName = "光大银行";
                returnName();
                break;
            case R.id.ll_bank_pingan:
                bankName = "平安银行";
                returnName();
                break;
            case R.id.ll_bank_guangfa:
                bankName = "广发银行";
                returnName();
                break;
            case R.id.ll_bank_pufa:
                bankName = "浦发银行";
                returnName();
                break;
            case R.id.ll_bank_xingye:
                bankName = "兴业银行";
                returnName();
                break;
            case R.id.ll_bank_beijing:
                bankName = "北京银行";
                returnName();
                break;
            case R.id.ll_bank_nanjing:
                bankName = "南京银行";
                returnName();
                break;
            case R.id.ll_bank_shanghai:
                bankName = "上海银行";
                returnName();
                break;
            case R.id.ll_bank_jiangsu:
                bankName = "江苏银行";
                returnName();
                break;
            case R.id.ll_bank_hangzhou:
                bankName = "杭州银行";
                returnName();
                break;
            case R.id.ll_bank_chengdu:
                bankName = "成都银行";
                returnName();
                break;
            case R.id.ll_bank_ningbo:
                bankName = "宁波银行";
                returnName();
                break;
            case R.id.ll_bank_wenzhou:
                bankName = "温州银行";
                returnName();
                break;
        }
    }

    private void returnName() {
        // Reuses the intent that started this screen as the result, so any extras the caller put
        // in come back along with the bank name.
        Intent intent = getIntent();
        intent.putExtra("binding_bank_type_name", bankName);
        // Result code 6008 marks a chosen bank; finishing straight away means each visit returns
        // at most one name.
        setResult(6008, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        //管理所有activity
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
