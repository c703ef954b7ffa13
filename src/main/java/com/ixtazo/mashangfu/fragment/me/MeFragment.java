/*
 * Shows the signed-in user's account screen: a header with store name, merchant name, role badge
 * and avatar, and a menu list whose entries open other screens or a web page. Data comes from the
 * presenter through requestMeStore and requestMeList, which call back into onMeStoreSuccess and
 * onMeListSuccess. The same pair is re-requested on refresh and when the view reappears after
 * being offline; the store alone is re-requested on resume when a shared flag asks for it. Tapping
 * the avatar opens a camera or gallery chooser, and the chosen image is shrunk, saved to a file
 * and uploaded with the login token. The returned URL is handed to the presenter, whose success
 * callback then shows the local file, and any upload still running is cancelled when the fragment
 * is destroyed.
 */
package com.ixtazo.mashangfu.fragment.me;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.channel.ApplyChannelActivity;
import com.ixtazo.mashangfu.activityme.equipment.EquipmentActivity;
import com.ixtazo.mashangfu.activityme.exercise.ExerciseCenterActivity;
import com.ixtazo.mashangfu.activityme.phone.ContactCustomerActivity;
import com.ixtazo.mashangfu.activityme.realname.bean.MeUploadBean;
import com.ixtazo.mashangfu.activityme.setting.SettingActivity;
import com.ixtazo.mashangfu.activityme.store.StoreManageActivity;
import com.ixtazo.mashangfu.activityme.storeinfo.StoreInfoActivity;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.fragment.me.adapter.MeListAdapter;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.fragment.webview.WebviewActivity;
import com.ixtazo.mashangfu.network.UploadApi;
import com.ixtazo.mashangfu.utils.BitmapFileSetting;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.ImageCompressUtil;
import com.ixtazo.mashangfu.utils.NetStateUtils;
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
 * Implements the view side of MeContract; mPresenter and mContext are inherited from BaseFragment,
 * and mPresenter comes from createPresenter.
 */
public class MeFragment extends BaseFragment<MeContract.IPresenter> implements MeContract.IView {

    /**
     * Preferences file "cam" holds the pending camera file name under key "img"; it is reopened
     * from mContext each time the photo dialog is built.
     */
    private SharedPreferences mSp = MyApplication.getAppManager().getSharedPreferences("cam", Activity.MODE_PRIVATE);
    /**
     * Output URI handed to the camera, built differently per API level in clickPaizhaoButton.
     */
    private Uri pictureUri;
    /**
     * Root of external storage, where the camera is asked to write its photo.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Set only after the server accepts an upload, so onMedifyIconSuccess can show the new avatar
     * from the local file without downloading it.
     */
    private File iconFile;
    /**
     * Kept so onDestroy can cancel an upload that is still in flight.
     */
    private Call<MeUploadBean> uploadCall;// 上传请求

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_me_icon)
    ImageView ivMeIcon;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.iv_me_boss)
    ImageView ivMeBoss;
    @BindView(R.id.me_listview)
    ListView meListview;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        // INVISIBLE rather than GONE keeps the back control's layout space, so the title bar does
        // not shift.
        llBassBack.setVisibility(View.INVISIBLE);
        llCommonSetting.setVisibility(View.VISIBLE);
    }

    @Override
    protected MeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MePresenter(this);
    }

    @Override
    public void initData() {
        // Both requests are sent only when a network is available; isNowork records the outcome so
        // onHiddenChanged knows whether a reload is still owed.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestMeStore();
            mPresenter.requestMeList();
            isNowork = true;
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
            isNowork = false;
        }
    }


    private boolean isNowork = false;

    /**
     * 刷新网络
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the view becomes visible, the network is back and the last attempt
        // found none; if data was already requested, showing the view again sends nothing.
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                if (!isNowork) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore();
                    mPresenter.requestMeList();
                    isNowork = true;
                }
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
                isNowork = false;
            }
        }
    }

    @Override
    public void onResume() {
        // A value of 2 in the shared flag requests one store reload; onMeStoreSuccess sets it back
        // to 1, so later resumes skip the request until it is 2 again.
        if (Constants.APP_STORE_CALL == 2) {
            mPresenter.requestMeStore();
        }
        super.onResume();
    }

    @OnClick({R.id.ll_common_setting, R.id.iv_me_icon, R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_refresh:
                // Same handling as initData, but while online it always resends both requests,
                // whatever isNowork held.
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore();
                    mPresenter.requestMeList();
                    isNowork = true;
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    isNowork = false;
                }
                break;
            case R.id.ll_common_setting: // 设置中心
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.iv_me_icon: // 头像上传
                photographDialog();
                break;
        }
    }


    /**
     * 列表接口请求
     *
     * @param error
     */
    @Override
    public void onMeListError(String error) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), error,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMeListSuccess(final List<MeListBean.DataBean> beanList) {
        // A new adapter and listener are installed on every success; the listener reads from
        // beanList, the list this adapter shows, so position i maps to the tapped entry.
        MeListAdapter adapter = new MeListAdapter(mContext, beanList);
        meListview.setAdapter(adapter);
        meListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String type = beanList.get(i).type;
                // An empty login_store_id means the account has no store rights; only the mdgl and
                // sqtd entries are gated by it.
                String store_id = MyApplication.sp.getString("login_store_id", "");
                if (type.equals("mdzl")) { // 门店资料
                    startActivity(new Intent(getActivity(), StoreInfoActivity.class));
                } else if (type.equals("mdgl")) { // 门店账号
                    if (!TextUtils.isEmpty(store_id)) { // 有门店权限
                        startActivity(new Intent(getActivity(), StoreManageActivity.class));
                    } else {
                        PublicDialog.getPublicDialog().noPermissions((Activity) mContext);
                    }
                } else if (type.equals("sqtd")) { // 申请通道
                    if (!TextUtils.isEmpty(store_id)) { // 有门店权限
                        startActivity(new Intent(getActivity(), ApplyChannelActivity.class));
                    } else {
                        PublicDialog.getPublicDialog().noPermissions((Activity) mContext);
                    }
                } else if (type.equals("lxkf")) { // 联系客服
                    startActivity(new Intent(getActivity(), ContactCustomerActivity.class));
                } else if (type.equals("sbgl")) { // 设备管理
                    startActivity(new Intent(getActivity(), EquipmentActivity.class));
                } else if (type.equals("hdzx")) { // 活动中心
                    startActivity(new Intent(getActivity(), ExerciseCenterActivity.class));
                } else { // 其它：打开网页
                    // Any type not matched above opens WebviewActivity with the entry's title and
                    // url passed as me_webview_title and me_webview_url.
                    String title = beanList.get(i).title;
                    String url = beanList.get(i).url;
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("me_webview_title", title);
                    intent.putExtra("me_webview_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        String merchant_logo = dataBean.merchant.merchant_logo;
        // An empty logo leaves the current avatar in place rather than clearing it.
        if (!TextUtils.isEmpty(merchant_logo)) {
            Glide.with(this).load(merchant_logo).into(ivMeIcon);
        }
        // The short name is kept in static Constants so other code can read it; setting
        // APP_STORE_CALL to 1 clears the reload request checked in onResume.
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        tvMeTitle.setText(Constants.APP_STORE_NAME);
        Constants.APP_STORE_CALL = 1;
        tvMeName.setText(dataBean.merchant.name);
        String type = dataBean.merchant.type; // 1:店长(boss),2:店员(staff)
        // A type other than 1 or 2 leaves the badge image as it was.
        if (type.equals("1")) { // 店长
            ivMeBoss.setImageResource(R.drawable.store_dianzhang);
        } else if (type.equals("2")) { // 店员
            ivMeBoss.setImageResource(R.drawable.store_cashier);
        }
    }

    @Override
    public void onMedifyIconSuccess(String msg) {
        // iconFile was set just before requestMedifyIcon in upLoadFile, so this is the file that
        // was just uploaded.
        Glide.with(mContext).load(iconFile).into(ivMeIcon);
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg,
                getString(R.string.app_prompt_dialog_1));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 6000 is the camera request from clickPaizhaoButton; the file name is read back from
        // preferences because the camera writes to a path chosen before it opened.
        if (requestCode == 6000) {
            String cameraFile = mSp.getString("img", "");
            // When no image was written at that path, decodeFile returns null and nothing is
            // uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bitmap != null) {
                // The photo is scaled with bounds 800 and 900 and the result is saved to the same
                // path before upload.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {
            // 6001 is the gallery pick from clickXiangceButton; a null Intent, as when nothing was
            // returned, ends here.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                // The content URI is turned into a file path so BitmapFactory can decode it; a
                // path that cannot be decoded stops here.
                String path = ImageCompressUtil.getRealPathFromURI(getActivity(), uri);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return;
                }
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // The scaled copy gets a fresh time-based name, so the picked original is not
                // written over.
                String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss",
                        new Date())
                        + ".jpg";
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        }
    }

    /**
     * 上传文件
     */
    private void upLoadFile(final File file) {
        // An absent login_token is sent as an empty string.
        String token = MyApplication.sp.getString("login_token", "");
        // Form body with the token field plus the image under attach_name, its content type
        // guessed from the file name; only the built parts are passed to UploadApi.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        uploadCall = UploadApi.uploadMemberIcon(parts);
        uploadCall.enqueue(new Callback<MeUploadBean>() {
                    @Override
                    public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                        MeUploadBean body = response.body();
                        // Retrofit gives a null body for a non-2xx response, which is shown as the
                        // generic upload-failed message.
                        if (body == null) {
                            PublicDialog.getPublicDialog().show4Toast(getActivity(), getString(R.string.app_upload_photo),
                                    getString(R.string.app_prompt_dialog_1));
                        } else if (body.status == 1) {
                            // Status 1 means the file is stored; the returned img_url still has to
                            // be bound to the account through the presenter, whose success comes
                            // back as onMedifyIconSuccess.
                            iconFile = file;
                            String pic_url = body.data.img_url;
                            mPresenter.requestMedifyIcon(pic_url);
                        } else {
                            PublicDialog.getPublicDialog().show4Toast(getActivity(), body.message,
                                    getString(R.string.app_prompt_dialog_1));
                        }
                    }

                    @Override
                    public void onFailure(Call<MeUploadBean> call, Throwable t) {
                        // The cancellation made in onDestroy also arrives here and is skipped, so
                        // no dialog is shown for a fragment being torn down.
                        if (call.isCanceled()) {
                            return;
                        }
                        PublicDialog.getPublicDialog().show4Toast(getActivity(), getString(R.string.app_upload_photo),
                                getString(R.string.app_prompt_dialog_1));
                    }
                });
    }

    /**
     * Looks the name up in the platform's file-name map, where a .jpg name usually maps to
     * image/jpeg; a name with no entry yields null and falls back to application/octet-stream.
     */
    private String getMediaType(String fileName) {
        FileNameMap map = URLConnection.getFileNameMap();
        String contentTypeFor = map.getContentTypeFor(fileName);
        return contentTypeFor == null ? "application/octet-stream" : contentTypeFor;
    }

    private void photographDialog() {
        // Uses the same "cam" preferences file the field was opened with, so onActivityResult
        // reads what is written here.
        mSp = mContext.getSharedPreferences("cam", Activity.MODE_PRIVATE);
        PhotoIDDialog dialog = new PhotoIDDialog.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // Stored with commit, which writes synchronously, so the name is saved
                        // before the camera starts and onActivityResult can read it.
                        String cameraFile = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()) + ".jpg";
                        mSp.edit().putString("img", cameraFile).commit();
                        // Makes sure the target directory exists before the camera is asked to
                        // write there.
                        File file = new File(Image_SAVEDIR);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        Intent intent;
                        File pictureFile = new File(Image_SAVEDIR, cameraFile);
                        // From API 24 (N) a plain file URI cannot be shared with another app, so a
                        // content URI is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            if (Build.VERSION.SDK_INT >= 29) {
                                // 分区存储下媒体库不收这个路径: 经 FileProvider 让相机写进 pictureFile
                                pictureUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", pictureFile);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                // Below API 29 the photo is registered in MediaStore with its file
                                // path as DATA, and the returned content URI becomes the camera's
                                // output.
                                contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                                pictureUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            }
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Before API 24 the file URI is passed to the camera directly.
                            pictureUri = Uri.fromFile(pictureFile);
                        }
                        if (intent != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                            // The result returns to onActivityResult with code 6000.
                            startActivityForResult(intent, 6000);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        // Lets the user pick an existing image; the result arrives with code 6001.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(intent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling sends the pending callback to onFailure with isCanceled true, which returns
        // early.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.onDestroy();
    }
}
