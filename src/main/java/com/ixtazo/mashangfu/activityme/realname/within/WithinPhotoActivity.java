/*
 * Screen for picking three photos, each taken with the camera or chosen from the gallery, then
 * uploading them and keeping their server URLs. The URLs are stored in the static fields
 * Constants.STORE_PHOTO_WITHIN1 to 3, so they outlive this activity. initData redraws every
 * non-empty URL. Tapping a slot records photoType and opens PhotographDialog. onActivityResult
 * compresses the returned image into a file, and upLoadFile posts that file. The upload callback
 * writes the returned URL into the slot that photoType names. Delete taps blank a slot's field,
 * while submit and back both just close the screen.
 */
package com.ixtazo.mashangfu.activityme.realname.within;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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

public class WithinPhotoActivity extends BaseAvtivity<WithinPhotoContract.IPresenter> implements WithinPhotoContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;//提交
    @BindView(R.id.iv_top_photo1)
    ImageView ivTopPhoto1;//照片1
    @BindView(R.id.iv_top_delete1)
    ImageView ivTopDelete1;//删除1
    @BindView(R.id.iv_top_photo2)
    ImageView ivTopPhoto2;//照片2
    @BindView(R.id.iv_top_delete2)
    ImageView ivTopDelete2;//删除2
    @BindView(R.id.iv_top_photo3)
    ImageView ivTopPhoto3;//照片3
    @BindView(R.id.iv_top_delete3)
    ImageView ivTopDelete3;//删除3
    /**
     * Set on each photo tap before the dialog opens and read only when an upload response arrives,
     * so the slot that gets filled is the one tapped most recently at that moment.
     */
    private int photoType;//当前选择的照片位置1-3
    /**
     * Kept so onDestroy can cancel an upload still in flight; only the latest call is held.
     */
    private Call<MeUploadBean> uploadCall;//上传请求

    @Override
    protected WithinPhotoContract.IPresenter createPresenter(IBaseView view) {
        return new WithinPhotoPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_within_photo;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_within_photo));
        tvBaseComplete.setVisibility(View.VISIBLE);
    }

    /**
     * Reads static state, so photos uploaded on an earlier visit reappear here. Slots with an
     * empty field keep the layout image and a hidden delete icon, and judgePhoto then enables
     * submit if all three are filled.
     */
    @Override
    public void initData() {
        //展示图片
        if(!TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN1)){
            Glide.with(this).load(Constants.STORE_PHOTO_WITHIN1).into(ivTopPhoto1);
            ivTopDelete1.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN2)){
            Glide.with(this).load(Constants.STORE_PHOTO_WITHIN2).into(ivTopPhoto2);
            ivTopDelete2.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)){
            Glide.with(this).load(Constants.STORE_PHOTO_WITHIN3).into(ivTopPhoto3);
            ivTopDelete3.setVisibility(View.VISIBLE);
        }
        judgePhoto();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete,R.id.iv_top_photo1, R.id.iv_top_delete1, R.id.iv_top_photo2, R.id.iv_top_delete2, R.id.iv_top_photo3, R.id.iv_top_delete3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Submit only closes the screen. Uploaded URLs were already written to Constants by
            // the upload callback, so nothing is sent here.
            case R.id.tv_base_complete:
                finish();
                break;
            case R.id.iv_top_photo1:
                // The slot number must be set before the dialog opens, because the result and
                // upload callbacks have no other way to learn which slot the picture belongs to.
                photoType = 1;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_top_delete1:
                // An empty string makes initData skip this slot next time; nothing is sent to the
                // server.
                Constants.STORE_PHOTO_WITHIN1 = "";
                ivTopPhoto1.setImageResource(R.drawable.real_default);
                ivTopDelete1.setVisibility(View.GONE);
                break;
            case R.id.iv_top_photo2:
                photoType = 2;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_top_delete2:
                Constants.STORE_PHOTO_WITHIN2 = "";
                ivTopPhoto2.setImageResource(R.drawable.real_default);
                ivTopDelete2.setVisibility(View.GONE);
                break;
            case R.id.iv_top_photo3:
                photoType = 3;
                PhotographDialog.photographDialog(this);
                break;
            case R.id.iv_top_delete3:
                Constants.STORE_PHOTO_WITHIN3 = "";
                ivTopPhoto3.setImageResource(R.drawable.real_default);
                ivTopDelete3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000) {//照相
            String img = PhotographDialog.mSp.getString("img", "");//获取保存的照片文件名
            // Decoding returns null if the file is missing or unreadable, and in that case nothing
            // is uploaded and no message is shown.
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + img);
            if(bitmap!=null){
                // compressBySize is given 800 and 900, and the result is written back over the
                // same file before upload.
                bitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(bitmap, PhotographDialog.Image_SAVEDIR + "/" + img);//将要保存图片的路径
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {//相册
            // A gallery result carries a URI that is first resolved to a file path. A null intent,
            // a null URI or an undecodable file ends here without an upload or a message.
            if(data!=null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String file_path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(file_path);
                    if (bitmap == null) {
                        return;
                    }
                    bitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The compressed copy gets a new name built from the current time in the
                    // pattern yy-MM-dd-hh-mm-ss, and it is saved under Image_SAVEDIR, so the
                    // picked original is left untouched.
                    String image_name = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()).toString();
                    image_name = image_name + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(bitmap, PhotographDialog.Image_SAVEDIR + "/" + image_name);
                    upLoadFile(file);
                }
            }
        }
    }

    /**文件上传*/
    private void upLoadFile(File file) {
        //OkHttp封装multipart/form-data请求
        String token = MyApplication.sp.getString("login_token", "");
        // The form carries the login token as a plain field, empty if none is saved. The image is
        // sent as the attach_name part with its file name and a content type from getMediaType.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        RequestBody requestBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name",file.getName(),requestBody);
        MultipartBody body = builder.build();
        // Only the parts list is passed on, and UploadApi.uploadMemberIcon builds the call from
        // those parts.
        List<MultipartBody.Part> parts = body.parts();
        //获取接口
        Call<MeUploadBean> mr = UploadApi.uploadMemberIcon(parts);
        // Stored before enqueue so that if the activity is destroyed during the request, the
        // request can be cancelled.
        uploadCall = mr;
        mr.enqueue(new retrofit2.Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A missing body shows the generic app_upload_photo prompt and returns before
                // status is read.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(WithinPhotoActivity.this, getString(R.string.app_upload_photo),getString(R.string.app_prompt_dialog_1));
                    return;
                }
                int status = response.body().status;
                if (status == 1) {
                    //status为1代表状态码正确
                    String pic_url = response.body().data.img_url;
                    //图片服务器地址
                    if(photoType == 1){
                        // Example: with photoType 2 and img_url u, STORE_PHOTO_WITHIN2 becomes u,
                        // judgePhoto runs, u is drawn into the second slot and its delete icon
                        // appears.
                        Constants.STORE_PHOTO_WITHIN1 = pic_url;
                        judgePhoto();
                        Glide.with(WithinPhotoActivity.this).load(Constants.STORE_PHOTO_WITHIN1).into(ivTopPhoto1);
                        ivTopDelete1.setVisibility(View.VISIBLE);
                    }else if(photoType == 2){
                        Constants.STORE_PHOTO_WITHIN2 = pic_url;
                        judgePhoto();
                        Glide.with(WithinPhotoActivity.this).load(Constants.STORE_PHOTO_WITHIN2).into(ivTopPhoto2);
                        ivTopDelete2.setVisibility(View.VISIBLE);
                    }else if(photoType == 3){
                        Constants.STORE_PHOTO_WITHIN3 = pic_url;
                        judgePhoto();
                        Glide.with(WithinPhotoActivity.this).load(Constants.STORE_PHOTO_WITHIN3).into(ivTopPhoto3);
                        ivTopDelete3.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any status other than 1 shows the server's message text.
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(WithinPhotoActivity.this, response.body().message,getString(R.string.app_prompt_dialog_1));
                }
            }
            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // The only cancel in this class is in onDestroy, so no dialog is opened for an
                // activity that is going away.
                if (call.isCanceled()) {
                    return;
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(WithinPhotoActivity.this, getString(R.string.app_upload_photo),getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**判断是否可以提交并设置背景色*/
    private void judgePhoto(){
        // Turns submit on only when all three fields are non-empty. It is called on entry and
        // after each successful upload.
        if(!TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN1) && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN2) && !TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)){
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }
    /**
     * Looks up the content type from the file name's extension in URLConnection's file name map. A
     * name it does not know falls back to application/octet-stream, so the part always has a type.
     */
    private String getMediaType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(name);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**三张图片的删除处理*/
    private void noOnClick(int type){
        if(type == 1){
            if(TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN2)){
                Constants.STORE_PHOTO_WITHIN1 = "";
                ivTopPhoto1.setImageResource(R.drawable.real_default);
                ivTopDelete1.setVisibility(View.GONE);
                ivTopPhoto2.setVisibility(View.GONE);
            }else if(TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)){
                Constants.STORE_PHOTO_WITHIN1 = Constants.STORE_PHOTO_WITHIN2;
                Constants.STORE_PHOTO_WITHIN2 = "";
                Glide.with(this).load(Constants.STORE_PHOTO_WITHIN1).into(ivTopPhoto1);
                ivTopPhoto2.setImageResource(R.drawable.real_default);
                ivTopPhoto3.setVisibility(View.GONE);
                ivTopDelete2.setVisibility(View.GONE);
            }else{
                Constants.STORE_PHOTO_WITHIN1 = Constants.STORE_PHOTO_WITHIN2;
                Constants.STORE_PHOTO_WITHIN2 = Constants.STORE_PHOTO_WITHIN3;
                Constants.STORE_PHOTO_WITHIN3 = "";
                Glide.with(this).load(Constants.STORE_PHOTO_WITHIN1).into(ivTopPhoto1);
                Glide.with(this).load(Constants.STORE_PHOTO_WITHIN2).into(ivTopPhoto2);
                ivTopPhoto3.setImageResource(R.drawable.real_default);
                ivTopDelete3.setVisibility(View.GONE);
            }
        }else if(type == 2){
            if(TextUtils.isEmpty(Constants.STORE_PHOTO_WITHIN3)){
                Constants.STORE_PHOTO_WITHIN2 = "";
                ivTopPhoto2.setImageResource(R.drawable.real_default);
                ivTopPhoto3.setVisibility(View.GONE);
                ivTopDelete2.setVisibility(View.GONE);
            }else{
                Constants.STORE_PHOTO_WITHIN2 = Constants.STORE_PHOTO_WITHIN3;
                Constants.STORE_PHOTO_WITHIN3 = "";
                Glide.with(this).load(Constants.STORE_PHOTO_WITHIN2).into(ivTopPhoto2);
                ivTopPhoto3.setImageResource(R.drawable.real_default);
                ivTopDelete3.setVisibility(View.GONE);
            }
        }else{
            Constants.STORE_PHOTO_WITHIN3 = "";
            ivTopPhoto3.setImageResource(R.drawable.real_default);
            ivTopDelete3.setVisibility(View.GONE);
        }
        tvBaseComplete.setEnabled(false);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
    }

    @Override
    protected void onDestroy() {
        // Cancelling sends the pending callback to onFailure with isCanceled true, and that branch
        // returns without touching the views.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.onDestroy();
    }
}
