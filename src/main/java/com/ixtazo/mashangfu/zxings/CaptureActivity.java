/*
 * A camera scanner that returns the first QR code or barcode it reads. onCreate sets the decode
 * formats, the hint text and the surface callback. The camera is opened in onResume once
 * permission is granted and closed in onPause. Frames arrive one at a time through a one-shot
 * preview callback and are decoded on a single background thread. Each result is posted back to
 * the main thread: a success sets the result and finishes, and a failure asks for another frame if
 * the camera is still open. Subclasses change the hint through getHintText and can override
 * handleDecode.
 */
package com.ixtazo.mashangfu.zxings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫(收款时扫顾客的付款码): 相机预览, 逐帧用zxing识别二维码/条码,
 * 识别到后以 RESULT_OK 返回, 内容放在 "codedContent"(Constants.STAGES_COLLECT_CONTENT)
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * This request code links the permission result back to this request.
     */
    private static final int REQUEST_CAMERA = 6040;

    private SurfaceHolder surfaceHolder;
    /**
     * The surface may become ready before or after the camera opens, so both openCamera and
     * surfaceCreated check the other side before attaching the display.
     */
    private boolean hasSurface;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    /**
     * Ensures the permission is requested at most once per activity instance, even though onResume
     * runs again after the permission dialog closes.
     */
    private boolean permissionRequested;
    /**
     * Lets onRequestPermissionsResult open the camera only while the activity is in the
     * foreground, where onPause will close it again.
     */
    private boolean resumed;

    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * A single thread runs at most one decode at a time, so the shared reader is never used by two
     * tasks at once.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_capture);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // decodeWithState uses these hints, so only the listed formats are tried and text is read
        // as UTF-8.
        reader.setHints(hints);

        TextView hint = (TextView) findViewById(R.id.capture_hint);
        hint.setText(getHintText());
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SurfaceView preview = (SurfaceView) findViewById(R.id.capture_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * 扫描框下的提示文字
     */
    protected String getHintText() {
        return getString(R.string.capture_hint_collect);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // If permission is already granted the camera opens here. Otherwise the result callback
        // opens it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (!permissionRequested) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If the grant arrives while the activity is not resumed, the next onResume opens
                // the camera instead.
                if (resumed) {
                    openCamera();
                }
            } else {
                ToastUtil.showToast(this, getString(R.string.capture_camera_error));
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the decode thread, which would otherwise stay alive after the activity is gone.
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }

    private void openCamera() {
        // Both onResume and the permission result can call this, and the guard stops the camera
        // being opened twice.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open throws if the camera is in use and returns null if there is no
            // back-facing camera. Both cases end in the error toast.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtil.showToast(this, getString(R.string.capture_camera_error));
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // The focus mode is set only if the device supports it, since setting an unsupported value
        // makes setParameters fail.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // The size is read from fresh parameters because the frame buffers use it, and decode
        // needs it to walk them.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        //竖屏显示
        camera.setDisplayOrientation(90);
        // If the surface is not ready yet, surfaceCreated attaches the display when it arrives.
        if (hasSurface) {
            setPreviewDisplay();
        }
        camera.startPreview();
        // Asks for a single frame. Later frames are requested only after a decode fails.
        camera.setOneShotPreviewCallback(this);
    }

    private void setPreviewDisplay() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame arrives after the camera is released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Null lets a later onResume open the camera again, and it stops a pending failed
            // decode from asking for another frame.
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // The camera may already be open when the surface arrives, as when it opened before the
        // surface existed.
        if (camera != null) {
            setPreviewDisplay();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 一帧预览画面(NV21): 在后台线程识别, 没识别到就取下一帧
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The sizes are copied on the main thread so the background task does not read fields that
        // reopening the camera may change.
        final int width = previewWidth;
        final int height = previewHeight;
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            handleDecode(text);
                        } else if (CaptureActivity.this.camera != null) {
                            CaptureActivity.this.camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * 识别一帧画面; 画面先顺时针转90度, 与竖屏看到的方向一致(条码要横着对准)
     *
     * @return 识别出的文字, 没有码时为null
     */
    String decode(byte[] data, int width, int height) {
        // An NV21 frame begins with width * height luminance bytes, and only those are used, so
        // shorter data is skipped.
        if (data == null || data.length < width * height) {
            return null;
        }
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) goes to row x, column height - 1 - y. Example: with width 4
                // and height 3, pixel (0, 0) lands at index 0 * 3 + 3 - 0 - 1 = 2, the top-right
                // corner, which is a clockwise turn.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // After the turn the image is height wide and width tall, so the two sizes swap places,
        // and the whole frame is used as the crop.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
                0, 0, height, width, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            return reader.decodeWithState(bitmap).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Resetting after every attempt means no state from one frame carries over to the
            // next.
            reader.reset();
        }
    }

    /**
     * 识别成功: 把内容返回给打开扫一扫的页面
     */
    protected void handleDecode(String text) {
        // The content goes back under the shared result key and the activity closes.
        Intent intent = new Intent();
        intent.putExtra(Constants.STAGES_COLLECT_CONTENT, text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
