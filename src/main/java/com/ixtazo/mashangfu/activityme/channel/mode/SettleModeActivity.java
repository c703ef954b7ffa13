/*
 * Lets a store apply for a new settlement mode for a channel. On start it reads the store id from
 * shared preferences and the channel record from the intent, then asks the presenter for the mode
 * types, and the first one becomes the default. Tapping the mode field opens a picker built from
 * the raw JSON kept in beanList, and a pick also sets the agreement title and link. A requested
 * SMS code starts a 60-second countdown run by the handler. Submitting sends store id, company,
 * code and mode type, and on success opens ApplySuccess and closes this screen.
 */
package com.ixtazo.mashangfu.activityme.channel.mode;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.ApplySuccess;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.activityme.channel.mode.bean.ModeTypeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.fragment.webview.WebviewActivity;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.List;

/**
 * class:申请新的结算方式
 */

public class SettleModeActivity extends BaseAvtivity<SettleModeContract.IPresenter>
        implements SettleModeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_settle_mode)
    EditText etSettleMode;
    @BindView(R.id.et_settle_phone)
    EditText etSettlePhone;
    @BindView(R.id.et_settle_code)
    EditText etSettleCode;
    @BindView(R.id.tv_settle_line)
    TextView tvSettleLine;
    @BindView(R.id.tv_settle_code)
    TextView tvSettleCode;
    @BindView(R.id.tv_set_xieyi)
    TextView tvSetXieyi;
    //协议标题、协议地址、结算方式类型
    private String title, url, modeType;
    /**
     * Channel record passed in under the "apply_detail" extra; only its company is read.
     */
    private ApplyChannelBean.DataBean dataBean;
    //品牌id
    private String company;
    /**
     * Empty until initData reads "login_store_id", and it stays empty if that key is absent.
     */
    private String store_id = "";
    private String ways_type;
    //结算方式类型集合(JSON)
    private String beanList;

    @Override
    protected SettleModeContract.IPresenter createPresenter(IBaseView view) {
        return new SettleModePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settle_mode;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.settle_mode_title));
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id", "");
        Intent intent = getIntent();
        dataBean = (ApplyChannelBean.DataBean) intent.getSerializableExtra("apply_detail");
        // The extra is used without a null check, so this screen must be started with
        // "apply_detail"; a null record throws here.
        company = dataBean.company;
        // beanList and modeType stay null until this request succeeds, so the picker and submit
        // both depend on it having returned.
        mPresenter.requestModeType(company);
    }

    @OnClick({R.id.ll_bass_back, R.id.et_settle_mode, R.id.tv_settle_code, R.id.but_settle, R.id.tv_set_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_settle_mode:
                // Passes the raw JSON, not parsed beans; the presenter parses it again when an
                // item is picked.
                mPresenter.requestModeTypeDialog(this, beanList);
                break;
            case R.id.tv_settle_code:
                // An empty phone stops here with a toast and no request is sent.
                String phone = etSettlePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(SettleModeActivity.this, getString(R.string.apply_channel_phone));
                    return;
                } else {
                    mPresenter.requestPhoneCode(company, phone, SettleModeActivity.this);
                }
                break;
            case R.id.tv_set_xieyi:
                // title and url are set only by onModeTypeDialogSuccess, so before a pick in the
                // dialog both extras are null.
                Intent intent = new Intent(SettleModeActivity.this, WebviewActivity.class);
                intent.putExtra("me_webview_title", title);
                intent.putExtra("me_webview_url", url);
                startActivity(intent);
                break;
            case R.id.but_settle:
                // The phone must be filled to submit, but only store id, company, code and mode
                // type go into the request.
                String phone2 = etSettlePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    ToastUtil.showToast(SettleModeActivity.this, getString(R.string.apply_channel_phone));
                    return;
                }
                String code = etSettleCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(SettleModeActivity.this, getString(R.string.binding_bank_code));
                    return;
                }
                mPresenter.requestSettleMode(store_id, company, code, modeType);
                break;
        }
    }

    @Override
    public void onModeTypeError(String message) {
        // Every failure from the presenter lands here, whichever request it came from, and is
        // shown as a prompt dialog.
        PublicDialog.getPublicDialog().show4Toast(SettleModeActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModeTypeSuccess(String beanList, List<ModeTypeBean.DataBean> dataBeanList) {
        // The presenter calls this only with a non-empty list, so get(0) is in range; unlike a
        // dialog pick, it does not set the agreement title or link.
        this.beanList = beanList;
        ModeTypeBean.DataBean dataBean = dataBeanList.get(0);
        this.modeType = dataBean.settle_mode_type;
        etSettleMode.setText(dataBean.settle_mode_type_desc);
    }

    @Override
    public void onModeTypeDialogSuccess(ModeTypeBean.DataBean dataBean) {
        // A pick replaces the default mode type and also sets the agreement title and link used by
        // the agreement view.
        this.modeType = dataBean.settle_mode_type;
        etSettleMode.setText(dataBean.settle_mode_type_desc);
        title = dataBean.agreement;
        url = dataBean.url;
        tvSetXieyi.setText("《" + title + "》");
    }

    @Override
    public void onPhoneCodeSuccess(String mes) {
        ToastUtil.showToast(SettleModeActivity.this, mes);
        // The first tick is scheduled one second out. recLen is reset after the send without harm,
        // because the message is handled later on this same thread.
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvSettleCode.setText("剩余" + 60 + "秒");
        tvSettleCode.setEnabled(false);
        tvSettleCode.setTextColor(getResources().getColor(R.color.real_et_hint));
        tvSettleLine.setTextColor(getResources().getColor(R.color.real_et_hint));
        recLen = 60;
    }

    @Override
    public void onSettleModeSuccess() {
        Intent intent = new Intent(SettleModeActivity.this, ApplySuccess.class);
        startActivity(intent);
        finish();
    }

    /**
     * Seconds left on the code countdown, shared by onPhoneCodeSuccess, which sets it to 60, and
     * the handler, which lowers it by one per tick.
     */
    private int recLen = 60;
    //验证码倒计时
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // From 60 the label reads 59, 58 ... 0, one step per second, and the button
                    // returns at 0 after about 60 seconds.
                    recLen--;
                    tvSettleCode.setText("剩余" + recLen + "秒");
                    // Each tick reschedules the next while time is left; at 0 the text, the
                    // enabled state and both colors go back to their ready look.
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tvSettleCode.setText("获取验证码");
                        tvSettleCode.setEnabled(true);
                        tvSettleLine.setTextColor(getResources().getColor(R.color.real_complete_click));
                        tvSettleCode.setTextColor(getResources().getColor(R.color.real_complete_click));
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };
}
