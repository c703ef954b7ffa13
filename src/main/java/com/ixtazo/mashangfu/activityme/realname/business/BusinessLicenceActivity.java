/*
 * Collects a business licence photo, licence number and validity date, keeping them in static
 * Constants fields so they survive leaving and reopening the screen. initData restores those
 * values, and a chosen image comes back through onActivityResult. The image is compressed, saved
 * to disk and uploaded by upLoadFile. A successful upload stores the returned image URL and can
 * prefill the number, the long-term flag and the date from the server. judgePhoto decides after
 * each relevant change whether the complete button is enabled. Back and complete both write the
 * fields back to Constants before finishing, and onDestroy cancels any pending upload.
 */
package com.ixtazo.mashangfu.activityme.realname.business;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.view.PhotographDialog;
import com.ixtazo.mashangfu.view.TimeChoiceDialog;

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

public class BusinessLicenceActivity extends BaseAvtivity<BusinessLicenceContract.IPresenter>
    implements BusinessLicenceContract.IView  {

  @BindView(R.id.tv_base_title)
  TextView tvBaseTitle;
  @BindView(R.id.tv_base_complete)
  TextView tvBaseComplete;
  @BindView(R.id.iv_business_photo)
  ImageView ivBusinessPhoto;
  @BindView(R.id.iv_business_delete)
  ImageView ivBusinessDelete;
  @BindView(R.id.iv_business_open)
  ImageView ivBusinessOpen;
  @BindView(R.id.ll_business_time)
  LinearLayout llBusinessTime;
  @BindView(R.id.tv_business_time)
  TextView tvBusinessTime;
  @BindView(R.id.et_business_account)
  EditText etBusinessAccount;
  @BindView(R.id.et_business_time)
  EditText etBusinessTime;
  // 上传请求
  private Call<MeUploadBean> uploadCall;

  @Override
  protected BusinessLicenceContract.IPresenter createPresenter(IBaseView view) {
    return new BusinessLicencePresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_licence;
  }

  @Override
  public void initView() {
    fullScreen();
    setStatusBarMode(this);
    tvBaseTitle.setText(getString(R.string.real_name_business_licence));
    // The button is only made visible here; whether it is enabled is left to judgePhoto in
    // initData.
    tvBaseComplete.setVisibility(View.VISIBLE);
    getWindow().setSoftInputMode(18);
  }

  @Override
  public void initData() {
    // Values come from static Constants, so a photo URL or number stored by an earlier visit
    // reappears here.
    if (Constants.LICENCE_PHOTO_YINGYE != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)) {
      Glide.with(this).load(Constants.LICENCE_PHOTO_YINGYE).into(ivBusinessPhoto);
      ivBusinessDelete.setVisibility(View.VISIBLE);
    }
    if (!TextUtils.isEmpty(Constants.LICENCE_ZHIZHAO_BIANHAO)) {
      etBusinessAccount.setText(Constants.LICENCE_ZHIZHAO_BIANHAO);
    }
    // Runs before the text watchers are attached, so the button state matches the restored values
    // from the start.
    judgePhoto();
    // When openTime is true the date row is hidden and no date is restored; otherwise the stored
    // date is put back into the field.
    if (Constants.openTime) {
      ivBusinessOpen.setImageResource(R.drawable.licence_open);
      llBusinessTime.setVisibility(View.GONE);
      tvBusinessTime.setVisibility(View.GONE);
    } else {
      ivBusinessOpen.setImageResource(R.drawable.licence_close);
      llBusinessTime.setVisibility(View.VISIBLE);
      tvBusinessTime.setVisibility(View.VISIBLE);
      etBusinessTime.setText(Constants.LICENCE_ZHIZHAO_TIME);
    }

    // Each edit to the number or the date re-runs judgePhoto so the complete button tracks the
    // required fields live.
    etBusinessAccount.addTextChangedListener(new OnInputChangeListener() {
      @Override
      public void afterTextChanged(Editable s) {
        judgePhoto();
      }
    });
    etBusinessTime.addTextChangedListener(new OnInputChangeListener() {
      @Override
      public void afterTextChanged(Editable s) {
        judgePhoto();
      }
    });
  }

  @OnClick({R.id.ll_bass_back, R.id.tv_base_complete, R.id.iv_business_photo, R.id.iv_business_delete,
      R.id.iv_business_open,R.id.et_business_time})
  public void onViewClicked(View view) {
    // Every view bound to this handler in the generated binding ends up in this switch, keyed by
    // its id.
    switch (view.getId()) {
      case R.id.iv_business_photo:
        PhotographDialog.photographDialog(BusinessLicenceActivity.this);
        break;
      case R.id.iv_business_delete:
        // Clearing the URL is what judgePhoto checks, so the button is disabled directly here, the
        // same result judgePhoto would give with an empty URL.
        Constants.LICENCE_PHOTO_YINGYE = "";
        ivBusinessPhoto.setImageResource(R.drawable.real_default);
        ivBusinessDelete.setVisibility(View.GONE);
        tvBaseComplete.setEnabled(false);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
        break;
      case R.id.iv_business_open:
        // Flips the long-term flag and the date row's visibility together; judgePhoto then
        // re-checks because the date stops or starts being required.
        if (Constants.openTime) {
          ivBusinessOpen.setImageResource(R.drawable.licence_close);
          llBusinessTime.setVisibility(View.VISIBLE);
          tvBusinessTime.setVisibility(View.VISIBLE);
          Constants.openTime = false;
        } else {
          ivBusinessOpen.setImageResource(R.drawable.licence_open);
          llBusinessTime.setVisibility(View.GONE);
          tvBusinessTime.setVisibility(View.GONE);
          Constants.openTime = true;
        }
        judgePhoto();
        break;
      case R.id.et_business_time:
        //弹框选择时间
        String time = etBusinessTime.getText().toString();
        // The date dialog opens on the current field text, or on ObtainTime.endTime() when the
        // field is still empty.
        if (TextUtils.isEmpty(time)) {
          String nowTime = ObtainTime.endTime();
          TimeChoiceDialog.timeDialogShow(BusinessLicenceActivity.this, etBusinessTime, nowTime);
        } else {
          TimeChoiceDialog.timeDialogShow(BusinessLicenceActivity.this, etBusinessTime, time);
        }
        break;
      case R.id.ll_bass_back:
        // Back saves exactly like complete, so edits are kept even when leaving without
        // completing; in long-term mode the stored date is blanked.
        Constants.LICENCE_ZHIZHAO_BIANHAO = etBusinessAccount.getText().toString().trim();
        if (Constants.openTime) {
          Constants.LICENCE_ZHIZHAO_TIME = "";
        } else {
          Constants.LICENCE_ZHIZHAO_TIME = etBusinessTime.getText().toString().trim();
        }
        finish();
        break;
      case R.id.tv_base_complete:
        // The number is saved trimmed, and the date only when long-term mode is off; the photo URL
        // is already in Constants from the upload.
        Constants.LICENCE_ZHIZHAO_BIANHAO = etBusinessAccount.getText().toString().trim();
        if (Constants.openTime) {
          Constants.LICENCE_ZHIZHAO_TIME = "";
        } else {
          Constants.LICENCE_ZHIZHAO_TIME = etBusinessTime.getText().toString().trim();
        }
        finish();
        break;
    }
  }

  /**
   * 获取到照片后返回的方法
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request 6000 the file name is read from PhotographDialog's preferences under "img" and
    // decoded from Image_SAVEDIR; a file that fails to decode is skipped with no message.
    if (requestCode == 6000) {
      String img = PhotographDialog.mSp.getString("img", "");
      Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + img);
      if (bitmap != null) {
        // The image is shrunk via compressBySize with the 800 and 900 arguments and written back
        // over the same path before upload; nothing is shown until the upload succeeds.
        Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
        File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + img);
        //上传这个file文件  掉服务器  值等网络请求结束图片在显示
        upLoadFile(file);
      }
    } else if (requestCode == 6001) {
      // Request 6001 needs the returned Intent's Uri; a missing Intent, missing Uri or undecodable
      // file ends the method quietly.
      if (data == null) {
        return;
      }
      Uri uri = data.getData();
      if (uri != null) {
        String img_path = ImageCompressUtil.getRealPathFromURI(this, uri);
        Bitmap bit = BitmapFactory.decodeFile(img_path);
        if (bit == null) {
          return;
        }
        Bitmap newbitmap = ImageCompressUtil.compressBySize(bit, 800, 900);

        //获取文件
        String zdjFileName = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
        // A new file is created in Image_SAVEDIR, named from the current time to the second, so
        // the picked source file is not overwritten.
        File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + zdjFileName);
        //上传这个file文件  掉服务器  值等网络请求结束图片在显示
        upLoadFile(file);
      }
    }
  }

  /**
   * 图片上传服务器的方法
   */
  private void upLoadFile(final File file) {
    // The token is read from MyApplication.sp under "login_token", falling back to an empty string
    // when none is stored.
    String loginToken = MyApplication.sp.getString("login_token", "");
    //上传时携带token
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("token", loginToken)
        //上传时携带类型
        .addFormDataPart("img_type","1");
    //拿到本地的文件
    RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
    // The multipart form holds three parts in this order: token, img_type "1", and the file under
    // "attach_name" with a content type guessed from its name.
    builder.addFormDataPart("attach_name", file.getName(), imageBody);
    // Only the built parts are handed to UploadApi.uploadMemberIcon, not the MultipartBody itself.
    List<MultipartBody.Part> parts = builder.build().parts();
    //开始上传
    Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
    // Only the most recent call is kept, so onDestroy can cancel it.
    uploadCall = call;
    call.enqueue(new Callback<MeUploadBean>() {
      @Override
      public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
        // A missing body shows the generic upload-failure dialog and leaves the photo state
        // unchanged.
        if (response.body() == null) {
          PublicDialog.getPublicDialog();
          PublicDialog.show4Toast(BusinessLicenceActivity.this, getString(R.string.app_upload_photo),
              getString(R.string.app_prompt_dialog_1));
          return;
        }
        // Status 1 means success; any other status shows the server's message instead.
        int s = response.body().status;
        //成功证明上传成功
        if (s == 1) {
          String picUrl = response.body().data.img_url;
          // The server URL, not the local path, becomes the photo value that judgePhoto requires
          // and that later visits reload with Glide.
          Constants.LICENCE_PHOTO_YINGYE = picUrl;
          String storeLicenseNo = response.body().data.store_license_no;
          // A licence number from the server replaces the field only when non-empty; setText fires
          // the watcher, which re-runs judgePhoto.
          if (!TextUtils.isEmpty(storeLicenseNo)) {
            etBusinessAccount.setText(storeLicenseNo);
          }
          String isLongTime = response.body().data.is_long_time;
          // Only the exact string "1" switches on long-term mode; null, empty or any other value
          // shows the date row and fills the date if the server sent one.
          if (!TextUtils.isEmpty(isLongTime) && isLongTime.equals("1")) {
            ivBusinessOpen.setImageResource(R.drawable.licence_open);
            llBusinessTime.setVisibility(View.GONE);
            tvBusinessTime.setVisibility(View.GONE);
            Constants.openTime = true;
          } else {
            ivBusinessOpen.setImageResource(R.drawable.licence_close);
            llBusinessTime.setVisibility(View.VISIBLE);
            tvBusinessTime.setVisibility(View.VISIBLE);
            Constants.openTime = false;
            String storeLicenseTime = response.body().data.store_license_time;
            if (!TextUtils.isEmpty(storeLicenseTime)) {
              etBusinessTime.setText(storeLicenseTime);
            }
          }
          // Runs after the URL and openTime are updated, so the check sees the new state.
          judgePhoto();
          // The preview loads the local compressed file rather than the returned URL.
          Glide.with(BusinessLicenceActivity.this).load(file).into(ivBusinessPhoto);
          ivBusinessDelete.setVisibility(View.VISIBLE);
        } else {
          PublicDialog.getPublicDialog();
          PublicDialog.show4Toast(BusinessLicenceActivity.this, response.body().message,
              getString(R.string.app_prompt_dialog_1));
        }
      }

      @Override
      public void onFailure(Call<MeUploadBean> call, Throwable t) {
        // A call cancelled by onDestroy also reaches onFailure; returning here avoids showing a
        // dialog for a screen that is closing.
        if (call.isCanceled()) {
          return;
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(BusinessLicenceActivity.this, getString(R.string.app_upload_photo),
            getString(R.string.app_prompt_dialog_1));
      }
    });
  }

  /**
   * The button is enabled only when the photo URL and trimmed number are non-empty, plus the
   * trimmed date when long-term mode is off. Example: openTime false, URL set, number "123", empty
   * date gives a disabled button.
   */
  private void judgePhoto() {
    if (Constants.openTime) {
      if (Constants.LICENCE_PHOTO_YINGYE != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)
          && !TextUtils.isEmpty(etBusinessAccount.getText().toString().trim())) {
        tvBaseComplete.setEnabled(true);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
      } else {
        tvBaseComplete.setEnabled(false);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
      }
    } else {
      if (Constants.LICENCE_PHOTO_YINGYE != null && !TextUtils.isEmpty(Constants.LICENCE_PHOTO_YINGYE)
          && !TextUtils.isEmpty(etBusinessAccount.getText().toString().trim())
          && !TextUtils.isEmpty(etBusinessTime.getText().toString().trim())) {
        tvBaseComplete.setEnabled(true);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
      } else {
        tvBaseComplete.setEnabled(false);
        tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
      }
    }
  }

  /**
   * The type is looked up from the file name's extension in the JDK's file name map, so a ".jpg"
   * name normally gives "image/jpeg"; an unknown extension falls back to application/octet-stream.
   */
  private String getMediaType(String imagePath) {
    FileNameMap fileNameMap = URLConnection.getFileNameMap();
    String contentTypeFor = fileNameMap.getContentTypeFor(imagePath);
    if (contentTypeFor == null) {
      contentTypeFor = "application/octet-stream";
    }
    return contentTypeFor;
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops a late response from updating views or Constants after the activity is
    // gone.
    if (uploadCall != null) {
      uploadCall.cancel();
    }
    super.onDestroy();
  }
}
