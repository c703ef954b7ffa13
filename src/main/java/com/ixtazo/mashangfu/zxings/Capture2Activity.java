/*
 * A scanner that differs from CaptureActivity only in its general hint text.
 */
package com.ixtazo.mashangfu.zxings;

import com.ixtazo.mashangfu.R;

/**
 * 扫一扫(首页、预授权账单搜索、花呗分期、绑定码牌): 识别二维码或条码后返回 "codedContent"
 */
public class Capture2Activity extends CaptureActivity {

    @Override
    protected String getHintText() {
        return getString(R.string.capture_hint_scan);
    }
}
