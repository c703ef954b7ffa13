/*
 * Lets the user shoot or pick front and back photos of a bank card and uploads each one. The
 * returned URLs are kept in the static Constants.BINDING_BANK_ZHENG and BINDING_BANK_FAN, so they
 * outlive this screen. A tap on either camera area records the side in photoType and opens the
 * photo dialog. onActivityResult then decodes the image, compresses it, saves it to a file and
 * passes it to upLoadFile. The upload callback reads photoType to pick which constant and preview
 * to update, and judgePhoto enables the complete button once both URLs are non-empty.
 */
package com.ixtazo.mashangfu.activityme.realname.bankphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.bean.MeUploadBean;
import com.ixtazo.mashangfu.network.UploadApi;
import com.ixtazo.mashangfu.utils.BitmapFileSetting;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.ImageCompressUtil;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.view.PhotographDialog;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 银行卡照片
 */
public class BankPhotoActivity extends Activity {

    // 基本信息
    // 标题
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    // 右边
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;

    // 银行卡正面
    @BindView(R.id.iv_bank_zheng)
    ImageView ivBankZheng;

    /**
     * Label over the front preview; its text and colour change once a front photo exists.
     */
    @BindView(R.id.tv_bank_zheng)
    TextView tvBankZheng;

    /**
     * Clickable area that starts choosing the front photo.
     */
    @BindView(R.id.iv_bank_zheng_camera)
    LinearLayout ivBankZhengCamera;

    // 银行卡反面
    @BindView(R.id.iv_bank_fan)
    ImageView ivBankFan;

    @BindView(R.id.tv_bank_fan)
    TextView tvBankFan;

    /**
     * Clickable area that starts choosing the back photo.
     */
    @BindView(R.id.iv_bank_fan_camera)
    LinearLayout ivBankFanCamera;

    // 照片类型
    private int photoType;

    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);

        // ButterKnife.bind has to follow setContentView, so the bound views exist before the text
        // and Glide calls below.
        setContentView(R.layout.activity_bank_photo);
        ButterKnife.bind(this);
        // 把activity放到application栈中管理
        MyApplication.getAppManager().addActivity(this);

        // 基本信息
        // 标题
        tvBaseTitle.setText(getString(R.string.real_name_binding_bank_photo));
        // 完成
        tvBaseComplete.setVisibility(View.VISIBLE);

        // 设置绑定银行卡正面
        if(!TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG)){
            // When this screen reopens after an earlier upload, the front preview is restored from
            // the stored URL.
            Glide.with(BankPhotoActivity.this).load(Constants.BINDING_BANK_ZHENG).into(ivBankZheng);
            tvBankZheng.setText("更换银行卡正面");
            tvBankZheng.setTextColor(getResources().getColor(R.color.common_white));
        }
        // 设置绑定银行卡反面
        if(!TextUtils.isEmpty(Constants.BINDING_BANK_FAN)){
            Glide.with(BankPhotoActivity.this).load(Constants.BINDING_BANK_FAN).into(ivBankFan);
            tvBankFan.setText("更换银行卡反面");
            tvBankFan.setTextColor(getResources().getColor(R.color.common_white));
        }

        // 判断绑定的银行卡是否都上传了照片
        judgePhoto();
    }

    @OnClick({R.id.iv_bank_zheng_camera, R.id.iv_bank_fan_camera, R.id.ll_bass_back, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_zheng_camera:
                // photoType has to be set before the dialog opens, because the upload callback
                // reads it to decide which side the result belongs to.
                photoType = 1;
                //拍照和相册
                PhotographDialog.photographDialog(BankPhotoActivity.this);
                break;
            case R.id.iv_bank_fan_camera:
                photoType = 2;
                //拍照和相册
                PhotographDialog.photographDialog(BankPhotoActivity.this);
                break;
            // Back and complete both just finish; the uploaded URLs are already held in Constants,
            // so nothing else needs saving.
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_complete:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 拍照和相册，获取图片存入指定路径
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch decodes the file whose name was saved under "img" in PhotographDialog.mSp,
        // inside PhotographDialog.Image_SAVEDIR.
        if (requestCode == 6000) {
            // 获取压缩图片
            final String cameraFile = PhotographDialog.mSp.getString("img", "");
            //获取图片路径
            Bitmap cameraBitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            // If the file fails to decode, the result is dropped without an upload or a message.
            if (cameraBitmap != null) {
                //压缩图片
                Bitmap compressedBitmap = ImageCompressUtil.compressBySize(cameraBitmap, 800, 900);
                // The compressed bitmap is written back to the same path, so it replaces the file
                // that was just decoded.
                File compressedFile = BitmapFileSetting.saveBitmapFile(compressedBitmap,
                        PhotographDialog.Image_SAVEDIR + "/" + cameraFile);

                upLoadFile(compressedFile);
            }
        } else if (requestCode == 6001) {
            // Branch 6001 resolves the Intent's content Uri to a file path. A missing Intent or
            // Uri, or a file that won't decode, ends without an upload.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    //获取图片的路径
                    final String mImageSource = ImageCompressUtil.getRealPathFromURI(BankPhotoActivity.this, uri);
                    // 获取压缩图片
                    Bitmap albumSelectBitmap = BitmapFactory.decodeFile(mImageSource);
                    if (albumSelectBitmap == null) {
                        return;
                    }
                    Bitmap compressedBitmap = ImageCompressUtil.compressBySize(albumSelectBitmap, 800, 900);

                    // Album picks are saved under a new name built from the current time as
                    // yy-MM-dd-hh-mm-ss.jpg, with hh as a 12-hour hour. The source image itself is
                    // not overwritten.
                    String fileName = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    File compressedFile = BitmapFileSetting.saveBitmapFile(compressedBitmap,
                            PhotographDialog.Image_SAVEDIR + "/" + fileName);

                    upLoadFile(compressedFile);
                }
            }
        }
    }

    /**
     * 上传拍摄照片
     */
    private void upLoadFile(final File imgFile) {
        //1.获取登录token
        String token = MyApplication.sp.getString("login_token", "");

        //2.构建上传表单
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        // create RequestBody instance from file
        //MediaType.parse() 里面是上传的文件类型。
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(getMediaType(imgFile.getName())), imgFile);
        // 和后端约定好的Key是attach_name
        builder.addFormDataPart("attach_name", imgFile.getName(), requestFile);

        //3.具体上传
        List<MultipartBody.Part> parts = builder.build().parts();
        // The form carries the token, which is empty if no login_token is stored, and the image
        // under attach_name with a type guessed from its file name.
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        // Kept so onDestroy can cancel a request that is still in flight.
        uploadCall = call;
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, final Response<MeUploadBean> response) {
                // A reply with no body gets the same upload-failed dialog as a network failure.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(BankPhotoActivity.this,
                            BankPhotoActivity.this.getString(R.string.app_upload_photo),
                            BankPhotoActivity.this.getString(R.string.app_prompt_dialog_1));
                    return;
                }
                int status = response.body().status;
                if (status == 1) {
                    // Only the server URL is stored; the preview below loads the local file, so it
                    // shows without another download.
                    String pic_url = response.body().data.img_url;
                    if(photoType == 1){
                        Constants.BINDING_BANK_ZHENG = pic_url;

                        // 判断绑定的银行卡是否都上传了照片
                        judgePhoto();

                        // 显示照片
                        Glide.with(BankPhotoActivity.this).load(imgFile).into(ivBankZheng);
                        tvBankZheng.setText("更换银行卡正面");
                        tvBankZheng.setTextColor(getResources().getColor(R.color.common_white));
                    }else if(photoType == 2){
                        Constants.BINDING_BANK_FAN = pic_url;

                        // 判断绑定的银行卡是否都上传了照片
                        judgePhoto();

                        // 显示照片
                        Glide.with(BankPhotoActivity.this).load(imgFile).into(ivBankFan);
                        tvBankFan.setText("更换银行卡反面");
                        tvBankFan.setTextColor(getResources().getColor(R.color.common_white));
                    }
                } else {
                    // Any status other than 1 shows the server's own message in the dialog.
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(BankPhotoActivity.this,
                            response.body().message,
                            BankPhotoActivity.this.getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // A cancel issued in onDestroy ends up here; returning early keeps a dialog from
                // being shown for an activity that is closing.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(BankPhotoActivity.this,
                        BankPhotoActivity.this.getString(R.string.app_upload_photo),
                        BankPhotoActivity.this.getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * 判断绑定的银行卡是否都上传了照片
     */
    private void judgePhoto(){
        // 银行卡正面和反面都上传成功
        if(!TextUtils.isEmpty(Constants.BINDING_BANK_ZHENG)
                && !TextUtils.isEmpty(Constants.BINDING_BANK_FAN)){
            // 完成可以点击
            tvBaseComplete.setEnabled(true);
            // The button is only enabled here. Nothing in this class disables it again or
            // recolours it back.
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    /**
     * 取媒体类型
     */
    private String getMediaType(String fileName) {
        // 取媒体的类型
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // The type comes from the file name's extension; for example a name ending in .jpg usually
        // maps to image/jpeg. An unknown extension gives null and falls back to
        // application/octet-stream.
        String type = fileNameMap.getContentTypeFor(fileName);
        if (type == null)
            type = "application/octet-stream";
        return type;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here sends the callback to onFailure with isCanceled true, which returns
        // without showing anything.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        // 关闭这个activity
        MyApplication.getAppManager().finishActivity(this);
        // super.onDestroy runs last, after the request is cancelled and the activity is removed
        // from the app manager.
        super.onDestroy();
    }
}
