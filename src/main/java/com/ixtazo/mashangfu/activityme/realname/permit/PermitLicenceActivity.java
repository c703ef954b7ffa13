/*
 * Lets the user attach the account-opening permit photo, uploads it and keeps the returned server
 * URL in the static Constants.LICENCE_PHOTO_OPEN, which every step shares. onCreate shows any URL
 * already stored there, and tapping the image opens PhotographDialog. onActivityResult decodes,
 * compresses and saves the chosen picture, then hands the file to upLoadFile for a multipart post.
 * On success the URL is stored and judgePhoto enables the complete button, while delete clears the
 * URL and disables the button. onDestroy cancels the pending call, and the failure callback
 * ignores canceled calls, so no dialog appears after the activity ends.
 */
package com.ixtazo.mashangfu.activityme.realname.permit;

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

/**
 * 描述：
 * 开户许可证清晰照
 */

public class PermitLicenceActivity extends Activity{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_permit_photo)
    ImageView ivPermitPhoto;
    @BindView(R.id.iv_permit_delete)
    ImageView ivPermitDelete;
    /**
     * Complete button, visible from onCreate and enabled only while LICENCE_PHOTO_OPEN holds a
     * URL; tapping it simply finishes the activity.
     */
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_permit_licence);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_permit_licence));
        tvBaseComplete.setVisibility(View.VISIBLE);
        // The static URL survives this activity, so a permit photo uploaded earlier is loaded here
        // from its server URL and the delete icon is shown.
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OPEN)) {
            Glide.with(this).load(Constants.LICENCE_PHOTO_OPEN).into(ivPermitPhoto);
            ivPermitDelete.setVisibility(View.VISIBLE);
        }
        // judgePhoto can only enable the button, so without a stored URL the button keeps the
        // state set by the layout.
        judgePhoto();
    }

    @OnClick({R.id.ll_bass_back,  R.id.iv_permit_photo, R.id.iv_permit_delete, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_permit_photo:
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_permit_delete:
                // Emptying the static URL is what marks the photo as absent for later visits; the
                // button is disabled here because judgePhoto has no path that disables it.
                Constants.LICENCE_PHOTO_OPEN = "";
                ivPermitPhoto.setImageResource(R.drawable.real_default);
                ivPermitDelete.setVisibility(View.GONE);
                //保证不会被点击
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
        // Request code 6000: the file name comes from PhotographDialog.mSp under the key "img"
        // inside PhotographDialog.Image_SAVEDIR; if the name is empty or the file does not decode,
        // nothing happens.
        if (requestCode == 6000) {
            String img = PhotographDialog.mSp.getString("img", "");
            Bitmap bitmap = BitmapFactory
                    .decodeFile(PhotographDialog.Image_SAVEDIR + "/" + img);
            if (bitmap != null) {
                /*图片压缩*/
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                /*保存文件*/
                String fileName = PhotographDialog.Image_SAVEDIR + "/" + img;
                // The compressed bitmap overwrites the file it was decoded from, and that same
                // file is uploaded.
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, fileName);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {
            // Request code 6001: the picture comes as a Uri inside the result Intent, and a null
            // Intent, a null Uri or a file that does not decode ends the method without an upload.
            if (null != data) {
                /*获取到相册的图片的Uri*/
                Uri selectImage = data.getData();
                if (selectImage != null) {
                    /*获取到图片的真实路径*/
                    String img_path = ImageCompressUtil.getRealPathFromURI(this, selectImage);
                    Bitmap bitmap = BitmapFactory.decodeFile(img_path);
                    if (bitmap == null) {
                        return;
                    }
                    /*图片压缩*/
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    /*保存文件*/
                    String destName = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    // The compressed copy is saved under a time-based name of the form
                    // yy-MM-dd-hh-mm-ss.jpg in Image_SAVEDIR, leaving the picked file as it was.
                    String fileName = PhotographDialog.Image_SAVEDIR + "/" + destName;
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, fileName);
                    upLoadFile(file);
                }
            }
        }
    }

    // 上传照片
    private void upLoadFile(File file) {
        // The login token, or an empty string when none is stored, is sent as a form field next to
        // the file part attach_name.
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("token", token);
        RequestBody requestBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        // Remembered so that onDestroy can cancel it; starting another upload before this one ends
        // overwrites the reference.
        uploadCall = call;
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                if (response.body() == null) {
                    // A missing body is routed to onFailure with a null Throwable, which onFailure
                    // does not use.
                    onFailure(call, null);
                    return;
                }
                // Only status 1 stores the URL; other statuses show the server's message in a
                // dialog.
                if (response.body().status == 1) {
                    String pic_url = response.body().data.img_url;
                    Constants.LICENCE_PHOTO_OPEN = pic_url;
                    judgePhoto();
                    // The preview shows the local file that was sent, not the URL the server
                    // returned.
                    Glide.with(PermitLicenceActivity.this).load(file).into(ivPermitPhoto);
                    ivPermitDelete.setVisibility(View.VISIBLE);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(PermitLicenceActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // Calls canceled by onDestroy arrive here too, and returning keeps a dialog from
                // opening on a finished activity.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(PermitLicenceActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    //判断是否有必填的数据
    private void judgePhoto() {
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OPEN)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }

    //  上传图片类型
    private String getMediaType(String name) {
        // Maps the file extension through the JDK name map, so a .jpg name normally yields
        // image/jpeg, with application/octet-stream when the extension is unknown.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(name);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        // Canceling before finishActivity keeps the callback away from destroyed views, while any
        // URL already saved in Constants stays.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
