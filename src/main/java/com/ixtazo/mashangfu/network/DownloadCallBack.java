package com.ixtazo.mashangfu.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调：把返回的文件保存到 fileDir/fileName
 */
public abstract class DownloadCallBack extends CallBack2<ResponseBody> {

    private String fileDir;
    private String fileName;

    public DownloadCallBack(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        try {
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long progress = 0;
            byte[] buf = new byte[8192];
            try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(new File(dir, fileName))) {
                int len;
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                    progress += len;
                    progress(progress, total);
                }
            }
            onSaveSuccess();
        } catch (Exception e) {
            onSaveError(e);
        } finally {
            onSaveFinish();
        }
    }

    public abstract void progress(long progress, long total);

    public abstract void onSaveSuccess();

    public abstract void onSaveError(Exception e);

    public abstract void onSaveFinish();
}
