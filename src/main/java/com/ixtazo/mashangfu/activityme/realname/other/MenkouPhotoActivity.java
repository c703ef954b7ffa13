/*
 * Lets the user capture or pick one storefront photo, upload it, and keep the returned URL in the
 * static Constants.STORE_PHOTO_MENKOU, so the value outlives this screen. Tapping the image opens
 * PhotographDialog, and its result comes back through onActivityResult. That method decodes the
 * bitmap, re-encodes it, saves it to a file and hands it to upLoadFile, which posts it as a
 * multipart form with the login token. A successful reply stores the URL, and judgePhoto then
 * enables the complete button; the delete icon clears the URL and disables the button. onDestroy
 * cancels the pending upload, and onFailure ignores cancelled calls.
 */
package com.ixtazo.mashangfu.activityme.realname.other;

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
 * @FileName:MenkouPhotoActivity.java
 */

public class MenkouPhotoActivity extends Activity {

    @BindView(R.id.iv_men_photo)
    ImageView ivMenPhoto;
    @BindView(R.id.iv_men_delete)
    ImageView ivMenDelete;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_menkou_photo);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_top_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);
        // Constants.STORE_PHOTO_MENKOU is static, so a URL stored on an earlier visit is reloaded
        // here and shown with its delete icon.
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_MENKOU)) {
            Glide.with(this).load(Constants.STORE_PHOTO_MENKOU).into(ivMenPhoto);
            ivMenDelete.setVisibility(View.VISIBLE);
        }
        // judgePhoto only ever enables the complete button; with no stored URL the button keeps
        // whatever state the layout gives it.
        judgePhoto();
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_men_photo, R.id.iv_men_delete, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回键
                finish();
                break;
            // The photo itself does not come back here; the outcome of the dialog arrives later in
            // onActivityResult.
            case R.id.iv_men_photo:
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_men_delete:
                // Clearing the shared URL is what other screens will read. The button is disabled
                // here by hand because judgePhoto never disables it.
                Constants.STORE_PHOTO_MENKOU = "";
                ivMenPhoto.setImageResource(R.drawable.real_default);
                ivMenDelete.setVisibility(View.GONE);
                tvBaseComplete.setEnabled(false);
                tvBaseComplete.setTextColor(MenkouPhotoActivity.this.getResources().getColor(R.color.real_complete));
                break;
            case R.id.tv_base_complete://完成
                finish();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 6000 branch reads the image from PhotographDialog.Image_SAVEDIR, using the file name
        // stored under "img" in PhotographDialog.mSp. If decoding gives null, nothing is uploaded.
        if (requestCode == 6000) {
            String cameraFile = PhotographDialog.mSp.getString("img", "");//获取SharedPreferences中保存的相片名称
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bitmap != null) {
                // The bitmap passes through compressBySize with 800 and 900 and is saved over the
                // same path, so the re-encoded file is what gets uploaded.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {
            // The 6001 branch turns the returned Intent's URI into a file path with
            // getRealPathFromURI. A null Intent, a null URI or an undecodable file ends it
            // silently.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        return;
                    }
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The re-encoded copy gets a new timestamped .jpg name in Image_SAVEDIR, so
                    // the source file is not overwritten.
                    String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                    upLoadFile(file);
                }
            }
        }
    }

    private void upLoadFile(final File file) {
        // A missing login token is sent as an empty "token" field rather than stopping the upload.
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        // The content type is taken from the file extension; the .jpg names produced above map to
        // image/jpeg through the platform file-name map.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);//根据后台的需要添加参数

        // The multipart body is built only to extract its parts list, which is the form
        // UploadApi.uploadMemberIcon takes.
        List<MultipartBody.Part> parts = builder.build().parts();
        uploadCall = UploadApi.uploadMemberIcon(parts);
        uploadCall.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // Retrofit gives a null body for a non-2xx reply; that case gets the generic
                // upload-failed prompt.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(MenkouPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // Only status 1 counts as success; any other status shows the server's own
                // message.
                if (response.body().status == 1) {
                    String pic_url = response.body().data.img_url;//得到网址
                    Constants.STORE_PHOTO_MENKOU = pic_url;
                    judgePhoto();
                    // The preview loads the local file rather than the returned URL, so no second
                    // download is needed to show it.
                    Glide.with(MenkouPhotoActivity.this).load(file).into(ivMenPhoto);
                    ivMenDelete.setVisibility(View.VISIBLE);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(MenkouPhotoActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // The cancel issued in onDestroy ends up here; returning early avoids showing a
                // dialog for a screen that is closing.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(MenkouPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    private void judgePhoto() {
        // An empty URL leaves the button untouched; the delete handler is the only place here that
        // turns it off.
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_MENKOU)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(MenkouPhotoActivity.this.getResources().getColor(R.color.common_APP_bottom));
        }
    }

    private String getMediaType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // A name whose extension the map does not know yields null, which falls back to
        // application/octet-stream.
        String type = fileNameMap.getContentTypeFor(fileName);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        // uploadCall stays null until the first upload starts, hence the check.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        // Removes this activity from the app manager's list, balancing the addActivity call in
        // onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }

}
