/*
 * Shows a payment QR code for the saved amount and the chosen channel, then polls the server until
 * the order is paid, has failed or the wait runs out. initData reads the amount from shared
 * preferences and the channel, store and remarks from the intent, then asks the presenter for a
 * code. onCollectCodeSuccess draws the code, may speak a prompt, stores out_trade_no, restarts a
 * 120-tick countdown and sends the first status query. onFlowerDetailsSuccess then opens the
 * detail or failure screen, or schedules another query two seconds later through the shared
 * handler. A screenshot button copies the code area to a PNG on a background thread and shows the
 * result on the UI thread.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.iflytek.cloud.SpeechSynthesizer;
import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityhome.collect.CollectFailActivity;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.KDXFUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 收款码 界面
 */
public class CollectCodeActivity extends BaseAvtivity<CollectCodeContract.IPresenter> implements CollectCodeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    private AudioManager audioManager;
    /**
     * The raw channel-list string from the intent, which is handed back to the presenter each time
     * the channel dialog opens.
     */
    private String bean;
    private String amount;
    private String ways_type;
    private String remarks;
    private Bitmap bmp;
    private int mPicGetHeight;
    private int mPicGetWidth;
    /**
     * Screen coordinates of the top-left corner of llCodeBack. jietu fills them and screenshot
     * reads them on another thread as the crop origin.
     */
    private int mCutTop;
    private int mCutLeft;
    private Bitmap saveBitmap;
    /**
     * A two-element buffer reused for getLocationOnScreen, holding x and then y.
     */
    private int[] mSavePositions =new int[2];
    /**
     * Order number of the code currently shown. Message 3 queries this value, so it must be set
     * before polling starts.
     */
    private String out_trade_no;
    private String name;
    private String coll_store;
    /**
     * Message codes that hide the screenshot success and failure notices 1.5 seconds after they
     * appear.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;

    @Override
    protected CollectCodeContract.IPresenter createPresenter(IBaseView view) {
        return new CollectCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText(getString(R.string.collect_money_code_title));
        // Starts the countdown tick here, and onCollectCodeSuccess restarts it from 120 once a
        // code arrives.
        handler.sendEmptyMessageDelayed(JUDGE_SUCCESS_FAIL, 1000);
    }

    @Override
    public void initData() {
        amount = MyApplication.sp.getString("amount", "");
        // With no saved amount the money line is hidden and the code is requested with an empty
        // amount.
        if (TextUtils.isEmpty(amount)){
            tvCodeMoney.setVisibility(View.GONE);
        }else {
            tvCodeMoney.setText(amount);
        }
        //二维码类型
        Intent intent = getIntent();
        // Each extra is cast to String, so the caller must store String values under these keys.
        ways_type = (String) intent.getSerializableExtra("collect_code_type");
        bean = (String) intent.getSerializableExtra("collect_choice_channel");
        remarks = (String) intent.getSerializableExtra("collect_code_remarks");
        name = (String) intent.getSerializableExtra("collect_code_name");
        coll_store = (String) intent.getSerializableExtra("collect_code_store");
        String title = (String) intent.getSerializableExtra("collect_code_title");
        tvCodeName.setText(title);

        // This call must come after the extras are read, because the request uses coll_store,
        // ways_type and remarks.
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_code_channel, R.id.tv_code_record, R.id.tv_code_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_code_channel:
                mPresenter.choiceChannelDialog(this, bean, ways_type);
                break;
            case R.id.tv_code_record:
                Constants.MAIN_RESUME = 2;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_liushui","3");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_code_photo:
                //截图功能
                jietu();
                break;
        }
    }

    /**
     * Remaining countdown ticks at one per second, so 120 ticks give about two minutes before a
     * still-pending payment closes the screen.
     */
    private int number = 120;
    private final int JUDGE_SUCCESS_FAIL = 4;

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case CHNEGGONG://截图成功
                    ivCodeSuccess.setVisibility(View.GONE);
                    break;
                case SHIBAI://截图失败
                    tvCodeFail.setVisibility(View.GONE);
                    break;
                case JUDGE_SUCCESS_FAIL:
                    // Each tick lowers number by one and schedules the next tick, so the chain
                    // stops by itself at zero. Starting from 120, the last tick runs about 120
                    // seconds after the first.
                    if (number!=0){
                        number--;
                        handler.sendEmptyMessageDelayed(JUDGE_SUCCESS_FAIL,1000);
                    }
                    break;
                // Message 3 is the delayed payment-status query that onFlowerDetailsSuccess
                // schedules.
                case 3:
                    mPresenter.requestFlowerDetails(out_trade_no);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks, polls and notice timers so that none of them runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCollectCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean) {
        String code_url = dataBean.code_url;//code_url
        //显示二维码
        try {
            // A failed encode is only logged, which leaves the image view without a code while the
            // rest of the method still runs.
            Bitmap qrCode = CodeCreator.createQRCode(code_url);
            ivCodeIcon.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // If the ringer mode is not normal, media volume is raised one step and then set to the
        // current call volume so that the spoken prompt can be heard.
        audioManager = (AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
        //判断是否是静音模式
        if (isSilentMode()){
            //调整回到非静音模式情况
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    0);
            //设置媒体音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    //获取通话音量
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                    0);
        }
        //判断是否开启语音播报
        boolean bobaoshezhi = MyApplication.sp.getBoolean("app_broadcast", true);
        // The broadcast setting defaults to true when it was never saved. The prompt uses the
        // channel name in name and appends the amount in yuan only when an amount is set.
        if (bobaoshezhi){
            //开启语音播报
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            //设置播放的语句
            if (TextUtils.isEmpty(amount)){
                //语音合成并播放
                mTts.startSpeaking("请使用"+name+"扫描屏幕二维码付款", KDXFUtils.mSynListener);
            }else {
                //语音合成并播放
                mTts.startSpeaking("请使用"+name+"扫描屏幕二维码付款" + amount + "元", KDXFUtils.mSynListener);
            }
        }
        //获取订单号
        out_trade_no = dataBean.out_trade_no;
        // Clears any pending poll and countdown left from an earlier code and restarts both, so
        // switching channel gives the new order a full 120 ticks.
        handler.removeMessages(3);
        number = 120;
        handler.removeMessages(JUDGE_SUCCESS_FAIL);
        handler.sendEmptyMessageDelayed(JUDGE_SUCCESS_FAIL, 1000);
        //发送判断是否收款通信
        mPresenter.requestFlowerDetails(out_trade_no);
    }

    //判断是否是静音模式
    private boolean isSilentMode() {
        // Returns true for any ringer mode other than normal, so silent and vibrate both count as
        // silent.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    @Override
    public void onChoiceChannelDialog(String type, String way_name) {
        // way_name is matched against the four source strings to build the spoken channel name,
        // and unknown values give an empty name. A null way_name throws at the first equals call.
        // A new code is then requested with the same store, amount and remarks.
        ways_type = type;
        if (way_name.equals("alipay")){
            name = "支付宝";
        }else if (way_name.equals("weixin")){
            name = "微信";
        }else if (way_name.equals("jd")){
            name = "京东";
        }else if (way_name.equals("unionpay")){
            name ="银联";
        }else {
            name = "";
        }
        //重新获取二维码
        mPresenter.requsetCollectCode(coll_store, type, amount, remarks);
    }

    /**
     * 获取流水详情页面成功
     * @param dataBean
     */
    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean) {
        int pay_status = dataBean.pay_status;
        // A pay_status of 1 opens the order details, 2 means still pending and keeps polling, and
        // 3 or 4 open the failure screen. Any other value schedules nothing, so the polling chain
        // ends.
        if (pay_status==1){
            Intent intent = new Intent(this, FlowingDetailsActivity.class);
            intent.putExtra("flowing_water_details", dataBean.out_trade_no);
            startActivityForResult(intent, 6036);
        }else if (pay_status==2){
            //每隔两秒发送请求。
            if (number!=0){
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3,2000);
            }else {
                finish();
            }
        }else if (pay_status==3||pay_status==4){
            Intent intent = new Intent(this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", "");
            startActivity(intent);
        }
    }

    /**
     * 截图
     */
    private void jietu() {
        // The position and size of the code area are read on the UI thread and stored in fields,
        // because the background thread in screenshot reads them to crop.
        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];//获取X坐标
        mCutTop = mSavePositions[1];//获取Y坐标

        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();

        View dView = getWindow().getDecorView();
        // Destroying the old cache before rebuilding makes getDrawingCache return the current
        // screen rather than an earlier capture.
        dView.destroyDrawingCache();
        //开启绘图缓存
        dView.setDrawingCacheEnabled(true);
        //设置绘图缓存
        dView.buildDrawingCache();
        //获得绘图缓存中的Bitmap
        bmp = dView.getDrawingCache();
        //保存到手机
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();
    }

    /**
     * 截图方法
     */
    private void screenshot() {
        if (bmp!=null){
            try {
                // The output bitmap takes the size of llCodeBack. The source rectangle is the same
                // area inset by 10 pixels on each side and is scaled up to fill it, so a 600x800
                // area at (40,200) copies (50,210)-(630,990) into a 600x800 bitmap.
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(bmp,
                        new Rect(mCutLeft+10,mCutTop+10,mCutLeft+llCodeBack.getWidth()-10,mCutTop+llCodeBack.getHeight()-10),
                        new Rect(0,0,llCodeBack.getWidth(),llCodeBack.getHeight()),paint);
                //创建文件夹
                File imageDir = new File(Constants.IMAGE_DIR);
                // mkdir creates only the last folder, so the parent of IMAGE_DIR must already
                // exist.
                if (!imageDir.exists()) {
                    imageDir.mkdir();
                }
                // The file name is fixed, so each capture replaces the previous file.
                String imageName = "code_me_s.png";
                File file = new File(imageDir, imageName);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //输出到SD卡
                FileOutputStream os = new FileOutputStream(file);
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
                // The image is also inserted into the media store, and a scan broadcast is sent so
                // that it shows in the gallery.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(),
                        imageName, null);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(intent);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        // The success notice appears now and CHNEGGONG hides it 1.5 seconds later.
                        // Any exception above skips this step and is only logged.
                        handler.sendEmptyMessageDelayed(CHNEGGONG,1500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // With no cached bitmap, the failure notice is shown and then hidden after 1.5 seconds
            // in the same way.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI,1500);
                }
            });
        }
    }
}
