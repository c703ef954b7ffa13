/*
 * Shows one web page in an X5WebView, taking its title and address from the launching intent, and
 * lets the user reload it, share it to WeChat or WeChat Moments, or copy its address. The hardware
 * back key first walks the page history and closes the activity only when there is none. ShareSDK
 * reports share results to this activity as its PlatformActionListener, and each result becomes a
 * code sent to handler, whose handleMessage shows the matching toast. The activity adds itself to
 * the app manager in onCreate and removes itself in onDestroy, where the web view is also
 * destroyed.
 */
package com.ixtazo.mashangfu.fragment.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.smtt.sdk.WebViewClient;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.view.GradationScrollView;
import com.ixtazo.mashangfu.x5webview.X5WebView;

import java.util.HashMap;

public class WebviewActivity extends Activity implements GradationScrollView.ScrollViewListener, PlatformActionListener{

    /**
     * ButterKnife.bind in onCreate fills in these views; they stay null before that call.
     */
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;

    /**
     * Both are read from the intent extras in onCreate and never change. Refresh and share
     * therefore always use the starting address, even after the user follows links.
     */
    private String webUrl;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_webview);
        // Binding must follow setContentView, since it looks the views up in that layout, and must
        // come before any view field below is used.
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        llCommonWebview.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        title = intent.getStringExtra("me_webview_title");
        webUrl = intent.getStringExtra("me_webview_url");
        tvBaseTitle.setText(title);

        // The settings and the client are applied before loadUrl, so the first page load already
        // uses them.
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.setWebViewClient(new WebViewClient());
        initHardwareAccelerate();
        x5WebView.loadUrl(webUrl);
    }

    @SuppressLint("NewApi")
    private void initHardwareAccelerate() {
        // 开启硬件加速
        try {
            // Build.VERSION.SDK is the release level as a string, so it is parsed first. Any
            // exception is swallowed, and the window simply stays without the flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.iv_common_refresh, R.id.iv_common_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // The title-bar back button finishes directly, skipping the web history that the
                // hardware back key walks.
                finish();
                break;
            case R.id.iv_common_refresh:
                x5WebView.loadUrl(webUrl);
                break;
            case R.id.iv_common_share:
                shareDialog();
                break;
        }
    }

    /**
     *  按返回会退
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ret tells the system whether the key was consumed; true after goBack stops the default
        // handling that would close the activity.
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的如果是BACK
            if (x5WebView != null && x5WebView.canGoBack()) {
                x5WebView.goBack();
                ret = true;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the app manager's list first; the web view is then destroyed so its
        // resources go with the activity.
        MyApplication.getAppManager().finishActivity(this);
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }

    private void shareDialog() {
        // The two WeChat buttons start a share and leave the dialog open; copy, hide and cancel
        // dismiss it.
        new ShareDialog.Builder(this).setHeight(1.0f).setWidth(1.0f)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        // Shared as a web page with title and webUrl; results come back to this
                        // activity's onComplete, onError or onCancel.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle(title);
                        sp.setUrl(webUrl);
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        wechat.setPlatformActionListener(WebviewActivity.this);
                        wechat.share(sp);
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View view) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle(title);
                        sp.setUrl(webUrl);
                        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechatMoments.setPlatformActionListener(WebviewActivity.this);
                        wechatMoments.share(sp);
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View view) {
                        // The address goes to the clipboard as plain text, and a toast confirms it
                        // before the dialog closes.
                        ClipboardManager mClipboardManager = (ClipboardManager) WebviewActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        mClipboardManager.setText(webUrl);
                        ToastUtil.showToast(WebviewActivity.this, "复制成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }

                }).build().show();
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * 三方回调函数
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //分享成功提示
        if (platform.getName().equals(Wechat.NAME)) {
            // Only the two WeChat platforms send a code; a success from any other platform shows
            // no toast.
            handler.sendEmptyMessage(4);
        } else if (platform.getName().equals(WechatMoments.NAME)) {
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // The error text rides in msg.obj so handleMessage can append it to the failure toast. A
        // null message would appear as "null" in the text.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();   //错误信息
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage and its
     * toasts run there. Codes: 2 is cancel, 3 is error, 4 is WeChat success, 5 is Moments success.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3: //分享错误
                    Toast.makeText(getApplicationContext(), "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
                    break;
                case 2: //取消分享
                    Toast.makeText(getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
                    break;
                case 4: //微信分享成功
                    Toast.makeText(getApplicationContext(), "微信分享成功", Toast.LENGTH_LONG).show();
                    break;
                case 5: //朋友圈分享成功
                    Toast.makeText(getApplicationContext(), "朋友圈分享成功", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
}
