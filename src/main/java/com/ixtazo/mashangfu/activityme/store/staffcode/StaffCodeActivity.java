/*
 * Shows one staff member's detail screen. It reads the staff entry and store from the launching
 * Intent and asks the presenter for that member's payment QR data, then renders the QR and avatar.
 * It also lets the user delete the member or save the QR area as an image. Saving captures the
 * window's drawing cache on the UI thread, then crops it and writes a PNG on a worker thread;
 * success or failure banners are posted back to the UI thread and hidden 1.5 s later by the
 * handler. Deletion goes through a confirm dialog and the presenter, and ends by setting result
 * 6028 and finishing.
 */
package com.ixtazo.mashangfu.activityme.store.staffcode;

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

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.bean.StaffCodeBean;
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
 * 个人二维码
 */
public class StaffCodeActivity extends BaseAvtivity<StaffCodeContract.IPresenter> implements StaffCodeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.lt_staff_code_remove)
    LinearLayout lt_staff_code_remove;
    @BindView(R.id.tv_code_photo)
    TextView tv_code_photo;
    @BindView(R.id.tv_staff_code_staffname)
    TextView tv_staff_code_staffname;
    @BindView(R.id.tv_staff_code_storename)
    TextView tv_staff_code_storename;
    @BindView(R.id.iv_staff_code_type)
    ImageView iv_staff_code_type;
    @BindView(R.id.tv_staff_code_staff_whoma)
    TextView tv_staff_code_staff_whoma;


    /**
     * bmp holds the whole-window capture taken in jietu, and saveBitmap holds the cropped copy
     * written to disk in screenshot. Both are handed from the UI thread to the worker thread.
     */
    private Bitmap bmp,saveBitmap;
    private String merchant_id;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.iv_staff_code_pic)
    ImageView iv_staff_code_pic;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;

    /**
     * Crop origin: the on-screen x and y of llCodeBack. jietu fills it before starting the worker
     * thread that reads it.
     */
    private int mCutTop;
    private int mCutLeft;
    private int mPicGetWidth;
    private int mPicGetHeight;
    private String store_id;
    private String store_name;
    /**
     * Overwritten in initData from the staff entry. "1" selects store_dianzhang and "2" selects
     * store_cashier; any other value leaves the badge image as laid out.
     */
    private String cashierType = "2";

    @Override
    protected StaffCodeContract.IPresenter createPresenter(IBaseView view) {
        return new StaffCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("店员详情");
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // The store id arrives under the key "store_staff_id". The Intent must also carry a
        // DataBean under "store_staff_details" whose type is non-null, or the lines below throw.
        store_id = (String) intent.getSerializableExtra("store_staff_id");
        store_name = (String) intent.getSerializableExtra("store_name");
        StoreStaffBean.DataBean dataBean = (StoreStaffBean.DataBean) intent.getSerializableExtra("store_staff_details");
        cashierType = dataBean.type;

        if (cashierType.equals("1")) {
            iv_staff_code_type.setImageResource(R.drawable.store_dianzhang);
        } else if (cashierType.equals("2")) {
            iv_staff_code_type.setImageResource(R.drawable.store_cashier);
        }

        // The int id becomes a string for the request map; for example, 42 becomes "42".
        merchant_id = dataBean.merchant_id+"";
        tv_staff_code_staffname.setText(dataBean.name);
        tv_staff_code_storename.setText(store_name);
        tv_staff_code_staff_whoma.setText(dataBean.name+"的收款码");

        // The result comes back through onModifyStaffCodeSuccess or onModifyStaffCodeError.
        mPresenter.requestModifyStaffCode(store_id, merchant_id);

    }

    /**
     * Reusable buffer for getLocationOnScreen: index 0 receives x and index 1 receives y.
     */
    private int[] mSavePositions = new int[2];

    /**
     * The view binding wires these three ids to this method through debouncing listeners.
     */
    @OnClick({R.id.tv_code_photo, R.id.ll_bass_back,R.id.lt_staff_code_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_photo:
                jietu();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lt_staff_code_remove:
                deteleStaff();
                break;
        }
    }

    /**
     * The right button sends the delete request with the same store_id and merchant_id used for
     * the fetch. The left button only closes the dialog.
     */
    private void deteleStaff(){
        new PromptShuangDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentTitle("提示")
                .setContentText("您确定删除该员工吗？")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {

                        mPresenter.requestDeteleStaffCode(store_id, merchant_id);

                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

    @Override
    public void onModifyStaffCodeError(String message) {
        // Every error reported by the presenter ends here, including failures of the delete
        // request.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyStaffCodeSuccess(StaffCodeBean.DataBean dataBean) {
        String code_url = dataBean.pay_qr;
        String staff_pic = dataBean.logo;

        // An empty pay_qr shows a placeholder. The save button becomes visible only after a QR
        // bitmap is actually built, so an encoding failure also leaves it as laid out.
        if (TextUtils.isEmpty(code_url)) {
            ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
        } else {
            //生成二维码
            try {
                Bitmap createQRCode = CodeCreator.createQRCode(code_url);
                tv_code_photo.setVisibility(View.VISIBLE);

                ivCodeIcon.setImageBitmap(createQRCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        }

        // With no logo URL the default avatar is shown; otherwise Glide loads the URL into the
        // image view.
        if (TextUtils.isEmpty(staff_pic)){
            iv_staff_code_pic.setImageResource(R.drawable.moren_touxiang);
        }else {

            Glide.with(StaffCodeActivity.this).load(staff_pic).into(iv_staff_code_pic);
        }
    }

    /**
     * Returns result code 6028 with the original launch Intent plus an extra, then closes the
     * screen.
     */
    @Override
    public void onDeteleStaffCodeSuccess() {
        ToastUtil.showToast(this, "删除成功");

        Intent intent = getIntent();
        intent.putExtra("SGSF","FDSGS");
        setResult(6028,intent);
        finish();
    }

    /**
     * Message codes for the handler: CHNEGGONG hides the success image and SHIBAI hides the
     * failure text.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;

    /**
     * Position, size and the window capture are all read here on the UI thread. Only the cropping
     * and file I/O run on the worker thread, so the worker never touches the view hierarchy for
     * this data.
     */
    private void jietu() {

        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];

        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();

        View dView = getWindow().getDecorView();
        // Destroying the old cache first forces a fresh capture rather than reusing one from an
        // earlier tap.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();

        bmp = dView.getDrawingCache();
        new Thread(new Runnable() {
            @Override
            public void run() {

                screenshot();
            }
        }).start();
    }

    /**
     * Runs on the worker thread started by jietu.
     */
    private void screenshot() {
        if (bmp != null) {

            try {
                //从整屏截图中裁出二维码区域
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(),llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // The source rectangle is inset 10 px on every side and then stretched to the full
                // llCodeBack size. For example, llCodeBack at (40, 300) sized 600x800 gives the
                // source (50,310)-(630,1090), an area of 580x780 drawn into 600x800.
                canvas.drawBitmap(bmp, new Rect(mCutLeft+10, mCutTop+10, mCutLeft + llCodeBack.getWidth()-10,
                                mCutTop + llCodeBack.getHeight()-10),
                        new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()), paint);

                File imageDir = new File(Constants.IMAGE_DIR);

                if (!imageDir.exists()) {
                    // mkdir creates only the last directory level, so the parent of IMAGE_DIR must
                    // already exist.
                    imageDir.mkdir();
                }

                // The file name is fixed, so each save replaces the previous file: it is deleted,
                // then recreated.
                String imageName = "staff_code_me_s.png";
                File f = new File(imageDir, imageName);
                try {
                    if (f.exists()) {
                        f.delete();
                    }
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();

                }
                FileOutputStream fos = new FileOutputStream(f);
                saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // insertImage adds a copy to the media store. The broadcast then asks the scanner
                // to index the file itself.
                MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), imageName, null);

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(f));
                sendBroadcast(intent);

                // The view change must happen on the UI thread. The success image is hidden 1500
                // ms later through the handler.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });


            } catch (Exception e) {
                // Any failure while cropping or writing is only printed, and neither banner
                // appears.
                e.printStackTrace();
            }
        } else {
            // The failure banner appears only when the drawing cache came back null.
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
     * This Handler is created with the activity on the main thread, so handleMessage runs on the
     * UI thread and can change views.
     */
    private Handler handler = new Handler() {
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
