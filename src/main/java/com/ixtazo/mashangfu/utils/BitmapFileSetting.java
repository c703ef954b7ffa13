/*
 * Writes a Bitmap as a JPEG at quality 80 to the given path, creating missing parent directories.
 * Returns the file, or null for a null bitmap or an I/O failure.
 */
package com.ixtazo.mashangfu.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 把图片保存为jpg文件(上传前)
 */
public class BitmapFileSetting {

    /**
     * @param bitmap 要保存的图片
     * @param path   保存的完整路径
     * @return 保存好的文件, 失败时为null
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the directory is still missing, opening the stream
        // throws and the method returns null.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed in finally on every path, including after an IOException.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
