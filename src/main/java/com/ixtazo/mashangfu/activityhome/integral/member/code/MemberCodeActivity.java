/*
 * Shows a store's member QR code and lets the user save a picture of it to the system image store.
 * initData reads store_id and store_ns from the launching Intent and asks the presenter for the
 * code. The presenter answers with onCollectCodeSuccess, which draws qr_url as a QR bitmap and
 * reveals the save button, or with onCollectCodeError, which shows a prompt and the unavailable
 * image. Pressing save runs jietu on the UI thread to capture the window into bmp, then screenshot
 * on a worker thread crops that capture to a PNG. A success or failure marker is then shown and
 * hidden by the handler 1.5 seconds later.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.code.bean.MemberCodeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MemberCodeActivity extends BaseAvtivity<MemberCodeContract.IPresenter> implements MemberCodeContract.IView{
    /**
     * Read from the launching Intent in initData; store_id is sent with the code request and
     * store_ns is shown in tvCodeName.
     */
    private String store_id;
    private String store_ns;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.tv_code_desc)
    TextView tv_code_desc;
    @BindView(R.id.tv_code_photo)
    Button tv_code_photo;
    /**
     * Full-window capture written by jietu on the UI thread and read by screenshot on a worker
     * thread; null there leads to the failure marker.
     */
    private Bitmap bmp;
    private Bitmap saveBitmap;
    private int mPicGetHeight;
    private int mPicGetWidth;
    /**
     * Screen coordinates of llCodeBack, written by jietu before the worker thread starts and used
     * as the crop origin in screenshot.
     */
    private int mCutLeft;
    private int mCutTop;
    /**
     * Reused buffer that getLocationOnScreen fills with x first and then y.
     */
    private int[] mSavePositions = new int[2];
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;

    /**
     * Message codes for the handler: each is posted 1500 ms after its marker becomes visible, and
     * handling it hides that marker again.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;


    /**
     * Created on the UI thread, so handleMessage runs there and may touch views; codes other than
     * the two constants fall through the switch with no effect.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:

                    ivCodeSuccess.setVisibility (View.GONE);
                    break;

                case SHIBAI:

                    tvCodeFail.setVisibility (View.GONE);
                    break;


            }
            super.handleMessage(msg);
        }
    };
    /**
     * Gives the presenter this activity as its view, so request results come back to
     * onCollectCodeSuccess and onCollectCodeError.
     */
    @Override
    protected MemberCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MemberCodePresenter(MemberCodeActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("会员码");
    }

    @Override
    public void initData() {
        // Runs the request as soon as the extras are read; a missing extra yields null, which is
        // passed on as it is.
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        store_ns = intent.getStringExtra("store_ns");
        tvCodeName.setText(store_ns);
        mPresenter.requsetCollectCode(store_id);
    }
    /**
     * Bound through MemberCodeActivity_ViewBinding to the save button and the back area; each
     * click passes through a debouncing listener first.
     */
    @OnClick({R.id.tv_code_photo, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_photo:
                jietu();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onCollectCodeError(String msg) {
        PublicDialog.getPublicDialog ().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
        ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
    }

    @Override
    public void onCollectCodeSuccess(MemberCodeBean.DataBean data) {
        String code_url = data.qr_url;
        String qr_desc = data.qr_desc;
        if (!TextUtils.isEmpty ( qr_desc )) {
            tv_code_desc.setVisibility ( View.VISIBLE );
            tv_code_desc.setText (qr_desc);
        }
        if (TextUtils.isEmpty(code_url)) {
            ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
        } else {
            //生成二维码图片
            try {
                // The save button becomes visible only when encoding succeeds; a WriterException
                // leaves both the image and the button unchanged.
                Bitmap qrCode = CodeCreator.createQRCode(code_url);
                tv_code_photo.setVisibility (View.VISIBLE);
                ivCodeIcon.setImageBitmap(qrCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 截图
     */
    private void jietu() {
        // Position comes from llCodeBack, while the height and width stored below come from
        // llCode; screenshot crops using llCodeBack's own size.
        llCodeBack.getLocationOnScreen(mSavePositions); // 获取控件在屏幕中的位置
        mCutLeft = mSavePositions[0]; // 获取控件左边的位置
        mCutTop = mSavePositions[1]; // 获取控件顶部的位置

        mPicGetHeight = llCode.getHeight(); // 获取控件的高
        mPicGetWidth = llCode.getWidth(); // 获取控件的宽

        View dView = getWindow().getDecorView();
        // Destroying the old cache first makes buildDrawingCache capture the current screen
        // instead of returning the bitmap from an earlier press.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        bmp = dView.getDrawingCache(); // 调用控件生成bitmap图片
        // Cropping and file writing run off the UI thread; view changes from there go back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();

    }
    private void screenshot() {
        if (bmp != null) {
            try {
                // Output bitmap has exactly llCodeBack's width and height.
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(), Bitmap.Config.ARGB_8888); // 新建一个空的bmp图片
                Canvas canvas = new Canvas(saveBitmap); // 新建一个画布
                Paint paint = new Paint(); // 新建一个画笔
                // The source rectangle is llCodeBack's screen area inset by 10 px on each side and
                // stretched to fill the output: a 600x800 view at (40, 200) copies (50, 210)-(630,
                // 990), a 580x780 area, into 600x800.
                canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft + llCodeBack.getWidth() - 10, mCutTop + llCodeBack.getHeight()-10), new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()), paint);
                // 把bmp图片画到saveBitmap上
                File imageDir = new File(Constants.IMAGE_DIR);
                // mkdir creates only the last path level of Constants.IMAGE_DIR.
                if (!imageDir.exists()) {
                    imageDir.mkdir();
                }
                // Fixed name, so each save overwrites the file left by the previous save.
                String fName = "member_code_me_s.png"; // 保存的文件名称
                File file = new File(imageDir, fName);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Any exception from here on, including stream or MediaStore errors, is caught
                // below and only printed, so no marker is shown.
                FileOutputStream os = new FileOutputStream(file);
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, os); // 把图片保存为文件
                os.flush();
                os.close();
                // insertImage adds a copy to the system image store, and the broadcast asks the
                // media scanner to index the saved file itself.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fName, null);
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
                sendBroadcast(intent);

                // Views may only be changed on the UI thread, hence the hop before showing the
                // success marker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility (View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // bmp was null, so the failure marker is shown and hidden after 1.5 s.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility (View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }
    }

}
