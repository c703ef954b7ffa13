/*
 * Small file helpers: an existence check that also requires a regular file, and a delete that
 * returns false when the file is absent.
 */
package com.ixtazo.mashangfu.utils;

import java.io.File;

/**
 * 文件操作
 */
public class FileUtils {

    /**
     * 文件是否存在
     */
    public static boolean isExists(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 删除目录下的文件
     */
    public static boolean delete(String dir, String fileName) {
        File file = new File(dir, fileName);
        return file.exists() && file.delete();
    }
}
