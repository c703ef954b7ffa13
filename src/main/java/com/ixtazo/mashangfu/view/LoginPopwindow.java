/*
 * A vertical LinearLayout used as a drop-down, whose open or closed state is simply its
 * visibility.
 */
package com.ixtazo.mashangfu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 登录页账号输入框下的下拉框(里面放登录过的账号列表), 开始时收起
 */
public class LoginPopwindow extends LinearLayout {

    public LoginPopwindow(Context context) {
        this(context, null);
    }

    public LoginPopwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // It starts GONE rather than INVISIBLE, so while closed it takes no layout space.
        setVisibility(GONE);
    }

    /**
     * 是否展开
     */
    public boolean isOpen() {
        // INVISIBLE would also count as closed.
        return getVisibility() == VISIBLE;
    }

    /**
     * 展开下拉框
     */
    public void open() {
        setVisibility(VISIBLE);
    }

    /**
     * 收起下拉框
     */
    public void close() {
        setVisibility(GONE);
    }
}
