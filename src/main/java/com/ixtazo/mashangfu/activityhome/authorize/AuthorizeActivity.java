/*
 * Screen for taking a deposit pre-authorization. The user types an amount and an optional remark,
 * can pick a store from a popup list the presenter loads, and then scans the payer's code through
 * Capture20Activity. The scan result goes to the presenter, and its reply arrives in
 * onCollectScanSuccess. A pending reply starts polling every three seconds through the handler,
 * while a 120-second countdown runs in the field number. A success plays a spoken notice and opens
 * the success screen. If the reply is still pending once the countdown reaches zero, the order is
 * cancelled. The handler, number, out_order_no and store_id are shared between the reply callbacks
 * and the handler.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.bean.AuthorizeBean;
import com.ixtazo.mashangfu.activityhome.authorize.bill.AuthorizeBillActivity;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.collect.adapter.CollectStoreAdapter;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.KDXFUtils;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.Capture20Activity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorizeActivity extends BaseAvtivity<AuthorizeContract.IPresenter> implements AuthorizeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_authorize_money)
    EditText et_authorize_money;
    @BindView(R.id.ll_anthorize_scan)
    LinearLayout ll_anthorize_scan;
    @BindView(R.id.tv_anthorize_storename)
    TextView tv_anthorize_storename;
    @BindView(R.id.et_authorize_remark)
    EditText et_authorize_remark;

    private ListView coll_listview;
    private int coll_position = 0;
    private TextView tv_coll_hide;

    private AudioManager audioManager;
    private Dialog progressDialog;
    private PopWindow popWindow;
    private String coll_store;
    private String amount;
    private String remarks;

    @Override
    protected AuthorizeContract.IPresenter createPresenter(IBaseView view) {
        return new AuthorizePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("押金预授权");
        // The scan button starts disabled; the text listener set in initData enables it once an
        // amount has been typed.
        ll_anthorize_scan.setEnabled(false);
        setType(et_authorize_money);
        // The login store is the default target store until the user picks another one from the
        // popup list.
        coll_store = MyApplication.sp.getString("login_store_id", "");
        tv_anthorize_storename.setText(Constants.APP_STORE_NAME);
    }

    @Override
    public void initData() {
        et_authorize_money.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Both the background and the enabled state follow the field, so clearing the
                // amount disables scanning again.
                if (!TextUtils.isEmpty(et_authorize_money.getText().toString())) {
                    ll_anthorize_scan.setBackgroundResource(R.drawable.collect_button_shape);
                    ll_anthorize_scan.setEnabled(true);
                } else {
                    ll_anthorize_scan.setBackgroundResource(R.drawable.collect_button_shapes);
                    ll_anthorize_scan.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_authorize_data, R.id.ll_anthorize_scan, R.id.ll_bass_back, R.id.tv_anthorize_storename})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_authorize_data:
                intent = new Intent(this, AuthorizeBillActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_anthorize_storename:
                View popupLayout = View.inflate(this, R.layout.collect_money_store, null);
                // The list view is kept in a field before the request is sent, because
                // onBranchSearchSuccess later fills this same view when the store list arrives.
                coll_listview = popupLayout.findViewById(R.id.coll_listview);
                tv_coll_hide = popupLayout.findViewById(R.id.tv_coll_hide);
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(popupLayout)
                        .show(tvBaseTitle);
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                    }
                });
                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_anthorize_scan:
                amount = et_authorize_money.getText().toString().trim();
                remarks = et_authorize_remark.getText().toString().trim();
                // An empty amount and a literal "0" get their own message; every other bad format
                // is caught by isNumber.
                if (TextUtils.isEmpty(amount) || amount.equals("0")) {
                    PublicDialog.getPublicDialog().show4Toast(this, "押金的金额要大于零", getString(R.string.app_prompt_dialog_1));
                } else if (!isNumber(amount)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "押金的金额格式不对", getString(R.string.app_prompt_dialog_1));
                } else {
                    intent = new Intent(this, Capture20Activity.class);
                    intent.putExtra("authorize_money", amount);
                    // Request code 8086 is how onActivityResult recognises that this result comes
                    // from the scanner.
                    startActivityForResult(intent, 8086);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8086 && resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
            String scanResult = data.getStringExtra("codedContent");
            // The progress dialog is built once and reused for later scans.
            if (null == progressDialog) {
                progressDialog = new Dialog(this, R.style.progress_dialog);
            }
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(getString(R.string.flower_stages_loading));
            progressDialog.show();
            // This resets the countdown to 120 ticks, and message 4 takes off one tick per second,
            // which gives about two minutes for polling. Removing any queued message 4 first stops
            // two countdown chains from running at once.
            number = 120;
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 1000);
            mPresenter.requestCollectScan(coll_store, scanResult, amount, remarks);
        }
        // Request code 4368 is the success screen started by scanSuccess; on return the inputs are
        // cleared for the next deposit.
        if (4368 == requestCode && data != null) {
            et_authorize_money.setText("");
            et_authorize_remark.setText("");
        }
    }

    // Limits the amount input to at most two decimal places
    private void setType(EditText editText) {
        // Typing "." into an empty field becomes "0.". Once the existing text holds a dot with two
        // digits after it (for example in "12.34" the tail ".34" has length 3), each further
        // insertion is replaced with nothing. Returning null keeps the input as typed.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    if (dest.toString().substring(index).length() == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    /**
     * The integer part must be a single 0 or must start with 1 to 9, and an optional dot may
     * follow with zero to two digits. For example, "12.5", "0.05" and "3." match, while "012" and
     * "1.234" do not.
     */
    public static boolean isNumber(String str) {
        String regEx = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern p = Pattern.compile(regEx);
        Matcher match = p.matcher(str);
        if (match.matches()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCollectMoneyError(String message) {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanError(String message) {
        // Stops both the countdown and any queued poll, and zeroes number so that no later pending
        // reply starts a new poll.
        handler.removeCallbacksAndMessages(null);
        number = 0;
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanSuccess(AuthorizeBean authorizeBean) {
        String deposit_status = authorizeBean.deposit_status;
        AuthorizeBean.DataBean data = authorizeBean.data;

        // Status "1" means the deposit succeeded and "2" means it is still pending; any other
        // value is treated as a failure and its message is shown.
        if (deposit_status.equals("1")) {
            scanSuccess(data.ways_source_desc, data.amount);
        } else if (deposit_status.equals("2")) {
            // The order number and store from the first pending reply are kept, because the
            // polling message and the cancel request both read them.
            out_order_no = data.out_order_no;
            store_id = data.store_id;
            if (number != 0) {
                // While the countdown is running, message 3 is queued again after three seconds.
                // It calls requestJudgeIfSuccess, and that reply lands in onJudgeIfSuccess, which
                // keeps the loop going.
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                handler.removeCallbacksAndMessages(null);
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                // The countdown has run out with the deposit still pending, so polling stops and
                // the order is cancelled.
                mPresenter.requestAuthorizeCacel(store_id, out_order_no);
            }

        } else {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog().show4Toast(this, authorizeBean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onJudgeIfSuccess(AuthorizeBean authorizeBean) {
        // Handles each poll reply with the same three branches as onCollectScanSuccess. It does
        // not overwrite out_order_no or store_id, so every poll and the final cancel use the
        // values from the first pending reply.
        AuthorizeBean.DataBean data = authorizeBean.data;
        String deposit_status = authorizeBean.deposit_status;

        if (deposit_status.equals("1")) {
            scanSuccess(data.ways_source_desc, data.amount);
        } else if (deposit_status.equals("2")) {
            if (number != 0) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                handler.removeCallbacksAndMessages(null);
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                mPresenter.requestAuthorizeCacel(store_id, out_order_no);
            }
        } else {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog().show4Toast(this, authorizeBean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // The adapter receives the index of the last chosen row, so the current store can be shown
        // as selected.
        CollectStoreAdapter adapter = new CollectStoreAdapter(this, beanList, coll_position);
        coll_listview.setAdapter(adapter);
        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                // The chosen store_id replaces coll_store, which the next scan request sends; the
                // row index is kept for the next time the popup opens.
                coll_store = dataBean.store_id;
                coll_position = position;
                tv_anthorize_storename.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataBean) {

    }

    /**
     * Order number and store of the pending deposit, read by poll message 3 and by the cancel
     * request.
     */
    private String out_order_no;
    /**
     * Countdown ticks left; zero means the countdown has stopped, and pending replies then cancel
     * instead of polling.
     */
    private int number = 120;
    private String store_id;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 3 sends one status poll. Message 4 is a countdown tick that queues the next
            // tick only while number is above zero, so the chain ends by itself at zero.
            switch (msg.what) {
                case 3:
                    mPresenter.requestJudgeIfSuccess(store_id, out_order_no);
                    break;

                case 4:
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void scanSuccess(String ways_source_desc, String money) {
        // Clearing all messages and zeroing number stops the countdown and any queued poll before
        // the success screen opens.
        handler.removeCallbacksAndMessages(null);
        number = 0;
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // When the ringer is silent or on vibrate, the music stream is raised and then set to the
        // voice call volume, so that the spoken notice can be heard.
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
        // Speech plays unless the "app_broadcast" preference is false; if the preference is
        // missing, speech plays.
        boolean bobaoshezhi = MyApplication.sp.getBoolean("app_broadcast", true);
        if (bobaoshezhi) {
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            mTts.startSpeaking(ways_source_desc + "押金支付" + money + "元", KDXFUtils.mSynListener);
        }
        Intent intent = new Intent(this, AuthorizeSuccessActivity.class);
        intent.putExtra("flower_scan_success", money);
        // Starting with request code 4368 lets onActivityResult clear the inputs when the user
        // comes back.
        startActivityForResult(intent, 4368);
    }


    private boolean isSilentMode() {
        boolean result;
        // Returns true for any ringer mode other than normal, which means silent or vibrate.
        result = audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued polls and countdown ticks, so no presenter call is made after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private static boolean isQuit = false;
}
