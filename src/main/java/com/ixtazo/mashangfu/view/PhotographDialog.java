/*
 * Shows a full-screen dialog whose three buttons start the camera, open the gallery picker, or
 * just close it. For the camera, it names the photo after the current time, stores that name under
 * "img" in the "cam" preferences, makes sure the external storage root exists, and picks the
 * output Uri by API level before starting capture with request code 6000. The gallery uses request
 * code 6001. Each capture overwrites the static pictureUri, which every call shares.
 */
package com.ixtazo.mashangfu.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.view.View;

import com.ixtazo.mashangfu.MyApplication;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;

import java.io.File;
import java.util.Date;

/**
 * 拍照弹出框
 */

public class PhotographDialog {

    /**
     * Filled once from the application when the class loads, then replaced with the activity's
     * "cam" preferences on each dialog call.
     */
    public static SharedPreferences mSp = MyApplication.getAppManager().getSharedPreferences("cam", Context.MODE_PRIVATE);

    /**
     * Output target of the most recent capture request, kept until the next camera tap overwrites
     * it.
     */
    public static Uri pictureUri;

    public static String Image_SAVEDIR = Environment
            .getExternalStorageDirectory().getAbsolutePath();

    public static void photographDialog(final Activity activity) {

        mSp = activity.getSharedPreferences("cam", Context.MODE_PRIVATE);

        PhotoIDDialog dialog = new PhotoIDDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // 拍照
                        String str = DateFormat.format("yy-MM-dd-hh-mm-ss", new Date()).toString() + ".jpg";
                        // commit() writes synchronously, so the name is stored before the camera
                        // starts.
                        mSp.edit().putString("img",str).commit();
                        File file = new File(Image_SAVEDIR);// 存放目录不存在时先创建
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        file = new File(Image_SAVEDIR, str);
                        Intent intent = null;
                        if (Build.VERSION.SDK_INT >= 24){
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 设置系统相机拍摄照片完成后图片文件的存放地址
                            ContentValues contentValues = new ContentValues(1);
                            if (Build.VERSION.SDK_INT >= 29) {
                                // 分区存储下媒体库不收这个路径: 经 FileProvider 让相机写进 file
                                pictureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } else {
                                // On API 24 to 28, the absolute path is registered with
                                // MediaStore, and the content Uri it returns becomes the camera's
                                // output.
                                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                                pictureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            }
                        } else {
                            // 呼叫出相機相關程式(系統內建相機)
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Below API 24, a plain file Uri is passed straight to the camera.
                            pictureUri = Uri.fromFile(file);
                        }
                        if (intent != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                            // 6000 marks a camera result, as distinct from 6001 for a gallery
                            // pick.
                            activity.startActivityForResult(intent, 6000);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        //从相册选择
                        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        activity.startActivityForResult(intent, 6001);

                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }
}
