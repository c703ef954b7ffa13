/*
 * Lets the user supply both sides of an identity card, the portrait side and the emblem side, by
 * camera or gallery, then uploads each picture and keeps the returned URLs in static fields of
 * Constants. A tap on one of the two camera icons records in photoType which side is being
 * replaced and opens PhotographDialog. The picked image comes back through onActivityResult, where
 * it is shrunk, written to a file and handed to upLoadFile. On a successful reply the matching
 * Constants field is set, the preview changes, and judgePhoto enables the complete button once
 * both URLs exist. photoType must survive from the tap to the reply, so it is saved across
 * instance-state recreation.
 */
package com.ixtazo.mashangfu.activityme.realname.bankphoto;

import android.app.Activity;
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

public class ChikarenPhotoActivity extends Activity {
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
     * Created lazily on the first upload and reused for later ones; both callbacks dismiss it,
     * except a failure caused by cancellation.
     */
    private Dialog progressDialog;
    /**
     * Read when the request is built and read again when the reply arrives, so the reply is
     * matched to whatever side this holds at that moment, not the value captured at send time.
     */
    private int photoType;// 1:上传照片第1页,2:上传照片第2页
    /**
     * Holds only the most recent upload so onDestroy can cancel it; a new upload replaces the
     * reference to an earlier one.
     */
    private Call<MeUploadBean> uploadCall;// 上传请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this); //全屏显示
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_chikaren_photo);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_chikaren_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);
        // URLs left in Constants by an earlier visit are shown again by loading the stored URL,
        // and the caption switches to the "replace" wording in white.
        if (!TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_ZHENG)) {
            Glide.with(this).load(Constants.CHIKAREN_PHOTO_ZHENG).into(ivPhotoZheng);
            tvPhotoZheng.setText("更换人像页");
            tvPhotoZheng.setTextColor(getResources().getColor(R.color.common_white));
        }
        if (!TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_FAN)) {
            Glide.with(this).load(Constants.CHIKAREN_PHOTO_FAN).into(ivPhotoFan);
            tvPhotoFan.setText("更换国徽页");
            tvPhotoFan.setTextColor(getResources().getColor(R.color.common_white));
        }
        // Enables the complete button at once when both URLs were already present.
        judgePhoto();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoType is not view state, so without this a recreated activity would get the picture
        // result with photoType back at 0.
        outState.putInt("photoType", photoType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keeps the current value when the key is absent.
        photoType = savedInstanceState.getInt("photoType", photoType);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete, R.id.iv_photo_zheng_camera, R.id.iv_photo_fan_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Completing only closes the screen, because the upload callback has already stored
            // the URLs in Constants.
            case R.id.tv_base_complete:
                finish();
                break;
            case R.id.iv_photo_zheng_camera: // 正面
                // upLoadFile sends photoType 1 as img_type "2" and photoType 2 as img_type "3".
                photoType = 1;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_photo_fan_camera:   // 反面
                photoType = 2;
                PhotographDialog.photographDialog(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000) { // 拍照
            // The camera branch relies on PhotographDialog having stored the captured file name
            // under "img" in its preferences; the image is read from Image_SAVEDIR plus that name.
            String cameraFile = PhotographDialog.mSp.getString("img", "");
            String path = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // A file that cannot be decoded yields null, and nothing is uploaded.
            if (bitmap != null) {
                // Scaled with compressBySize(800, 900) and saved back to the same path it was read
                // from.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                String name = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, name);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) { //本地相册
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The gallery URI is turned into a file path before decoding; an undecodable
                    // image ends the method without any prompt.
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        return;
                    }
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The scaled copy is saved under a name built from the current time in
                    // yy-MM-dd-hh-mm-ss form plus .jpg, inside Image_SAVEDIR.
                    String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    String name = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, name);
                    upLoadFile(file);
                }
            }
        }
    }

    /**
     * Shows the progress dialog, builds a multipart form holding the token, img_type and the image
     * file, and sends it asynchronously through UploadApi.
     */
    private void upLoadFile(final File file) {
        if (progressDialog == null)
            progressDialog = new Dialog(this, R.style.progress_dialog);
        // Content view, cancelability and transparent background are applied again on every call,
        // even when the dialog is reused.
        progressDialog.setContentView(R.layout.dialog);
        // Cancelling the dialog only hides it; the request keeps running.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("正在上传中...");
        progressDialog.show();
        // The login token comes from the app's shared preferences, and an empty string is sent
        // when none is stored.
        String LOGIN_Token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builders = null;
        if (photoType == 1) {
            builders = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", LOGIN_Token)
                    .addFormDataPart("img_type", "2");
        } else if (photoType == 2) {
            builders = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", LOGIN_Token)
                    .addFormDataPart("img_type", "3");
        }
        // The content type is guessed from the file name's extension; a .jpg name, for example,
        // gives image/jpeg.
        RequestBody imgbody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builders.addFormDataPart("attach_name", file.getName(), imgbody);

        // Only the built parts are passed on, and UploadApi.uploadMemberIcon makes the call from
        // them.
        List<MultipartBody.Part> parts = builders.build().parts();
        //异步请求
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        uploadCall = call;
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // The dialog is dismissed before the body is checked, so it closes on both success
                // and error replies.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Retrofit leaves the body null for a non-2xx reply, and that case shows the
                // generic upload-failed prompt.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(ChikarenPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                int status = response.body().status;
                // Only status 1 counts as success; any other value shows the server's own message.
                if (status == 1) {
                    // 字段img_type(2:身份证正面3:身份证反面)
                    String pic_url = response.body().data.img_url;
                    if (photoType == 1) {  // 第一页
                        // 赋值
                        Constants.CHIKAREN_PHOTO_ZHENG = pic_url;
                        judgePhoto();
                        // 界面显示
                        Glide.with(ChikarenPhotoActivity.this).load(file).into(ivPhotoZheng);
                        tvPhotoZheng.setText("更换人像页");
                        tvPhotoZheng.setTextColor(getResources().getColor(R.color.common_white));
                    } else if (photoType == 2) { // 第二页
                        // 赋值
                        Constants.CHIKAREN_PHOTO_FAN = pic_url;
                        // An emblem-side reply may also carry the card's validity start and end
                        // times; each is stored only when non-empty, so an earlier value survives
                        // a reply without it.
                        String sfz_stime=response.body().data.sfz_stime;
                        if(!TextUtils.isEmpty(sfz_stime)){// 有效期开始时间
                            Constants.CHIKAREN_PHOTO_FAN_STIME=sfz_stime;
                        }
                        String sfz_time=response.body().data.sfz_time;
                        if(!TextUtils.isEmpty(sfz_time)){// 有效期结束时间
                            Constants.CHIKAREN_PHOTO_FAN_ETIME=sfz_time;
                        }
                        judgePhoto();
                        // 界面显示
                        Glide.with(ChikarenPhotoActivity.this).load(file).into(ivPhotoFan);
                        tvPhotoFan.setText("更换国徽页");
                        tvPhotoFan.setTextColor(getResources().getColor(R.color.common_white));
                    }
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(ChikarenPhotoActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // A call cancelled by onDestroy returns here before touching the dialog or showing
                // a prompt on a finishing activity.
                if (call.isCanceled()) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(ChikarenPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }
    /**
     * 判断是否达到上传条件
     */

    private void judgePhoto() {
        // Requires both URLs to be non-empty; this method never disables the button, so once
        // enabled it stays enabled for the life of the screen.
        if (!TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_ZHENG)
                && !TextUtils.isEmpty(Constants.CHIKAREN_PHOTO_FAN)) {

            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    //  动态获取文件类型
    private String getMediaType(String path_cover) {
        // Uses the JDK file-name map, so only the extension of the name matters; unknown
        // extensions fall back to application/octet-stream.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path_cover);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes the callback arrive in onFailure with isCanceled true, which returns
        // early.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
