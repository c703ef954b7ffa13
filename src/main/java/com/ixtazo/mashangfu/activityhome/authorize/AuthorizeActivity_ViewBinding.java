/*
 * Binds an AuthorizeActivity's title, money and remark inputs, and its clickable rows, to the
 * activity's fields, and later releases them. Two views, ll_anthorize_scan and
 * tv_anthorize_storename, are both stored in fields and given click handlers. For that reason they
 * are looked up first as plain Views and then cast. Four views forward clicks to the single
 * target.onViewClicked, and each of them is also kept in a private field for unbind. unbind throws
 * on a second call, since the first call leaves target null.
 */
package com.ixtazo.mashangfu.activityhome.authorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AuthorizeActivity_ViewBinding<T extends AuthorizeActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next three exist only so unbind can detach the listeners set here; they
   * stay null until the constructor runs.
   */
  private View view2131624791;

  private View view2131624792;

  private View view2131624794;

  private View view2131624407;

  @UiThread
  public AuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.et_authorize_money = Utils.findRequiredViewAsType(source, R.id.et_authorize_money, "field 'et_authorize_money'", EditText.class);
    // A view needed both as a typed field and as a click source is found first. castView then
    // checks its type and throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_anthorize_scan, "field 'll_anthorize_scan' and method 'onViewClicked'");
    target.ll_anthorize_scan = Utils.castView(view, R.id.ll_anthorize_scan, "field 'll_anthorize_scan'", LinearLayout.class);
    view2131624791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anthorize_storename, "field 'tv_anthorize_storename' and method 'onViewClicked'");
    target.tv_anthorize_storename = Utils.castView(view, R.id.tv_anthorize_storename, "field 'tv_anthorize_storename'", TextView.class);
    view2131624792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_authorize_remark = Utils.findRequiredViewAsType(source, R.id.et_authorize_remark, "field 'et_authorize_remark'", EditText.class);
    // tv_authorize_data only gets a listener and is not stored on the target, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.tv_authorize_data, "method 'onViewClicked'");
    view2131624794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.et_authorize_money = null;
    target.ll_anthorize_scan = null;
    target.tv_anthorize_storename = null;
    target.et_authorize_remark = null;

    // Clearing each listener drops the anonymous class that captures target, so the activity can
    // be collected even if a view lingers.
    view2131624791.setOnClickListener(null);
    view2131624791 = null;
    view2131624792.setOnClickListener(null);
    view2131624792 = null;
    view2131624794.setOnClickListener(null);
    view2131624794 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
