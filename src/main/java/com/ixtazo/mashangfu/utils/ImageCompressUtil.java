/*
 * Two independent helpers for picked images. compressBySize scales a Bitmap down to fit a box
 * while keeping its aspect ratio. getRealPathFromURI resolves a gallery Uri to a readable path: it
 * tries the file scheme, then the MediaStore DATA column, and finally copies the content into the
 * cache directory.
 */
package com.ixtazo.mashangfu.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩(上传前缩小尺寸)及相册图片路径获取
 */
public class ImageCompressUtil {

    /**
     * 按尺寸压缩: 等比缩小到不超过 targetWidth x targetHeight, 本来就小的图片原样返回
     */
    public static Bitmap compressBySize(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The smaller ratio makes both sides fit: 4000x3000 into 1080x1920 gives min(0.27, 0.64) =
        // 0.27, which yields 1080x810. A scale of 1 or more means the image already fits, and the
        // same Bitmap is returned.
        float scale = Math.min((float) targetWidth / width, (float) targetHeight / height);
        if (scale >= 1) {
            return bitmap;
        }
        // Rounding can reach 0 for a very thin image, so each side is held at 1 or more, as
        // createScaledBitmap requires.
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * 相册返回的Uri转为图片文件的路径;
     * 取不到真实路径时(如文档提供者的Uri)把图片复制到应用的缓存目录并返回该路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // Query failures are caught and logged so the copy fallback can still run, and the
            // cursor is closed in finally.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A DATA path is used only if it is non-null and readable by the app; otherwise the
        // content is copied.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // A timestamped name gives each call a new cache file, which ends in .jpg whatever the
        // source type.
        File file = new File(context.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null, in which case nothing is written and null is
            // returned.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            // Read or permission failures return null; a partly written cache file may remain.
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
