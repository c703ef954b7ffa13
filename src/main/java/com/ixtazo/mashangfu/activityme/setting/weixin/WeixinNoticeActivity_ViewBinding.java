/*
 * Connects WeixinNoticeActivity's annotated view fields and its click method to the views under a
 * given root view, and undoes that in unbind(). The constructor looks up all eight views by id and
 * attaches debouncing click listeners to three of them, each forwarding to onViewClicked. The
 * three clickable views are kept in fields so unbind() can detach their listeners, after which the
 * activity's view fields are null.
 */
package com.ixtazo.mashangfu.activityme.setting.weixin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * 微信通知
 */

public class WeixinNoticeActivity_ViewBinding<T extends WeixinNoticeActivity> implements Unbinder {
  /**
   * Set to null in unbind(), so a second unbind call throws.
   */
  protected T target;

  /**
   * Back button view, kept only so unbind() can detach its listener.
   */
  private View view2131624407;

  /**
   * Cancel button view, kept only so unbind() can detach its listener.
   */
  private View view2131624926;

  /**
   * Save button view, kept only so unbind() can detach its listener.
   */
  private View view2131624932;

  @UiThread
  public WeixinNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another class; the description string names
    // the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llWeiYikai = Utils.findRequiredViewAsType(source, R.id.ll_wei_yikai, "field 'llWeiYikai'", LinearLayout.class);
    target.ivWeiCode = Utils.findRequiredViewAsType(source, R.id.iv_wei_code, "field 'ivWeiCode'", ImageView.class);
    target.ivWeiSuccess = Utils.findRequiredViewAsType(source, R.id.iv_wei_success, "field 'ivWeiSuccess'", ImageView.class);
    target.tvWeiColor1 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color1, "field 'tvWeiColor1'", TextView.class);
    target.tvWeiColor2 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color2, "field 'tvWeiColor2'", TextView.class);
    target.tvWeiColor3 = Utils.findRequiredViewAsType(source, R.id.tv_wei_color3, "field 'tvWeiColor3'", TextView.class);
    target.llWeiWeikai = Utils.findRequiredViewAsType(source, R.id.ll_wei_weikai, "field 'llWeiWeikai'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // The debouncing listener drops taps that follow a handled tap before the next frame, so a
    // quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wei_cancel, "method 'onViewClicked'");
    view2131624926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_wei_conserve, "method 'onViewClicked'");
    view2131624932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llWeiYikai = null;
    target.ivWeiCode = null;
    target.ivWeiSuccess = null;
    target.tvWeiColor1 = null;
    target.tvWeiColor2 = null;
    target.tvWeiColor3 = null;
    target.llWeiWeikai = null;

    // Removing the listeners drops their references to the target activity.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624926.setOnClickListener(null);
    view2131624926 = null;
    view2131624932.setOnClickListener(null);
    view2131624932 = null;

    this.target = null;
  }
}
