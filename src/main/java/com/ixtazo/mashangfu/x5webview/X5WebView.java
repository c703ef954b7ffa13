/*
 * A Tencent X5 WebView that enables JavaScript and DOM storage, fits pages to the screen width and
 * keeps link navigation inside itself.
 */
package com.ixtazo.mashangfu.x5webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯X5内核的WebView: 开启JS, 链接在本页面内打开
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        // Both constructors apply the same settings.
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with the next line, this lays a page out at its own viewport width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading tells the engine this view handles the URL, so it
                // is not passed to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
