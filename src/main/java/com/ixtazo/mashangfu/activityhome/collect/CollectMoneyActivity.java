/*
 * Takes a payment amount, then either scans a customer's payment code or hands off to channel
 * selection for a collection code, and follows a scanned payment until it settles. The typed
 * amount lives in shared preferences under "amount" rather than in a field, while the chosen store
 * id, remarks and polling identifiers sit in fields shared across callbacks. A scan result goes to
 * the presenter, and its answer and each later poll answer are routed by pay_status to the success
 * path, another poll three seconds later, or the failure screen. One Handler runs both the polls
 * and a one-second countdown that caps polling at about two minutes.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.adapter.CollectStoreAdapter;
import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.CollectScanBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.flower.FlowerSuccessActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.EditInputFilter;
import com.ixtazo.mashangfu.utils.KDXFUtils;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.CaptureActivity;

import java.util.List;

public class CollectMoneyActivity extends BaseAvtivity<CollectMoneyContract.IPresenter> implements CollectMoneyContract.IView {

    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.iv_coll_store)
    ImageView ivCollStore;
    @BindView(R.id.tv_coll_store)
    TextView tvBaseTitle;
    @BindView(R.id.et_coll_money)
    EditText etCollMoney;

    private PopWindow popWindow;
    private ListView coll_listview;
    private TextView tv_coll_hide;
    private Dialog progressDialog;
    private AudioManager audioManager;
    /**
     * Countdown in seconds; 120 ticks of one second bound polling to roughly two minutes, and once
     * it reaches 0 an in-progress answer closes the screen instead of polling again.
     */
    private int number = 120;
    //定义记录创建订单返回的信息，主要用于向服务器发送查询交易状态的请求
    private String config_id;
    /**
     * Like config_id, these are filled only from a pay_status "2" scan answer and read by the poll
     * in handler message 3; before that answer they are null.
     */
    private String out_trade_no;
    private String store_id;
    private String ways_type;

    /**
     * Set from RemarksActivity's result; null until the user returns from there, and passed as-is
     * to the scan request and the channel screen.
     */
    private String remarks;
    /**
     * Store id for the next charge; starts as the login store and changes when a row is picked in
     * the store popup.
     */
    private String coll_store;

    @Override
    protected CollectMoneyContract.IPresenter createPresenter(IBaseView view) {
        // Passing this activity gives the presenter the IView callbacks it answers through.
        return new CollectMoneyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_money;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(CollectMoneyActivity.this);

        //对这个控件的点击事件跳转到另外的页面
        tvBaseRemarks.setVisibility(View.VISIBLE);

        //默认门店是登录时保存的门店，所以直接取用
        coll_store = MyApplication.sp.getString("login_store_id", "");
        tvBaseTitle.setText(Constants.APP_STORE_NAME);

        //开始倒计时，限制轮询支付结果的时长
        handler.sendEmptyMessageDelayed(4, 1000);
    }

    @Override
    public void initData() {
        //每次清空记录的值
        MyApplication.sp.edit().remove("amount").commit();
        //限制输入金额，输入时记录金额
        etCollMoney.setFilters(new InputFilter[]{new EditInputFilter()});
        // Every edit rewrites the stored amount with the trimmed text, so the click handlers and
        // scanSuccess read the latest value; clearing the field stores an empty string, which the
        // scan and code buttons treat as no amount.
        etCollMoney.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                MyApplication.sp.edit().putString("amount", s.toString().trim()).commit();
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_coll_store, R.id.tv_base_remarks, R.id.ll_coll_scan, R.id.ll_coll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_coll_store:
                //先让标题变色，然后请求网络，实现pop
                tvBaseTitle.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivCollStore.setImageResource(R.drawable.bill_arrow_shang);

                // The popup content is inflated fresh on each open, and coll_listview is pointed
                // at this new list so onBranchSearchSuccess fills the one now showing.
                View store = View.inflate(CollectMoneyActivity.this, R.layout.collect_money_store, null);
                coll_listview = (ListView) store.findViewById(R.id.coll_listview);
                tv_coll_hide = (TextView) store.findViewById(R.id.tv_coll_hide);

                popWindow = new PopWindow.Builder(CollectMoneyActivity.this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(store).show(view);

                //开始联网从服务器获取数据
                mPresenter.requestBankBranch();

                // Restores the title colour and down arrow when the popup closes, undoing the
                // changes made just before it opened.
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvBaseTitle.setTextColor(getResources().getColor(R.color.login_other));
                        ivCollStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });

                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.tv_base_remarks:
                //进行跳转到备注页面
                Intent intent = new Intent(CollectMoneyActivity.this, RemarksActivity.class);
                // Request code 6032 marks the remarks result in onActivityResult.
                startActivityForResult(intent, 6032);
                break;
            case R.id.ll_coll_scan:
                String amount = MyApplication.sp.getString("amount", "");
                // The amount is read from preferences, where the text watcher keeps it; an empty
                // string blocks both the scan and the code paths.
                if (TextUtils.isEmpty(amount)) {
                    //提示  让输入金额
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(CollectMoneyActivity.this, "请输入金额", getString(R.string.app_prompt_dialog_1));
                } else {
                    //相当于先启动那个扫码界面
                    Intent intent1 = new Intent(CollectMoneyActivity.this, CaptureActivity.class);
                    // Request code 6031 routes the scanned code back through onActivityResult.
                    startActivityForResult(intent1, 6031);
                }
                break;
            case R.id.ll_coll_code:
                String amounts = MyApplication.sp.getString("amount", "");
                if (TextUtils.isEmpty(amounts)) {
                    //提示  让输入金额
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(CollectMoneyActivity.this, "请输入金额", getString(R.string.app_prompt_dialog_1));
                } else {
                    // The answer arrives in onChoiceChannelSuccess, which opens the channel list
                    // or asks the user to open a channel first.
                    mPresenter.requestChoiceChannel();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan with data starts a charge; a cancelled scan does nothing.
        if (requestCode == 6031 && resultCode == RESULT_OK && data != null) {
            //使用intent读取CaptureActivity中的返回码
            final String code = data.getStringExtra("codedContent");
            String amount = MyApplication.sp.getString("amount", "");

            // The dialog is built once and reused across scans; being cancelable, back can close
            // it while polling carries on.
            if (progressDialog == null) {
                progressDialog = new Dialog(this, R.style.progress_dialog);
            }
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(getString(R.string.flower_stages_loading));
            progressDialog.show();

            //扫码后重新开始倒计时，限制轮询支付结果的时长
            number = 120;
            // Removing the pending tick first keeps a single countdown chain; with two chains each
            // would decrement number and the window would shrink to about a minute.
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 1000);
            // The answer comes back in onCollectScanSuccess or onCollectScanError.
            mPresenter.requestCollectScan(coll_store, code, amount, remarks);
        }
        // There is no resultCode check here: any returned data replaces remarks, and a missing
        // extra sets it back to null.
        if (requestCode == 6032 && data != null) {
            //取回备注信息
            String info = data.getStringExtra("collect_remarks_info");
            remarks = info;
        }
    }

    @Override
    public void onCollectMoneyError(String message) {
        // Unlike onCollectScanError this keeps the user on this screen and only shows a prompt;
        // the dialog exists only after a scan, hence the null check.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(CollectMoneyActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // A failed scan hands the message to CollectFailActivity and closes this screen, so
        // backing out of the failure page does not return here.
        Intent intent = new Intent(CollectMoneyActivity.this, CollectFailActivity.class);
        intent.putExtra("flower_scan_fail", message);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCollectScanSuccess(CollectScanBean collectScanBean) {
        // Status codes are strings compared with equals; a status other than "1", "2" or "3" takes
        // none of the branches below.
        String pay_status = collectScanBean.pay_status;
        //1为付款成功  2付款中  3是从扫码到反扫的原因失败
        if (pay_status.equals("1")) {
            //付款成功
            scanSuccess();
            return;
        } else if (pay_status.equals("2")) {
            //付款中
            CollectScanBean.DataBean data = collectScanBean.data;
            // Only the in-progress answer carries these identifiers; they are saved for the later
            // polls sent by handler message 3.
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            ways_type =""+ data.ways_type;

            //定时刷新调用接口
            //首先判断是否在2分钟之内
            if (number != 0) {
                //定时器
                handler.removeMessages(3);
                // With any earlier poll cleared just above, only one poll stays pending; at 3000
                // ms apart about 40 polls fit in the 120-second countdown.
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                // Once the countdown has run out the screen simply closes, without a success or
                // failure page.
                finish();
            }
            return;
        } else if (pay_status.equals("3")) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            Intent intent = new Intent(CollectMoneyActivity.this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", collectScanBean.message);
            startActivity(intent);
            finish();
            return;
        }
    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean) {
        // A status other than 1 schedules another poll in 3 seconds without consulting the
        // countdown.
        if (judgeSuccessBean.status == 1) {

            //这里需要在判定一下付款状态
            String pay_status = judgeSuccessBean.pay_status;
            //1为付款成功   2为付款中/等待输入密码/等待用户确认付款  3扫码但是反扫原因失败
            if (pay_status.equals("1")) {
                //付款成功
                scanSuccess();
                return;
            } else if (pay_status.equals("2")) {
                //付款中
                //首先判断是否在2分钟之内
                if (number != 0) {
                    //定时器
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3, 3000);
                } else {
                    finish();
                }
                return;
            } else if (pay_status.equals("3")) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                Intent intent = new Intent(CollectMoneyActivity.this, CollectFailActivity.class);
                intent.putExtra("flower_scan_fail", judgeSuccessBean.message);
                startActivity(intent);
                finish();
                return;
            }

        } else {
            //定时器
            handler.sendEmptyMessageDelayed(3, 3000);
        }
    }

    /**
     * Handles a completed payment: it closes the dialog, raises the music stream when the ringer
     * is not in normal mode, speaks the amount when the app_broadcast setting is on (default
     * true), then opens FlowerSuccessActivity with the amount and finishes.
     */
    private void scanSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        //取金额应用
        String amount = MyApplication.sp.getString("amount", "");

        // The AudioManager must be fetched before isSilentMode, which reads it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (isSilentMode()) {
            // Raises music by one step, then sets it to the voice-call stream's current level,
            // with flag 0 showing no volume UI; e.g. with call volume at 4, music ends at 4
            // whatever it was before.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }

        //首先判断语音播报开关是否开启
        boolean bobaoshezhi = MyApplication.sp.getBoolean("app_broadcast", true);
        if (bobaoshezhi) {
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(CollectMoneyActivity.this);
            // The spoken text uses the stored amount string as typed, e.g. "12.5" is spoken as
            // 成功收款12.5元.
            mTts.startSpeaking("成功收款" + amount + "元", KDXFUtils.mSynListener);
        }

        Intent intent = new Intent(CollectMoneyActivity.this, FlowerSuccessActivity.class);
        intent.putExtra("flower_scan_success", amount);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {

        // The adapter receives coll_position, the row picked the last time the popup was used, or
        // 0 before any pick.
        final CollectStoreAdapter adapter = new CollectStoreAdapter(CollectMoneyActivity.this, beanList,coll_position);
        coll_listview.setAdapter(adapter);

        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                //得到门店ID
                coll_store = dataBean.store_id;
                // Stored so the next popup's adapter is built with this row.
                coll_position = position;
                //显示到标题上 /进行切换
                tvBaseTitle.setText(dataBean.store_short_name);
                //销毁pop
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending polls and countdown ticks so the Handler does not call the presenter after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 判断当前音量模式
     */
    private boolean isSilentMode() {
        // Any ringer mode other than normal, such as vibrate or silent, counts as silent.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取支付通道后跳转到选择通道页面
     *
     * @param channelBean
     * @param bean
     */
    @Override
    public void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> channelBean, String bean) {

        //进行判断
        if (channelBean != null && channelBean.size() != 0) {

            //传递数据
            Intent intent = new Intent(CollectMoneyActivity.this, ChoiceChannelActivity.class);
            // The raw JSON is forwarded rather than the parsed list, and ChoiceChannelActivity
            // parses it again; unlike the scan paths, this screen stays open beneath the channel
            // screen.
            intent.putExtra("collect_choice_channel", bean);
            intent.putExtra("collect_code_remarks", remarks);
            intent.putExtra("collect_code_store", coll_store);
            intent.putExtra("collect_code_title", tvBaseTitle.getText().toString());
            startActivity(intent);
        } else {
            //提示开通支付通道
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(CollectMoneyActivity.this, "请先开通支付通道", getString(R.string.app_prompt_dialog_1));

        }
    }

    //轮询支付结果与倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Message 3 is one status poll using the identifiers from the last in-progress answer;
            // message 4 is one countdown tick that re-posts itself each second until number
            // reaches 0, so that chain stops on its own after 120 ticks.
            switch (msg.what) {
                case 3:
                    mPresenter.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id);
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
    /**
     * Row of the store last picked in the popup; 0 until the user picks one.
     */
    private int coll_position = 0;
}
