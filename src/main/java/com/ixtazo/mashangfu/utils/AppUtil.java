/*
 * Helpers for app updates: one starts the system installer for a downloaded APK, the other formats
 * a byte count for display.
 */
package com.ixtazo.mashangfu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用更新: 安装下载好的apk, 显示下载大小
 */
public class AppUtil {

    /**
     * 安装apk(7.0以上经 FileProvider 提供给安装器)
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 字节数转为 B、KB、MB、GB
     */
    public static String GetFileSize(long size) {
        // Uses 1024-based units with two decimals: 1536 gives 1.50KB and 5242880 gives 5.00MB,
        // while sizes under 1024 print as whole bytes.
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }
}
