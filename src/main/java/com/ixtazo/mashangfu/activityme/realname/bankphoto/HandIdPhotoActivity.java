/*
 * Lets the user supply a single photo of themselves holding an identity card, by camera or
 * gallery, uploads it and keeps the returned URL in Constants.STORE_PHOTO_HANDID. Tapping the
 * photo opens PhotographDialog, and the chosen image comes back through onActivityResult, where it
 * is shrunk, saved to a file and sent by upLoadFile. The success callback stores the URL, shows
 * the local file and reveals the delete icon. judgePhoto enables the complete button once a URL is
 * stored, and the delete icon clears the URL and disables the button again.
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

public class HandIdPhotoActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.iv_shouchi_photo)
    ImageView ivShouchiPhoto;
    @BindView(R.id.iv_shouchi_delete)
    ImageView ivShouchiDelete;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this); //全屏显示
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_hand_id_photo);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_shouchi_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);
        // A URL left in Constants by an earlier visit is shown again, together with the delete
        // icon.
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) {
            Glide.with(this)
                    .load(Constants.STORE_PHOTO_HANDID).into(ivShouchiPhoto);
            ivShouchiDelete.setVisibility(View.VISIBLE);
        }
        judgePhoto();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete, R.id.iv_shouchi_photo, R.id.iv_shouchi_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_shouchi_photo:
                // 拍照
                PhotographDialog.photographDialog(this);
                break;
            // Deleting clears only the stored URL and the preview, and sends nothing to the
            // server; the complete button goes back to its disabled colour.
            case R.id.iv_shouchi_delete:
                //手持身份证删除
                Constants.STORE_PHOTO_HANDID = "";
                // 图片复原
                ivShouchiPhoto.setImageResource(R.drawable.real_default);
                ivShouchiDelete.setVisibility(View.GONE);
                // 完成按钮
                tvBaseComplete.setEnabled(false);
                tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
                break;
            case R.id.tv_base_complete:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000) { // 拍照
            // The camera branch reads the file name that PhotographDialog stored under "img" and
            // decodes it from Image_SAVEDIR; an undecodable file gives null and skips the upload.
            String cameraFile = PhotographDialog.mSp.getString("img", "");
            String path = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                // Scaled with compressBySize(800, 900) and written back to the same path.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                String name = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, name);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) { //本地相册
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The gallery URI is turned into a file path first, and an image that cannot
                    // be decoded ends the method without a prompt.
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        return;
                    }
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The scaled copy gets a name built from the current time in yy-MM-dd-hh-mm-ss
                    // form plus .jpg.
                    String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    String name = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, name);
                    upLoadFile(file);
                }
            }
        }
    }

    /**
     * Builds a multipart form holding only the token and the image, with no img_type part, and
     * sends it asynchronously through UploadApi.
     */
    private void upLoadFile(final File file) {
        // An empty token is sent when none is stored in the app's shared preferences.
        String LOGIN_Token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builders = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", LOGIN_Token);

        // The content type comes from the file extension, with application/octet-stream when the
        // extension is unknown.
        RequestBody imgbody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builders.addFormDataPart("attach_name", file.getName(), imgbody);

        List<MultipartBody.Part> parts = builders.build().parts();
        //异步请求
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        uploadCall = call;
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // Retrofit leaves the body null for a non-2xx reply, which shows the generic
                // upload-failed prompt.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(HandIdPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                int status = response.body().status;
                // Only status 1 is success; any other status shows the server's message.
                if (status == 1) {
                    // 返回图片地址保存
                    String pic_url = response.body().data.img_url;
                     // 手持身份证
                        // 赋值
                        Constants.STORE_PHOTO_HANDID = pic_url;
                        judgePhoto(); // 判断是否达到验证条件
                        // 界面显示
                        Glide.with(HandIdPhotoActivity.this).load(file).into(ivShouchiPhoto);
                        ivShouchiDelete.setVisibility(View.VISIBLE);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(HandIdPhotoActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // A call cancelled in onDestroy stops here, so no prompt is shown on a finishing
                // activity.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(HandIdPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });


    }
    /**
     * 判断是否达到上传条件
     */

    private void judgePhoto() {
        // This method only ever enables the button; disabling happens in the delete branch of
        // onViewClicked.
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_HANDID)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    //  动态获取文件类型
    private String getMediaType(String path_cover) {
        // Only the name's extension is looked up in the JDK file-name map.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path_cover);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    @Override
    protected void onDestroy() {
        // Cancelling routes the pending callback to onFailure, which returns at once because
        // isCanceled is true.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
