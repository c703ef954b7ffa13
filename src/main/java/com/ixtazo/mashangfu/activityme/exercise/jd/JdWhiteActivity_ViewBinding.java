/*
 * Binds JdWhiteActivity's fields to views in its layout and routes clicks on the back and history
 * containers to onViewClicked. The constructor looks up each required view and stores the two
 * clickable ones so unbind can detach their listeners. unbind then clears every target field, so
 * the activity must not touch those views afterwards.
 */
package com.ixtazo.mashangfu.activityme.exercise.jd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class JdWhiteActivity_ViewBinding<T extends JdWhiteActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the back container; view2131625188 does the
   * same for the history container.
   */
  private View view2131624407;

  private View view2131625188;

  @UiThread
  public JdWhiteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivJdLogo = Utils.findRequiredViewAsType(source, R.id.iv_jd_logo, "field 'ivJdLogo'", ImageView.class);
    target.tvJdName = Utils.findRequiredViewAsType(source, R.id.tv_jd_name, "field 'tvJdName'", TextView.class);
    target.tvJdDesc = Utils.findRequiredViewAsType(source, R.id.tv_jd_desc, "field 'tvJdDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap does not start the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jd_history, "method 'onViewClicked'");
    view2131625188 = view;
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
    // A second unbind finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivJdLogo = null;
    target.tvJdName = null;
    target.tvJdDesc = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625188.setOnClickListener(null);
    view2131625188 = null;

    this.target = null;
  }
}
