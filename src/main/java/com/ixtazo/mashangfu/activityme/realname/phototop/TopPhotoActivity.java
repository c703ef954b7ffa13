/*
 * Lets the user set the storefront photo for real-name verification. Tapping the image opens a
 * photo dialog, and the picture that comes back through onActivityResult is scaled down, written
 * to a file and uploaded as a multipart form with the login token. On success the returned image
 * URL is stored in the static Constants.STORE_PHOTO_TOP, which onCreate also reads to show an
 * earlier photo. judgePhoto enables the complete button whenever that field is non-empty, and the
 * delete icon clears the field and disables the button again. The pending upload call is kept so
 * onDestroy can cancel it.
 */
package com.ixtazo.mashangfu.activityme.realname.phototop;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * 门头照
 */
public class TopPhotoActivity extends Activity {

    @BindView(R.id.iv_top_photo)
    ImageView ivTopPhoto;
    @BindView(R.id.iv_top_delete)
    ImageView ivTopDelete;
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
        setContentView(R.layout.activity_top_photo);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.real_name_top_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);

        // A URL left from an earlier upload is shown again with its delete icon, so coming back to
        // this screen keeps the photo.
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_TOP)) {
            Glide.with(this).load(Constants.STORE_PHOTO_TOP).into(ivTopPhoto);
            ivTopDelete.setVisibility(View.VISIBLE);
        }
        // This runs after the restore above so the complete button is enabled when a stored URL
        // already exists.
        judgePhoto();
    }

    /**
     * Back and complete both just finish, because the chosen photo travels only through
     * Constants.STORE_PHOTO_TOP and not through a result intent.
     */
    @OnClick({R.id.ll_bass_back, R.id.iv_top_photo, R.id.iv_top_delete, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.iv_top_photo://门头照
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_top_delete://删除
                // Clearing the shared URL marks the photo as missing. judgePhoto only ever enables
                // the button, so it is disabled by hand here.
                Constants.STORE_PHOTO_TOP = "";
                ivTopPhoto.setImageResource(R.drawable.real_default);
                ivTopDelete.setVisibility(View.GONE);
                tvBaseComplete.setEnabled(false);
                tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
                break;
            case R.id.tv_base_complete://完成
                finish();
                break;
        }
    }


    /**
     * 拍照上传图片,接收回调对象
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 6000 and 6001 are handled, and any other code is ignored.
        if (requestCode == 6000) {
            // The photo branch does not read the intent. It rebuilds the path from Image_SAVEDIR
            // plus the name PhotographDialog stored under key img, so a stored a.jpg gives
            // Image_SAVEDIR/a.jpg. With no stored name, decodeFile returns null and nothing is
            // uploaded.
            String fileStr = PhotographDialog.mSp.getString("img", "");
            String pathStr = PhotographDialog.Image_SAVEDIR + "/" + fileStr;
            Bitmap b = BitmapFactory.decodeFile(pathStr);
            if (b != null) {
                // The image is scaled with 800 and 900 as its size bounds, then saved back to the
                // same path, so the uploaded file replaces the one on disk.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(b, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + fileStr);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {//调用Gallery返回的
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The gallery returns a content Uri, which is resolved to a file path before
                    // decoding. If the file cannot be decoded, the method returns without
                    // uploading.
                    String filepath = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap b = BitmapFactory.decodeFile(filepath);
                    if (b == null) {
                        return;
                    }
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(b, 800, 900);
                    /*Format格式转换*/
                    String format = "yy-MM-dd-hh-mm-ss";
                    // The scaled copy gets a name from the yy-MM-dd-hh-mm-ss pattern plus .jpg
                    // under Image_SAVEDIR, so the gallery file itself is not overwritten. Two
                    // picks within the same second write to the same name.
                    CharSequence charSequence = DateFormat.format(format, new Date());
                    final String nameStr = charSequence + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + nameStr);
                    upLoadFile(file);
                }
            }

        }
    }

    /*上传图片*/
    private void upLoadFile(final File file) {
        // The token comes from the app-wide preferences, and an empty string is sent when none is
        // stored.
        SharedPreferences sp = MyApplication.sp;
        String token = sp.getString("login_token", "");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token",token);
        //1.创建表单中的文件
        MediaType mediaType = MediaType.parse(getMediaType(file.getName()));
            // The content type of this part is picked from the file extension by getMediaType.
            RequestBody fileBody = RequestBody.create(mediaType, file);
            builder.addFormDataPart("attach_name", file.getName(), fileBody);

        // The built body is split back into its token part and file part, which is the form
        // UploadApi.uploadMemberIcon takes.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<MeUploadBean> userBean = UploadApi.uploadMemberIcon(parts);
        // The call is kept so onDestroy can cancel a request that is still in flight.
        uploadCall = userBean;
        userBean.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A missing body, as Retrofit gives for a non-2xx reply, shows the same
                // upload-failed prompt as a network failure.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(TopPhotoActivity.this,getString(R.string.app_upload_photo),getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // Only status 1 counts as success. The shared URL is set before judgePhoto so the
                // complete button turns on. The preview loads the local file, not the returned
                // URL.
                if (response.body().status == 1){
                    String pic_url = response.body().data.img_url;
                    Constants.STORE_PHOTO_TOP = pic_url;
                    judgePhoto();
                    Glide.with(TopPhotoActivity.this).load(file).into(ivTopPhoto);
                    ivTopDelete.setVisibility(View.VISIBLE);
                }else {
                    PublicDialog.getPublicDialog();
                    // Any other status shows the server's own message in the prompt.
                    PublicDialog.show4Toast(TopPhotoActivity.this,response.body().message,getString(R.string.app_prompt_dialog_1));
                }
            }
            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // Cancellation comes from onDestroy, so no dialog is raised for an activity that
                // is going away.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(TopPhotoActivity.this,getString(R.string.app_upload_photo),getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    //判断是否有照片回传  有照片回传则下一步按钮变为可点击状态
    private void judgePhoto(){
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_TOP)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }
    /**
     * Looks up the MIME type by extension in the platform file-name map. A name it does not know,
     * or one with no extension, falls back to application/octet-stream.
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
        // Null until the first upload starts.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        // Pairs with the addActivity call made in onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
