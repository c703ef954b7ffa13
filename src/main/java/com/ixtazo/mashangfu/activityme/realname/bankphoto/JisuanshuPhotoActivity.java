/*
 * Lets the user attach a photo by camera or gallery, downsizes it, uploads it, and keeps the
 * returned URL in the shared static Constants.STORE_PHOTO_JIESUANSHU. That static is the state the
 * whole screen turns on: onCreate shows it if set, a successful upload fills it, and the delete
 * icon clears it. judgePhoto enables the confirm button whenever the static is non-empty, and the
 * delete branch disables it again. Images come back through onActivityResult under request codes
 * 6000 (camera file) and 6001 (gallery URI), and each one goes through upLoadFile. The pending
 * upload call is cancelled in onDestroy.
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

public class JisuanshuPhotoActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.iv_jiesuan_photo)
    ImageView ivJiesuanPhoto;
    @BindView(R.id.iv_jiesuan_delete)
    ImageView ivJiesuanDelete;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);

        setContentView(R.layout.activity_jisuanshu_photo);
        ButterKnife.bind(this);

        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.real_name_jisuanshu_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);

        //有网络图片下载网络图片
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_JIESUANSHU)) {
            // The URL lives in a static, so reopening this screen after an earlier upload shows
            // the remote image and the delete icon without any new request.
            Glide.with(this).load(Constants.STORE_PHOTO_JIESUANSHU).into(ivJiesuanPhoto);
            ivJiesuanDelete.setVisibility(View.VISIBLE);
        }

        // This runs after the static is checked, so an already uploaded photo makes the confirm
        // button usable at once.
        judgePhoto();

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete, R.id.iv_jiesuan_photo, R.id.iv_jiesuan_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;

            //照片页面
            case R.id.iv_jiesuan_photo:
                // Whatever image is picked comes back through onActivityResult, under code 6000
                // for a camera shot or 6001 for a gallery pick.
                PhotographDialog.photographDialog(this);
                break;

            //删除照片
            case R.id.iv_jiesuan_delete:
                // Clearing the static removes the photo for every reader of Constants, not just
                // this screen. No request goes to the server.
                Constants.STORE_PHOTO_JIESUANSHU = "";
                ivJiesuanPhoto.setImageResource(R.drawable.real_default);
                ivJiesuanDelete.setVisibility(View.GONE);

                // This reverses what judgePhoto enabled, because judgePhoto itself can only ever
                // enable the button.
                tvBaseComplete.setEnabled(false);
                tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
                break;

            //确定
            case R.id.tv_base_complete:
                // Confirm only closes the screen, since the uploaded URL is already stored in the
                // static.
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //系统相机
        if (requestCode == 6000) {
            // The camera file name is read from PhotographDialog.mSp under "img". resultCode is
            // not consulted, so whether anything uploads depends only on that file decoding to a
            // non-null bitmap.
            String cameraFile = PhotographDialog.mSp.getString("img", "");
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bitmap != null) {
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // The downsized bitmap overwrites the camera file at the same path before that
                // file is uploaded.
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }


        } else if (requestCode == 6001) {
            //相册选图
            if (data != null) {
                // A null Intent or a null URI ends handling silently, with no upload and no
                // message.
                Uri uri = data.getData();
                if (uri != null) {
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                        // The downsized copy gets a new timestamp name in Image_SAVEDIR and the
                        // gallery original stays untouched. "hh" is 12-hour time, so a later save
                        // can overwrite an earlier file with the same name.
                        String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                        File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                        upLoadFile(file);
                    }
                }

            }
        }
    }

    /**
     * Builds a multipart form with a "token" field and the image under "attach_name", takes its
     * parts list for UploadApi.uploadMemberIcon, and enqueues the call asynchronously, so the
     * callbacks run later.
     */
    private void upLoadFile(final File file) {

        // If no login token is stored, an empty token is still sent.
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);

        // The content type comes from the file extension through getMediaType; a ".jpg" name maps
        // to "image/jpeg" in the standard JDK file name map.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        uploadCall = call;
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A missing body shows the generic upload-failed prompt instead of the server
                // message.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(JisuanshuPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                if (response.body().status == 1) {

                    // On status 1 the server URL is stored for other screens, but the preview
                    // loads the local file rather than img_url.
                    String pic_url = response.body().data.img_url;
                    Constants.STORE_PHOTO_JIESUANSHU = pic_url;
                    judgePhoto();
                    Glide.with(JisuanshuPhotoActivity.this).load(file).into(ivJiesuanPhoto);
                    ivJiesuanDelete.setVisibility(View.VISIBLE);


                } else {
                    // Any status other than 1 shows the server's own message text.
                    String msg = response.body().message;
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(JisuanshuPhotoActivity.this, msg, getString(R.string.app_prompt_dialog_1));
                }

            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // Cancelling in onDestroy also lands here. Returning early avoids showing a dialog
                // for a screen that is closing.
                if (call.isCanceled()) {
                    return;
                }

                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(JisuanshuPhotoActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Only ever enables the confirm button and recolours it, and does nothing when the static is
     * empty.
     */
    private void judgePhoto() {
        if (!TextUtils.isEmpty(Constants.STORE_PHOTO_JIESUANSHU)) {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }


    //方法：判断上传文件的类型
    private String getMediaType(String path) {
        // Extensions the map does not know, or names with no extension, fall back to
        // "application/octet-stream".
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    @Override
    protected void onDestroy() {
        // Only the most recent upload is held, because each upLoadFile call overwrites the field.
        // Cancelling it routes to onFailure, where isCanceled returns before any view is touched.
        if (uploadCall != null) {
            uploadCall.cancel();
        }

        // Removes the entry that onCreate added to the app manager.
        MyApplication.getAppManager().finishActivity(this);

        super.onDestroy();

    }


}
