/*
 * Settings screen that reflects and toggles the voice broadcast flag and shows the masked login
 * account. It routes each row either to another screen or to a presenter request, whose answer
 * arrives through the IView callbacks further down. Preference values live in MyApplication.sp and
 * are shared with the rest of the app by key. Binding a code is a three-step chain: the presenter
 * fetches the store list, the dialog saves the chosen store and merchant ids in fields, and the
 * scanner's result under request code 6030 sends the scanned content with those ids back to the
 * presenter.
 */
package com.ixtazo.mashangfu.activityme.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckPayBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.activityme.setting.call.StoreCallActivity;
import com.ixtazo.mashangfu.activityme.setting.loginpwd.LoginPwdActivity;
import com.ixtazo.mashangfu.activityme.setting.modifypay.ModifyPaymentActivity;
import com.ixtazo.mashangfu.activityme.setting.order.OrderCollectionActivity;
import com.ixtazo.mashangfu.activityme.setting.payment.NewPaymentPwdActivity;
import com.ixtazo.mashangfu.activityme.setting.phoneone.PhoneOneActivity;
import com.ixtazo.mashangfu.activityme.setting.weixin.WeixinNoticeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.Capture2Activity;

import java.util.List;

public class SettingActivity extends BaseAvtivity<SettingContract.IPresenter> implements SettingContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_set_broadcast)
    ImageView ivSetBroadcast;
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;
    /**
     * Set when a store is picked in the bind-code dialog and read when the scan result returns;
     * null until a store has been picked.
     */
    private String store_ids;
    private String merchant_ids;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.my_setting_title));
    }

    @Override
    public void initData() {
        // A missing key counts as enabled, the same default the toggle in onViewClicked uses.
        boolean app_broadcast = MyApplication.sp.getBoolean("app_broadcast", true);
        if (app_broadcast){
            ivSetBroadcast.setImageResource(R.drawable.licence_open);
        }else{
            ivSetBroadcast.setImageResource(R.drawable.licence_close);
        }

        // Saved list of login accounts as JSON; Gson returns null for the empty default, which the
        // null check below covers.
        String jsons = MyApplication.sp.getString("login_name_news", "");
        List<LoginAccountBean.DataBean> dataBeans = new Gson().fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());

        if (dataBeans!=null &&dataBeans.size()!=0){
            String s = dataBeans.get(0).getAccount();
            // Masks characters 3 to 6 of the first account, e.g. 13812345678 becomes 138****5678;
            // a seven-character value keeps only its first three characters plus the mask, and
            // shorter values are shown unmasked.
            if (s != null && s.length() >= 7) {
                String substring = s.substring(0, 3);
                String substring1 = s.substring(7, s.length());

                tvSetPhone.setText(substring+"****"+substring1);
            } else if (s != null) {
                tvSetPhone.setText(s);
            }
        }


    }


    @OnClick({R.id.ll_bass_back,R.id.ll_set_weixin,R.id.iv_set_broadcast,R.id.ll_set_call,R.id.ll_set_login,R.id.ll_set_payment,R.id.ll_set_phone,R.id.ll_set_order,R.id.ll_set_kongma,R.id.tv_set_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.ll_set_weixin://微信扫码支付收款通知
                mPresenter.requestCheckWeixin();
                break;

            case R.id.iv_set_broadcast://开启语音播报
                // Reads the stored flag again rather than relying on the icon, flips it, and
                // commits the new value synchronously.
                boolean app_broadcast = MyApplication.sp.getBoolean("app_broadcast", true);
                if (app_broadcast){//如果允许广播，就设置为不允许
                    ivSetBroadcast.setImageResource(R.drawable.licence_close);
                    MyApplication.sp.edit().putBoolean("app_broadcast", false).commit();

                }else{
                    ivSetBroadcast.setImageResource(R.drawable.licence_open);
                    MyApplication.sp.edit().putBoolean("app_broadcast", true).commit();
                }
                break;

            case R.id.ll_set_call://推送服务商客服热线
                mPresenter.requestStoreCall();
                break;

            case R.id.ll_set_login://登录密码
                Intent intentlogin = new Intent(this,LoginPwdActivity.class);
                // Request codes 6038 and 6039 are checked in onActivityResult, which closes this
                // screen when either activity returns any data.
                startActivityForResult(intentlogin,6038);
                break;

            case R.id.ll_set_payment://支付密码
                // The presenter's answer decides between creating and changing the payment
                // password; see onCheckPaySuccess.
                mPresenter.requestCheckPay();

                break;

            case R.id.ll_set_phone://登录手机号换绑
                Intent intentphone = new Intent(this,PhoneOneActivity.class);
                startActivityForResult(intentphone,6039);
                break;

            case R.id.ll_set_order://收款订单
                Intent intent2 = new Intent(this,OrderCollectionActivity.class);
                startActivity(intent2);
                break;

            case R.id.ll_set_kongma://绑定空码
                // Starts the bind chain; the store list comes back in onBranchSearchSuccess.
                mPresenter.requestBankBranch();
                break;

            case R.id.tv_set_out://退出应用

                dialogOut();

                break;

        }
    }

    //退出应用
    private void dialogOut() {
        TuikuanDialog dialog = new TuikuanDialog.Builder(this)
                .setHeight(0.2f)	//屏幕高度*0.2f
                .setWidth(1.0f)	//屏幕宽度*1.0f
                .setTitle("提示")
                .setContentText("确定退出要登录吗？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)

                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.bbbbb)

                .setButtonTextSize(17)


                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {

                        // Confirming logout removes the saved login password and sets
                        // out_app_broadcast to false, then opens the login screen and closes the
                        // activities tracked by the app manager.
                        dialog.dismiss();

                        //清空sp里面登录密码
                        MyApplication.sp.edit().remove("login_pwd_news").commit();
                        MyApplication.sp.edit().putBoolean("out_app_broadcast", false).commit();

                        Intent intent = new Intent(SettingActivity.this,LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getAppManager().finishAllActivity();
                    }
                }).build();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens count as done whenever they return an intent, whatever the result
        // code; returning with no data leaves this screen open.
        if (6038 == requestCode && data != null) {
            finish();
        }

        if (6039 == requestCode && data != null) {
            finish();
        }

        // Only a successful scan that carries data triggers the bind request, using the ids saved
        // when the store was picked in the dialog.
        if (requestCode == 6030){
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent");//空码或二维码
                    mPresenter.requestBingCode(codedContent,store_ids,merchant_ids);
                }
            }
        }

    }

    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView baseView) {
        return new SettingPresenter(this);
    }


    @Override
    public void onStoreCallError(String errorMsg) {
        PublicDialog.getPublicDialog().show4Toast(this, errorMsg, this.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreCallSuccess(StoreCallBean.DataBean bean) {
        String merchant_name = bean.store_short_name;
        Intent intent = new Intent(this,StoreCallActivity.class);
        intent.putExtra("store_call_name",merchant_name);
        startActivity(intent);
    }

    @Override
    public void onCheckPaySuccess(CheckPayBean.DataBean bean) {
       // 0 means no payment password exists yet and 1 means one does; any other value opens
       // nothing.
       int pay_password= bean.is_pay_password;
        if (pay_password == 0){//如果没设置过支付密码，就设置
            Intent intent = new Intent(this,NewPaymentPwdActivity.class);
            startActivity(intent);
        }else if (pay_password == 1){//如果设置过支付密码，就修改
            Intent intent = new Intent(this,ModifyPaymentActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCheckWeixinSuccess(CheckWeixinBean.DataBean bean) {
        Intent intent = new Intent(this,WeixinNoticeActivity.class);
        // Hands the server's is_wx_notify value to the notice screen under the check_weixin key.
        intent.putExtra("check_weixin",bean.is_wx_notify);
        startActivity(intent);
    }

    /**
     * 绑定空码
     * @param beanList
     */
    @Override
    public void onBranchSearchSuccess(String beanList) {
        // beanList is the raw store-list response string, passed to the dialog unparsed together
        // with the current login token.
        BangdingCodeDialog bangdingCodeDialog = new BangdingCodeDialog.Builder(this)
                .setHeight(1.0f)    //屏幕高度*1.0f
                .setWidth(1.0f)    //屏幕宽度*1.0f
                .setList(beanList)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {

                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View confirmButton, String store_id, String merchant_id, String store_name, String merchant_name) {
                        // The ids have to be saved before the scanner starts, because the scan
                        // result only carries the scanned content, not the chosen store.
                        store_ids = store_id;
                        merchant_ids = merchant_id;

                        //打开扫描界面扫描条形码或二维码
                        Intent openCameraIntent = new Intent(SettingActivity.this,Capture2Activity.class);
                        startActivityForResult(openCameraIntent,6030);
                        dialog.dismiss();

                    }

                }).build();
        bangdingCodeDialog.show();

    }

    @Override
    public void onBindCodeSuccess(String msg) {
        // The server's message is shown as is; nothing else on this screen changes after a bind.
        PublicDialog.getPublicDialog().show4Toast(this, msg, this.getString(R.string.app_prompt_dialog_1));
    }
}
