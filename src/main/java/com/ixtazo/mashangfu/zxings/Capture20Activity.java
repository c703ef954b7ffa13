/*
 * A scanner whose hint text includes the deposit amount passed in the intent. Scanning and the
 * returned result are the same as in CaptureActivity.
 */
package com.ixtazo.mashangfu.zxings;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.Constants;

/**
 * 押金预授权扫一扫: 显示押金金额(AuthorizeActivity 传来的 "authorize_money"),
 * 扫到顾客付款码后返回 "codedContent", 由 AuthorizeActivity 发起预授权
 */
public class Capture20Activity extends CaptureActivity {

    @Override
    protected String getHintText() {
        String money = getIntent().getStringExtra(Constants.AUYHORIZE_MONEY);
        return getString(R.string.capture_hint_authorize, money);
    }
}
