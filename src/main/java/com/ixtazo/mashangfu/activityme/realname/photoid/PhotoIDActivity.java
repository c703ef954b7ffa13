/*
 * Lets the user supply two images of an identity document, one per slot, and uploads each image as
 * soon as it arrives. A click on a slot's camera icon stores photoType (1 or 2) and opens
 * PhotographDialog. onActivityResult turns the returned image into a resized file and hands it to
 * upLoadFile. The upload callback reads the same photoType to store the server URL and any
 * recognised fields into static Constants fields, which outlive this activity. judgePhoto enables
 * the complete button once both URL fields are non-empty.
 */
package com.ixtazo.mashangfu.activityme.realname.photoid;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.bean.MeUploadBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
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
import retrofit2.Response;

/**
 * The bound views are filled in by PhotoIDActivity_ViewBinding. A presenter is created, but
 * upLoadFile calls UploadApi directly, so uploads do not go through the presenter.
 */
public class PhotoIDActivity extends BaseAvtivity<PhotoIDContract.IPresenter> implements PhotoIDContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.iv_photo_zheng)
    ImageView ivPhotoZheng;
    @BindView(R.id.iv_photo_fan)
    ImageView ivPhotoFan;
    @BindView(R.id.tv_photo_zheng)
    TextView tvPhotoZheng;
    @BindView(R.id.tv_photo_fan)
    TextView tvPhotoFan;


    /**
     * Built on the first upload and reused afterwards; both upload callbacks dismiss it.
     */
    private Dialog progressDialog;
    /**
     * Names the slot the next image belongs to: 1 for the ZHENG views and 2 for the FAN views. It
     * stays 0 until a camera icon is clicked or a saved value is restored.
     */
    private int photoType;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected PhotoIDContract.IPresenter createPresenter(IBaseView view) {
        return new PhotoIDPresenter(PhotoIDActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_id;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The result of the image pick can arrive after the activity has been recreated. Without
        // the saved value, photoType would fall back to 0 and match neither slot.
        outState.putInt("photoType", photoType);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is missing, the current value is kept.
        photoType = savedInstanceState.getInt("photoType", photoType);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.real_name_photo_title));
        // The button is shown here, but only judgePhoto enables it, once both slots have an
        // uploaded URL.
        tvBaseComplete.setVisibility(View.VISIBLE);

        FullScreen.obtainCamera(this);
        //动态获取SD卡的写权限
        FullScreen.verifyStoragePermissions(PhotoIDActivity.this);
    }

    @Override
    public void initData() {
        // Restores each slot from URLs that an earlier upload left in Constants, so a reopened
        // screen shows both images and their change labels.
        if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_ZHENG)) {
            Glide.with(this).load(Constants.LOGAL_PHOTO_ZHENG).into(ivPhotoZheng);
            tvPhotoZheng.setText("更换人像页");
            tvPhotoZheng.setTextColor(getResources().getColor(R.color.common_white));
        }

        if (!TextUtils.isEmpty(Constants.LOGAL_PHOTO_FAN)) {
            Glide.with(this).load(Constants.LOGAL_PHOTO_FAN).into(ivPhotoFan);
            tvPhotoFan.setText("更换国徽页");
            tvPhotoFan.setTextColor(getResources().getColor(R.color.common_white));
        }
        // Runs after both slots are restored, so the button reflects both of them.
        judgePhoto();
    }

    /**
     * Back and complete both just close the screen; the uploaded URLs are already in Constants, so
     * nothing else is saved here.
     */
    @OnClick({R.id.iv_photo_zheng_camera, R.id.iv_photo_fan_camera, R.id.ll_bass_back, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_zheng_camera:
                // photoType must be set before the dialog opens, because onActivityResult and the
                // upload callback read it later.
                photoType = 1;
                PhotographDialog.photographDialog(PhotoIDActivity.this);
                break;
            case R.id.iv_photo_fan_camera:
                photoType = 2;
                PhotographDialog.photographDialog(PhotoIDActivity.this);
                break;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Path 6000 ignores resultCode and data. It rebuilds the path from the file name
        // PhotographDialog stored under the key img, then writes the resized bitmap back over that
        // same file. If decoding returns null, nothing is uploaded.
        if (requestCode == 6000) {
            String cameraFile = PhotographDialog.mSp.getString("img","");
            //生成bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bitmap != null) {
                // compressBySize receives 800 and 900 as its size arguments; its result is what is
                // saved and uploaded.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap,
                        PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {
            // Path 6001 needs the Uri carried by the result Intent; if there is no Intent or no
            // Uri, nothing happens.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                // The Uri is resolved to a file path so that BitmapFactory can read it. If the
                // path cannot be decoded, the bitmap is null and the method returns.
                String path = ImageCompressUtil.getRealPathFromURI(PhotoIDActivity.this, uri);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return;
                }
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // Names the copy from the current time in the form yy-MM-dd-hh-mm-ss.jpg. The
                // source file stays untouched, and the resized copy is written into Image_SAVEDIR.
                String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                File file = BitmapFileSetting.saveBitmapFile(newbitmap,
                        PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        }
    }

    /**
     * 将图片上传到服务器
     */
    private void upLoadFile(final File file) {
        // The dialog is built once, and its content is reset on every upload. Cancelling the
        // dialog only hides it and does not cancel uploadCall.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg)).setText("正在上传中...");
        progressDialog.show();

        // The token comes from app-wide preferences; if none is stored, an empty string is sent.
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = null;
        // img_type tells the server which slot the image fills: "2" for photoType 1 and "3" for
        // photoType 2.
        if (photoType == 1) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", token)
                    .addFormDataPart("img_type", "2");
        } else if (photoType == 2) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", token)
                    .addFormDataPart("img_type", "3");
        }

        // The content type is looked up from the file name by getMediaType; for example, a .jpg
        // name usually maps to image/jpeg.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);

        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // uploadMemberIcon receives the list of parts and returns the call. The call is kept in
        // uploadCall so that onDestroy can cancel it.
        uploadCall = UploadApi.uploadMemberIcon(parts);
        uploadCall.enqueue(new retrofit2.Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // The dialog is dismissed before the outcome is checked, so every path ends with
                // it hidden.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Retrofit leaves the body null for non-2xx responses; that case shows the same
                // generic upload message as a network failure.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(PhotoIDActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                //判断返回的状态
                int status = response.body().status;
                //上传成功   添加图片
                if (status == 1) {
                    //服务器保存的图片地址
                    String pic_url = response.body().data.img_url;
                    // The URL is stored before judgePhoto runs, because judgePhoto checks these
                    // Constants fields.
                    if (photoType == 1) {
                        Constants.LOGAL_PHOTO_ZHENG = pic_url;
                        judgePhoto();
                        // The preview loads the local file rather than the server URL, so it needs
                        // no download.
                        Glide.with(PhotoIDActivity.this).load(file).into(ivPhotoZheng);
                        tvPhotoZheng.setText("更换人像页");
                        tvPhotoZheng.setTextColor(getResources().getColor(R.color.common_white));

                        //身份证的名字
                        String sfz_name = response.body().data.sfz_name;
                        // The recognised name and number replace earlier values only when they are
                        // non-empty, so a later upload without them keeps the old values.
                        if (!TextUtils.isEmpty(sfz_name)) {
                            Constants.LOGAL_PHOTO_NAME = sfz_name;
                        }
                        //身份证的号码
                        String sfz_no = response.body().data.sfz_no;
                        if (!TextUtils.isEmpty(sfz_no)) {
                            Constants.LOGAL_PHOTO_HAO = sfz_no;
                        }
                    } else if (photoType == 2) {
                        Constants.LOGAL_PHOTO_FAN = pic_url;
                        judgePhoto();
                        Glide.with(PhotoIDActivity.this).load(file).into(ivPhotoFan);
                        tvPhotoFan.setText("更换国徽页");
                        tvPhotoFan.setTextColor(getResources().getColor(R.color.common_white));

                        //有效期起始
                        String sfz_stime = response.body().data.sfz_stime;
                        // The same rule applies to the validity start and end returned with the
                        // FAN image.
                        if (!TextUtils.isEmpty(sfz_stime)) {
                            Constants.LOGAL_PHOTO_FAN_STIME = sfz_stime;
                        }
                        //有效期截止
                        String sfz_time = response.body().data.sfz_time;
                        if (!TextUtils.isEmpty(sfz_time)) {
                            Constants.LOGAL_PHOTO_FAN_ETIME = sfz_time;
                        }
                    }
                } else {
                    //显示错误信息
                    PublicDialog.getPublicDialog();
                    // Any status other than 1 shows the server's message text.
                    PublicDialog.show4Toast(PhotoIDActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // A call cancelled by onDestroy returns here without touching the dialog or
                // showing a toast on an activity that is going away.
                if (call.isCanceled()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(PhotoIDActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    private void judgePhoto() {
        // Both URLs must be non-empty. No branch disables the button again afterwards.
        if(!TextUtils.isEmpty(Constants.LOGAL_PHOTO_ZHENG)&&!TextUtils.isEmpty(Constants.LOGAL_PHOTO_FAN)){
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    /**
     * Maps a file name to a MIME type through the JDK file-name map. Names it does not know, such
     * as one with no extension, fall back to application/octet-stream.
     */
    private String getMediaType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(name);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes onFailure return early through isCanceled, so nothing is shown after
        // destruction.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.onDestroy();
    }
}
