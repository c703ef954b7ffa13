package com.ixtazo.mashangfu.activityhome.news;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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

public class NewsWebviewActivity extends Activity implements GradationScrollView.ScrollViewListener, PlatformActionListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.x5_webview)
    X5WebView x5WebView;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;

    private String webUrl;
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    Toast.makeText(getApplicationContext(), "取消分享",
                            Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(getApplicationContext(), "分享失败" + msg.obj,
                            Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(getApplicationContext(), "微信分享成功",
                            Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(getApplicationContext(), "朋友圈分享成功",
                            Toast.LENGTH_LONG).show();
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_tongzhi_news_detailse);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.my_news_webview_title));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5WebView.getSettings().setJavaScriptEnabled(true);
        x5WebView.setWebViewClient(new WebViewClient());
        llCommonWebview.setVisibility(View.VISIBLE);
        webUrl = getIntent().getStringExtra("my_news_webview");
        initHardwareAccelerate();
        x5WebView.loadUrl(webUrl);
    }

    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @OnClick({R.id.iv_common_share, R.id.iv_common_refresh, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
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
     * 分享弹窗
     */
    private void shareDialog() {
        new ShareDialog.Builder(this)
                .setHeight(1)
                .setWidth((float) 1)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View positiveButton) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle("码商付");
                        sp.setUrl(webUrl);
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        wechat.setPlatformActionListener(NewsWebviewActivity.this);
                        wechat.share(sp);
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View positiveButton) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        sp.setTitle("码商付");
                        sp.setUrl(webUrl);
                        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechat.setPlatformActionListener(NewsWebviewActivity.this);
                        wechat.share(sp);
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View positiveButton) {
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        mClipboardManager.setText(webUrl);
                        ToastUtil.showToast(NewsWebviewActivity.this, "复制成功");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View positiveButton) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View positiveButton) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (x5WebView != null) {
                if (x5WebView.canGoBack()) {
                    x5WebView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        if (x5WebView != null) {
            x5WebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (platform.getName().equals(Wechat.NAME)) {
            handler.sendEmptyMessage(4);
        } else if (platform.getName().equals(WechatMoments.NAME)) {
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        Message msg = new Message();
        msg.what = 3;
        msg.obj = throwable.getMessage();
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

}
