/*
 * Displays the bound bank card passed in by the caller: the last four digits of the card number,
 * the bank name, and a background picked from that name. Tapping replace opens BindingBankActivity
 * with the same account object under request code 6012. When that screen returns data, this screen
 * hands its own starting intent back with result code 6029 and closes. The activity registers
 * itself with the app manager on create and is finished through it on destroy.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.utils.FullScreen;

public class BankInfoActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.ll_bank_bg)
    LinearLayout llBankBg;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;

    //存储数据源
    private AttestationInfoBean.DataBean.AccountInfoBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        FullScreen.fullScreen(this);
        //设置状态栏背景
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_bank_info);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        //管理所有activity
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_bank_info_title));
        //获取存储的对象
        dataBean = (AttestationInfoBean.DataBean.AccountInfoBean) getIntent().getSerializableExtra("real_bank_info");
        //设置银行卡数字
        String store_bank_no = dataBean.store_bank_no;
        // Keeps the last four characters, e.g. a number ending in 7890 shows 7890; the number
        // needs at least four characters or substring throws.
        String subAccount = store_bank_no.substring(store_bank_no.length() - 4, store_bank_no.length());
        tvBankAccount.setText(subAccount);
        //设置银行名字
        String bank_name = dataBean.bank_name;
        tvBankName.setText(bank_name);
        //设置不同银行的不同底色
        if (bank_name.equals("中国银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_zhongguo_bg);
        } else if (bank_name.equals("中国工商银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_gongshang_bg);
        } else if (bank_name.equals("中国建设银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_jianshe_bg);
        } else if (bank_name.equals("中国农业银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_nongye_bg);
        } else if (bank_name.equals("交通银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_jiaotong_bg);
        } else if (bank_name.equals("招商银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_zhaoshang_bg);
        } else if (bank_name.equals("邮政储蓄银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_youzheng_bg);
        } else if (bank_name.equals("华夏银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_huaxia_bg);
        } else if (bank_name.equals("中国民生银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_minshneg_bg);
        } else if (bank_name.equals("中信银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_zhongxin_bg);
        } else if (bank_name.equals("光大银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_guangda_bg);
        } else if (bank_name.equals("平安银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_pingan_bg);
        } else if (bank_name.equals("广发银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_guangfa_bg);
        } else if (bank_name.equals("浦发银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_pufa_bg);
        } else if (bank_name.equals("兴业银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_xingye_bg);
        } else if (bank_name.equals("北京银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_neijing_bg);
        } else if (bank_name.equals("南京银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_nanjing_bg);
        } else if (bank_name.equals("上海银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_shanghai_bg);
        } else if (bank_name.equals("江苏银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_jiangsu_bg);
        } else if (bank_name.equals("杭州银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_hangzhou_bg);
        } else if (bank_name.equals("成都银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_chengdu_bg);
        } else if (bank_name.equals("宁波银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_ningbo_bg);
        } else if (bank_name.equals("温州银行")) {
            llBankBg.setBackgroundResource(R.drawable.bank_wenzhou_bg);
        }


    }

    @OnClick({R.id.ll_bass_back, R.id.tv_bank_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_bank_replace:
                Intent intent = new Intent(this, BindingBankActivity.class);
                intent.putExtra("real_bank_info", dataBean);
                // 6012 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 6012);
                break;
        }
    }


    /**
     * 绑定银行页面返回后，回传结果并关闭本页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6012) {
            // Only a non-null result intent from the replace screen counts as a finished
            // rebinding; a plain back press there gives no data and this screen stays open.
            if (data != null) {
                // Returns the intent this screen was started with, plus an extra, to the caller
                // under result code 6029.
                Intent intents = getIntent();
                intents.putExtra("fdsfsd", "Fdsafsa");
                setResult(6029, intents);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        //管理所有activity
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
