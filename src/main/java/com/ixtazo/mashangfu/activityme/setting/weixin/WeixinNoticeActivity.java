/*
 * Shows one of two panels depending on the "check_weixin" intent extra: an "already on" panel for
 * "1", or for "0" a setup panel whose instructions are filled in and whose QR code is then fetched
 * through the presenter. When the presenter delivers the code data, the account name goes into the
 * third instruction line and the URL is encoded into a QR bitmap shown in ivWeiCode. The save
 * button captures the whole window on the UI thread, and a worker thread then crops the ivWeiCode
 * area out of that capture, writes it as a PNG, adds it to the media store and briefly shows a
 * success tick that the handler hides 1.5 seconds later. The cancel button asks for confirmation
 * in a dialog before the presenter sends the cancel request, and a successful cancel shows a toast
 * and closes the screen.
 */
package com.ixtazo.mashangfu.activityme.setting.weixin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.WeixinTishiDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.WeixinCodeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 微信通知
 */

public class WeixinNoticeActivity extends BaseAvtivity<WeixinNoticeContract.IPresenter> implements WeixinNoticeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_wei_yikai)
    LinearLayout llWeiYikai;
    @BindView(R.id.iv_wei_code)
    ImageView ivWeiCode;
    @BindView(R.id.iv_wei_success)
    ImageView ivWeiSuccess;
    @BindView(R.id.tv_wei_color1)
    TextView tvWeiColor1;
    @BindView(R.id.tv_wei_color2)
    TextView tvWeiColor2;
    @BindView(R.id.tv_wei_color3)
    TextView tvWeiColor3;
    @BindView(R.id.ll_wei_weikai)
    FrameLayout llWeiWeikai;

    /**
     * Window capture taken in jietu() on the UI thread from the decor view's drawing cache and
     * read later by screenshot() on the worker thread.
     */
    private Bitmap bmp;
    /**
     * Filled by getLocationOnScreen with ivWeiCode's on-screen x at index 0 and y at index 1.
     */
    private int [] mSavePositions = new int[2];
    /**
     * Crop origin copied from mSavePositions, used as the top-left corner of the source rectangle
     * in screenshot().
     */
    private  int  mCutLeft;
    private  int  mCutTop;
    /**
     * Bitmap exactly the size of ivWeiCode that receives the cropped area before it is written to
     * disk.
     */
    private Bitmap saveBitmap;

    /**
     * Message code the handler reacts to by hiding the success tick.
     */
    private final  int  CHNEGGONG=1;



    @Override
    protected WeixinNoticeContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its view, so its callbacks come back to the IView
        // methods below.
        return new WeixinNoticePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weixin_notice;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.weixin_notice_title));


    }

    @Override
    public void initData() {

        //判断是否开启了微信消息推送
        String type = getIntent().getStringExtra("check_weixin");
        // Only "1" and "0" change visibility; any other value leaves both panels as the layout
        // declares them.
        if (type.equals("1")){
            llWeiYikai.setVisibility(View.VISIBLE);
        }else if (type.equals("0")){
            llWeiWeikai.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font tags into colored spans so the quoted button and menu
            // names stand out from the rest of the sentence.
            String info1 = "点击下方“<font color = '#ffac19'>保存二维码</font>”按钮，系统将会自动保存二维码至相册";
            tvWeiColor1.setText(Html.fromHtml(info1));
            String info2 = "打开微信“<font color = '#ffac19'>扫一扫</font>”，点击左上角的<font color = '#ffac19'>相册</font>，选取二维码后进行自动识别";
            tvWeiColor2.setText(Html.fromHtml(info2));



            // The code is requested only in the not-yet-enabled state; the answer arrives in
            // onWeixinCodeSuccess or onWeixinCodeError.
            mPresenter.requestWeixinCode();


        }



    }
    @OnClick({R.id.ll_bass_back, R.id.but_wei_cancel, R.id.but_wei_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_wei_cancel:
                // The cancel request goes out only when the dialog's single button is pressed, and
                // the dialog is dismissed right after the request starts.
                WeixinTishiDialog dialog = new WeixinTishiDialog.Builder(this)
                        .setHeight(1)
                        .setWidth(1)
                        .setSingleListener(new DialogInterface.OnSingleClickListener<WeixinTishiDialog>() {
                            @Override
                            public void clickSingleButton(WeixinTishiDialog dialog, View view) {
                                mPresenter.requestCancel();
                                dialog.dismiss();
                            }
                        })
                        .build();
                dialog.show();
                break;
            case R.id.but_wei_conserve:
                jietu();
                break;
        }
    }

    @Override
    public void onWeixinCodeError(String msg) {
        // Shared by both presenter flows for every non-success outcome, including failed cancel
        // requests.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onWeixinCodeSuccess(WeixinCodeBean.DataBean bean) {
        // The account name from the reply is inserted inside the highlighted span.
        String info3 = "识别成功后，关注<font color = '#ffac19'>"+bean.name+"</font>公众号，即可开通微信收款通知服务";
        tvWeiColor3.setText(Html.fromHtml(info3));


        Bitmap mBitmap = null;
        try {

            // If encoding throws, the stack trace is printed and ivWeiCode keeps whatever image it
            // had.
            mBitmap = CodeCreator.createQRCode(bean.url);
            ivWeiCode.setImageBitmap(mBitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCancelSuccess(String msg) {
        ToastUtil.showToast(this,msg);
        finish();
    }

    /**
     * Runs on the UI thread: records where ivWeiCode sits on screen and captures the window into
     * bmp, then starts a new thread for the cropping and file writing so the disk work stays off
     * the UI thread.
     */
    private void jietu(){
        //得到IMG的x,y
        ivWeiCode.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];

        View dView = getWindow().getDecorView();
        // Dropping the old cache first makes buildDrawingCache render the screen as it is now
        // instead of handing back an earlier capture.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        bmp =dView. getDrawingCache();

        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();

    }


    /**
     * Example: with ivWeiCode at screen position (100, 400) and 600x600 in size, the source rect
     * is (100,400)-(700,1000) of bmp and it maps onto (0,0)-(600,600) of saveBitmap, so only the
     * code view ends up in the saved image.
     */
    private void screenshot(){

        if (bmp != null){
            try {
                saveBitmap = Bitmap.createBitmap(ivWeiCode.getWidth(),ivWeiCode.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(saveBitmap);
                Paint mPaint = new Paint();
                Rect mSrcRect = new Rect(mCutLeft, mCutTop, mCutLeft+ivWeiCode.getWidth(),mCutTop+ivWeiCode.getHeight());
                Rect mDestRect = new Rect(0, 0, ivWeiCode.getWidth(), ivWeiCode.getHeight());
                canvas.drawBitmap(bmp , mSrcRect,mDestRect, mPaint);

                File appDir = new File(Constants.IMAGE_DIR);
                if (!appDir.exists()) {
                    // mkdir creates only the last directory of the path, not missing parents.
                    appDir.mkdir();
                }
                // A fixed file name means each save replaces the previous one.
                String fileName = "code_me_s.png";
                File file = new File(appDir, fileName);
                //如果已存在，先删除，再存
                try {
                    if (file.exists())
                        file.delete();
                    file.createNewFile();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                FileOutputStream fos;
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // insertImage copies the file into the system image collection; the broadcast that
                // follows asks the media scanner to index the file at its own path too.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                this.sendBroadcast(intent);
                // View changes are posted back to the UI thread, and the delayed message hides the
                // tick again after 1500 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivWeiSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG,1500);
                    }
                });



            }catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

    /**
     * Created on the UI thread, so it binds to the main looper and handleMessage runs there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case CHNEGGONG:
                    ivWeiSuccess.setVisibility(View.GONE);
                    break;

            }
            super.handleMessage(msg);
        }
    };




}
