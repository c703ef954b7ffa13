/*
 * Shows a full-screen dialog that lets the user either take a photo with the camera or pick one
 * from the gallery, then launches the matching system activity for a result on the given activity.
 * On the camera path, the picture is named from the current time, and that name is recorded in the
 * private "cam" preferences. An output URI is then built for the file and handed to the camera.
 * Results come back to the activity under request code 6000 for the camera and 6001 for the
 * gallery.
 */
package com.ixtazo.mashangfu.activityme.realname.within;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.ixtazo.mashangfu.base.BasePresenter;

import java.io.File;
import java.util.Date;

public class WithinPhotoPresenter extends BasePresenter<WithinPhotoContract.IModel,WithinPhotoContract.IView> implements WithinPhotoContract.IPresenter{
    private SharedPreferences mSp;
    private Uri pictureUri;
    /**
     * Root of external storage; each captured photo is written directly into this directory, not a
     * subfolder.
     */
    public static String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    public WithinPhotoPresenter(WithinPhotoContract.IView iView) {
        super(iView);
    }

    @Override
    protected WithinPhotoContract.IModel createModel() {
        return new WithinPhotoModel();
    }

    /**
     * 拍照或从相册选择照片的弹框
     * @param activity
     */
    @Override
    public void withinPhotoDialog(final Activity activity) {
        // mSp is only assigned here, so the camera handler below depends on this call having run
        // first, which it has by the time any button can be clicked.
        mSp = activity.getSharedPreferences("cam", Context.MODE_PRIVATE);

        PhotoIDDialog	dialog = new PhotoIDDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {

                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View confirmButton) {
                        Intent cam_intent = null;
                        // Two-digit year, month, day, hour, minute and second joined by hyphens
                        // plus ".jpg"; two shots in the same second produce the same name and
                        // target the same file.
                        String filename = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date())+ ".jpg";
                        mSp.edit().putString("img", filename).commit();//暂时SP保存
                        File dir = new File(Image_SAVEDIR);

                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        File file = new File(Image_SAVEDIR, filename);
                        if (Build.VERSION.SDK_INT >= 24) {
                            cam_intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                            pictureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                        }else{
                            cam_intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            pictureUri = Uri.fromFile(file);
                        }
                        if (cam_intent!=null) {
                            // EXTRA_OUTPUT makes the camera write the full-size image to
                            // pictureUri instead of returning only a thumbnail in the result
                            // intent.
                            cam_intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,pictureUri);
                            activity.startActivityForResult(cam_intent, 6000);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View confirmButton) {
                        // ACTION_PICK on the external images collection, narrowed to any image
                        // MIME type; the chosen item's URI arrives in the result data under
                        // request code 6001.
                        Intent xiangce_intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        xiangce_intent.setType("image/*");
                        activity.startActivityForResult(xiangce_intent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View confirmButton) {
                        dialog.dismiss();
                    }


                })
                .build();
        dialog.show();

    }
}
