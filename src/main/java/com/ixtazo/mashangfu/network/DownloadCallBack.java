/*
 * Saves a downloaded response body to disk: onSuccess copies the stream to fileDir/fileName on a
 * new background thread and posts progress to the main looper after each chunk. When the copy
 * completes, onSaveSuccess and then onSaveFinish run on the main thread. If anything throws,
 * onSaveError and then onSaveFinish run instead, so onSaveFinish follows either outcome.
 */
package com.ixtazo.mashangfu.network;

import android.os.Handler;
import android.os.Looper;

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

    /**
     * 在后台线程把返回的文件写入磁盘（读取下载流不能在主线程），进度和结果回到主线程
     */
    @Override
    public void onSuccess(final ResponseBody body) {
        // The handler is bound to the main looper, so progress and the save hooks run on the main
        // thread whichever thread calls onSuccess.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File dir = new File(fileDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the body length is unknown, and that value reaches
                    // progress as total unchanged.
                    final long total = body.contentLength();
                    long progress = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(new File(dir, fileName))) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            progress += len;
                            // The running count is copied into a final local because the posted
                            // Runnable captures it; for example, after three full 8192-byte reads
                            // it reports 24576.
                            final long current = progress;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progress(current, total);
                                }
                            });
                        }
                    }
                    // This is posted only after try-with-resources has closed both streams, so the
                    // file is complete when onSaveSuccess runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSaveSuccess();
                            onSaveFinish();
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onSaveError(e);
                            onSaveFinish();
                        }
                    });
                }
            }
        }).start();
    }

    public abstract void progress(long progress, long total);

    public abstract void onSaveSuccess();

    public abstract void onSaveError(Exception e);

    public abstract void onSaveFinish();
}
