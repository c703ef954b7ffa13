/*
 * Shows a store's payment QR code and lets the user save a cropped screenshot of it to the
 * gallery. initData reads the store record from the intent and asks the presenter for the code,
 * which answers through onCollectCodeSuccess or onCollectCodeError. On success the URL is drawn as
 * a QR bitmap and the save button is shown. Tapping save captures the window's drawing cache on
 * the UI thread, then crops and writes it as a PNG on a new thread. A success or failure view is
 * shown and the handler hides it 1.5 seconds later.
 */
package com.ixtazo.mashangfu.activityme.store.storecode;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StoreCodeActivity extends BaseAvtivity<StoreCodeContract.IPresenter> implements StoreCodeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.tv_code_photo)
    TextView tv_code_photo;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;

    /**
     * Store record passed in by the caller; its store_short_name fills the title label and its
     * store_id drives the request.
     */
    private StoreManageBean.DataBean dataBean;
    private String store_id;//当前门店id

    /**
     * bmp holds the decor view's drawing cache captured in jietu; saveBitmap is the cropped copy
     * that screenshot writes to disk.
     */
    private Bitmap saveBitmap, bmp;
    // 截图区域的左上角坐标值
    private int[] mSavePositions = new int[2];
    // 主图的高度，宽度，
    private int mPicGetHeight;
    private int mPicGetWidth;
    // 条绘制区域左上角的x,y坐标
    private int mCutLeft;
    /**
     * The crop in screenshot uses these screen coordinates directly as pixel positions inside the
     * decor view's cached bitmap.
     */
    private int mCutTop;

    /**
     * Message codes for handler: CHNEGGONG hides the success icon and SHIBAI hides the failure
     * text.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;

    @Override
    protected StoreCodeContract.IPresenter createPresenter(IBaseView view) {
        return new StorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("收款码");
    }

    @Override
    public void initData() {
        // The caller must put a StoreManageBean.DataBean under this key; without it dataBean is
        // null and the next line throws a NullPointerException.
        dataBean = (StoreManageBean.DataBean) getIntent().getSerializableExtra("store_staff_content");
        tvCodeName.setText(dataBean.store_short_name);

        store_id = dataBean.store_id;
        // The answer arrives later through onCollectCodeSuccess or onCollectCodeError, which
        // StorePresenter calls.
        mPresenter.requsetCollectCode(store_id);
    }

    /**
     * Both views reach this method through StoreCodeActivity_ViewBinding, whose listeners debounce
     * repeated taps.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_code_photo})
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
    public void onCollectCodeError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        // The save button is not made visible on this path.
        ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
    }

    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean) {
        String code_url = dataBean.code_url;

        // A null or empty URL shows the unavailable placeholder instead of a QR code and leaves
        // the save button as it was.
        if (TextUtils.isEmpty(code_url)) {
            ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
        } else {
            try {
                Bitmap qRcodeBitmap = CodeCreator.createQRCode(code_url);
                tv_code_photo.setVisibility(View.VISIBLE);

                ivCodeIcon.setImageBitmap(qRcodeBitmap);
            } catch (WriterException e) {
                // If encoding fails, the image view and the save button are left unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * View positions, sizes and the drawing cache are read here on the UI thread; only cropping
     * and file writing move to the new thread.
     */
    private void jietu() {
        // 提前将截图区域的左上角坐标保存好
        llCodeBack.getLocationOnScreen(mSavePositions);

        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        // 获取主图区域的高度和宽度
        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();


        View dView = getWindow().getDecorView();
        // Destroying the old cache first makes buildDrawingCache render the current screen instead
        // of returning an earlier bitmap.
        dView.destroyDrawingCache();//清除之前图片的缓存
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // getDrawingCache can return null, for example when the view is too large for the cache;
        // screenshot then shows the failure text.
        bmp = dView.getDrawingCache();
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();


    }

    /**
     * Runs on the worker thread started by jietu, so every view change here goes through
     * runOnUiThread.
     */
    private void screenshot() {
        if (bmp != null) {
            try {
                //生成的条码图
                // 第1步,生成一张条绘制尺寸相同的bitmap
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);// 第2步

                // 从屏幕截图中裁出收款码区域（四边各内缩10像素）
                Paint paint4 = new Paint();
                // Example: llCodeBack at screen (40, 300) with size 600x800 gives the source rect
                // (50, 310, 630, 1090), a 580x780 area that is stretched to fill the 600x800
                // destination.
                canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft
                                + llCodeBack.getWidth() - 10, mCutTop
                                + llCodeBack.getHeight() - 10), new Rect(0, 0,
                        llCodeBack.getWidth(), llCodeBack.getHeight()), paint4);

                // mkdir creates only the last directory level; if the file cannot be opened later,
                // the outer catch only logs the error.
                File f = new File(Constants.IMAGE_DIR);
                if (!f.exists()) {
                    f.mkdir();
                }
                // The name is fixed, so each save replaces the file from the previous save.
                String ivCodeIconName = "store_code_me_s.png";// 原始生成图片名称

                File ivCodeIcoFile = new File(f, ivCodeIconName);
                try {
                    // Deleting first ensures no old content remains; an IOException here is only
                    // logged, and the stream below still tries to open the file.
                    if (ivCodeIcoFile.exists()) {
                        ivCodeIcoFile.delete();
                    }
                    ivCodeIcoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                FileOutputStream fos = new FileOutputStream(ivCodeIcoFile);

                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // Adds the saved file to the system image store with ivCodeIconName as its title;
                // the broadcast below asks the media scanner to index the file at its own path.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        ivCodeIcoFile.getAbsolutePath(), ivCodeIconName, null);
                // 最后通知图库更新
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(ivCodeIcoFile));
                sendBroadcast(intent);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        // The success icon stays visible for 1500 ms before handler hides it.
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });
            } catch (Exception e) {
                // Any failure after capture is only logged; neither the success icon nor the
                // failure text is shown.
                e.printStackTrace();
            }
        } else {
            // Reached when the drawing cache was null, so nothing is written.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:
                    ivCodeSuccess.setVisibility(View.GONE);
                    break;
                case SHIBAI:
                    tvCodeFail.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
