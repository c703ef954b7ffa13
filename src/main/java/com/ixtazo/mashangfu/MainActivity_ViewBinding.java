/*
 * Wires a MainActivity's four bottom-tab icons and labels, and its four tab containers, to the
 * activity, and undoes that wiring on unbind. The constructor looks each view up under the given
 * source view and writes it into the target's fields. It also keeps each clickable container in a
 * private field so unbind can later detach that container's listener. All four containers forward
 * clicks to the same target.onViewClicked, which has to tell them apart by the clicked view.
 * unbind must run at most once, and only after the constructor; a second call throws.
 */
package com.ixtazo.mashangfu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the home container only so unbind can clear its listener; the next three View fields do
   * the same for the data, bill and me containers.
   */
  private View view2131625234;

  private View view2131625235;

  private View view2131625236;

  private View view2131625237;

  /**
   * target is final because each anonymous listener below captures it. A missing or wrongly typed
   * view makes the Utils lookups throw, so no field is ever left null by this constructor.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivMainHome = Utils.findRequiredViewAsType(source, R.id.iv_main_home, "field 'ivMainHome'", ImageView.class);
    target.tvMainHome = Utils.findRequiredViewAsType(source, R.id.tv_main_home, "field 'tvMainHome'", TextView.class);
    target.ivMainData = Utils.findRequiredViewAsType(source, R.id.iv_main_data, "field 'ivMainData'", ImageView.class);
    target.tvMainData = Utils.findRequiredViewAsType(source, R.id.tv_main_data, "field 'tvMainData'", TextView.class);
    target.ivMainBill = Utils.findRequiredViewAsType(source, R.id.iv_main_bill, "field 'ivMainBill'", ImageView.class);
    target.tvMainBill = Utils.findRequiredViewAsType(source, R.id.tv_main_bill, "field 'tvMainBill'", TextView.class);
    target.ivMainMe = Utils.findRequiredViewAsType(source, R.id.iv_main_me, "field 'ivMainMe'", ImageView.class);
    target.tvMainMe = Utils.findRequiredViewAsType(source, R.id.tv_main_me, "field 'tvMainMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_home, "method 'onViewClicked'");
    view2131625234 = view;
    // The debouncing listener drops a second click that arrives before it resets, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_data, "method 'onViewClicked'");
    view2131625235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_bill, "method 'onViewClicked'");
    view2131625236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_me, "method 'onViewClicked'");
    view2131625237 = view;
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
    // A repeated unbind lands here, because target is nulled as the last step of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMainHome = null;
    target.tvMainHome = null;
    target.ivMainData = null;
    target.tvMainData = null;
    target.ivMainBill = null;
    target.tvMainBill = null;
    target.ivMainMe = null;
    target.tvMainMe = null;

    // Removing the listener breaks the chain from view to listener to captured target, so a view
    // that outlives the activity no longer holds it.
    view2131625234.setOnClickListener(null);
    view2131625234 = null;
    view2131625235.setOnClickListener(null);
    view2131625235 = null;
    view2131625236.setOnClickListener(null);
    view2131625236 = null;
    view2131625237.setOnClickListener(null);
    view2131625237 = null;

    this.target = null;
  }
}
