/*
 * Manages up to three extra licence photos, each uploaded and its returned URL kept in the static
 * Constants.LICENCE_PHOTO_OTHER1, 2 and 3. Tapping a slot sets photoType and opens
 * PhotographDialog. onActivityResult then decodes, re-encodes and saves the chosen image, and
 * upLoadFile posts it with the login token. On success the callback writes the URL into the slot
 * that photoType names, shows it and reveals the next slot's picker. noOnClick deletes by shifting
 * later URLs down one slot, judgePhoto enables the complete button while any URL is set, and
 * onDestroy cancels the pending upload.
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
 * @FileName:OtherLicenceActivity.java
 */

public class OtherLicenceActivity extends Activity {

    @BindView(R.id.iv_other_photo1)
    ImageView ivOtherPhoto1;
    @BindView(R.id.iv_other_delete1)
    ImageView ivOtherDelete1;
    @BindView(R.id.iv_other_photo2)
    ImageView ivOtherPhoto2;
    @BindView(R.id.iv_other_delete2)
    ImageView ivOtherDelete2;
    @BindView(R.id.iv_other_photo3)
    ImageView ivOtherPhoto3;
    @BindView(R.id.iv_other_delete3)
    ImageView ivOtherDelete3;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    /**
     * Slot number (1 to 3) that the next successful upload fills. It is set by the photo taps,
     * defaults to 1, and is read only when the reply arrives.
     */
    private int photoType = 1;
    // 上传请求
    private Call<MeUploadBean> uploadCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_other_licence);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.real_name_other_licence));
        tvBaseComplete.setVisibility(View.VISIBLE);
        // Each filled slot shows its stored URL and makes the next slot's picker visible. For
        // example, opening with slots 1 and 2 filled shows all three pickers and delete icons 1
        // and 2.
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER1)) {
            Glide.with(this).load(Constants.LICENCE_PHOTO_OTHER1).into(ivOtherPhoto1);
            ivOtherDelete1.setVisibility(View.VISIBLE);
            ivOtherPhoto2.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER2)) {
            Glide.with(this).load(Constants.LICENCE_PHOTO_OTHER2).into(ivOtherPhoto2);
            ivOtherDelete2.setVisibility(View.VISIBLE);
            ivOtherPhoto3.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER3)) {
            Glide.with(this).load(Constants.LICENCE_PHOTO_OTHER3).into(ivOtherPhoto3);
            ivOtherDelete3.setVisibility(View.VISIBLE);
        }
        // Here judgePhoto sets the button either way, so its state matches the three stored URLs.
        judgePhoto();
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_other_photo1, R.id.iv_other_delete1, R.id.iv_other_photo2, R.id.iv_other_delete2, R.id.iv_other_photo3, R.id.iv_other_delete3, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回键
                finish();
                break;
            case R.id.iv_other_photo1://第一张照片
                // photoType is set before the dialog opens so the upload callback knows which slot
                // to fill.
                photoType = 1;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_other_delete1:
                // Deletion goes through noOnClick, which may move later photos forward rather than
                // just clearing this slot.
                noOnClick(1);
                break;
            case R.id.iv_other_photo2://第二张照片
                photoType = 2;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_other_delete2:
                noOnClick(2);
                break;
            case R.id.iv_other_photo3://第三张照片
                photoType = 3;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_other_delete3:
                noOnClick(3);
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
        // stored under "img" in PhotographDialog.mSp. A null decode skips the upload.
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
            // The 6001 branch turns the returned URI into a path with getRealPathFromURI. A null
            // Intent, a null URI or an undecodable file ends it silently.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        return;
                    }
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The re-encoded copy gets a new timestamped .jpg name, so the picked source
                    // file is not overwritten.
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
        // The content type comes from the file extension through getMediaType below.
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
                    PublicDialog.show4Toast(OtherLicenceActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // Only status 1 counts as success; any other status shows the server's message
                // text.
                int status = response.body().status;
                if (status == 1) {
                    String pic_url = response.body().data.img_url;//得到网址
                    // The target slot is whatever photoType holds when the reply arrives. For
                    // example, photoType 2 stores the URL in OTHER2, shows it and reveals slot 3's
                    // picker; slot 3 has no next slot, so it only shows its own delete icon.
                    if (photoType == 1) {//营业执照1
                        Constants.LICENCE_PHOTO_OTHER1 = pic_url;
                        // Unlike the storefront screen, the preview reloads from the returned URL
                        // rather than the local file.
                        Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER1).into(ivOtherPhoto1);
                        ivOtherDelete1.setVisibility(View.VISIBLE);
                        ivOtherPhoto2.setVisibility(View.VISIBLE);
                    } else if (photoType == 2) {//营业执照2
                        Constants.LICENCE_PHOTO_OTHER2 = pic_url;
                        Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER2).into(ivOtherPhoto2);
                        ivOtherDelete2.setVisibility(View.VISIBLE);
                        ivOtherPhoto3.setVisibility(View.VISIBLE);
                    } else if (photoType == 3) {//营业执照3
                        Constants.LICENCE_PHOTO_OTHER3 = pic_url;
                        Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER3).into(ivOtherPhoto3);
                        ivOtherDelete3.setVisibility(View.VISIBLE);
                    }
                    // judgePhoto runs after any of the three branches, so the first successful
                    // upload enables the complete button.
                    judgePhoto();
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(OtherLicenceActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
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
                PublicDialog.show4Toast(OtherLicenceActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    private void judgePhoto() {
        // The button is disabled only when all three URLs are empty; one filled slot in any
        // position enables it.
        if (TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER1) &&
                TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER2) &&
                TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER3)) {
            tvBaseComplete.setEnabled(false);
            tvBaseComplete.setTextColor(OtherLicenceActivity.this.getResources().getColor(R.color.real_complete));
        } else {
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(OtherLicenceActivity.this.getResources().getColor(R.color.common_APP_bottom));
        }
    }

    private String getMediaType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(fileName);
        // A name whose extension the platform file-name map does not know yields null, which falls
        // back to application/octet-stream.
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * 删除照片
     */
    private void noOnClick(int deleteType) {
        // Worked example: with URLs A, B and C, deleting slot 1 leaves B, C and "". Slot 3 then
        // shows the default image and loses its delete icon, but its picker stays visible because
        // slot 2 is still filled.
        if (deleteType == 1) {//删除第一张照片
            // With slot 2 empty, slot 1 is simply cleared and slot 2's picker is hidden, leaving
            // one empty picker.
            if (TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER2)) {//如果没有第二张照片
                Constants.LICENCE_PHOTO_OTHER1 = "";
                ivOtherPhoto1.setImageResource(R.drawable.real_default);
                ivOtherDelete1.setVisibility(View.GONE);
                ivOtherPhoto2.setVisibility(View.GONE);
            } else {//有第二张照片
                // With only A and B, slot 1 takes B. Slot 2 returns to the default image without
                // its delete icon, and slot 3's picker is hidden because slot 2 is now empty.
                if (TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER3)) {//没有第三张照片
                    Constants.LICENCE_PHOTO_OTHER1 = Constants.LICENCE_PHOTO_OTHER2;
                    Constants.LICENCE_PHOTO_OTHER2 = "";
                    Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER1).into(ivOtherPhoto1);
                    ivOtherPhoto2.setImageResource(R.drawable.real_default);
                    ivOtherPhoto3.setVisibility(View.GONE);
                    ivOtherDelete2.setVisibility(View.GONE);
                } else {//有第三张照片
                    Constants.LICENCE_PHOTO_OTHER1 = Constants.LICENCE_PHOTO_OTHER2;
                    Constants.LICENCE_PHOTO_OTHER2 = Constants.LICENCE_PHOTO_OTHER3;
                    Constants.LICENCE_PHOTO_OTHER3 = "";
                    Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER1).into(ivOtherPhoto1);
                    Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER2).into(ivOtherPhoto2);
                    ivOtherPhoto3.setImageResource(R.drawable.real_default);
                    ivOtherDelete3.setVisibility(View.GONE);
                }
            }
        } else if (deleteType == 2) {//删除第二张照片
            // Without a third photo, slot 2 is cleared and slot 3's picker is hidden, since that
            // picker only appears while slot 2 holds a photo.
            if (TextUtils.isEmpty(Constants.LICENCE_PHOTO_OTHER3)) {//没有第三张照片
                Constants.LICENCE_PHOTO_OTHER2 = "";
                ivOtherPhoto2.setImageResource(R.drawable.real_default);
                ivOtherPhoto3.setVisibility(View.GONE);
                ivOtherDelete2.setVisibility(View.GONE);
            } else {//有第三张照片
                // With slot 3 filled, its URL moves into slot 2, and slot 3 becomes an empty
                // picker that stays visible.
                Constants.LICENCE_PHOTO_OTHER2 = Constants.LICENCE_PHOTO_OTHER3;
                Constants.LICENCE_PHOTO_OTHER3 = "";
                Glide.with(OtherLicenceActivity.this).load(Constants.LICENCE_PHOTO_OTHER2).into(ivOtherPhoto2);
                ivOtherPhoto3.setImageResource(R.drawable.real_default);
                ivOtherDelete3.setVisibility(View.GONE);
            }
        } else {//删除第三张照片
            // Slot 3 has nothing after it to shift, so it is only cleared.
            Constants.LICENCE_PHOTO_OTHER3 = "";
            ivOtherPhoto3.setImageResource(R.drawable.real_default);
            ivOtherDelete3.setVisibility(View.GONE);
        }
        // Runs after every deletion, so removing the last remaining URL disables the complete
        // button.
        judgePhoto();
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
