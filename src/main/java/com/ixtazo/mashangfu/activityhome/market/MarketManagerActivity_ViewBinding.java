/*
 * Connects MarketManagerActivity's annotated fields to views in the inflated layout, and sends
 * clicks on three views to its onViewClicked. The constructor looks up each view and assigns it to
 * the target. The three clickable views are kept in fields so that unbind can remove their
 * listeners, null the target's view fields and drop the target. Binding must happen before the
 * activity touches any bound field, and unbind may run only once.
 */
package com.ixtazo.mashangfu.activityhome.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MarketManagerActivity_ViewBinding<T extends MarketManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View view2131624567;

  private View view2131624407;

  private View view2131624569;

  @UiThread
  public MarketManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of a different type, fails at once with an exception
    // naming the field, instead of leaving a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_manage_storename = Utils.findRequiredViewAsType(source, R.id.tv_manage_storename, "field 'tv_manage_storename'", TextView.class);
    target.rt_manager_store = Utils.findRequiredViewAsType(source, R.id.rt_manager_store, "field 'rt_manager_store'", RelativeLayout.class);
    target.lv_manage_market = Utils.findRequiredViewAsType(source, R.id.lv_manage_market, "field 'lv_manage_market'", ListView.class);
    target.ll_manage_nodata = Utils.findRequiredViewAsType(source, R.id.ll_manage_nodata, "field 'll_manage_nodata'", LinearLayout.class);
    // lv_add_manage is both a bound field and a click source, so one lookup serves both. The view
    // is then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.lv_add_manage, "field 'lv_add_manage' and method 'onViewClicked'");
    target.lv_add_manage = Utils.castView(view, R.id.lv_add_manage, "field 'lv_add_manage'", LinearLayout.class);
    view2131624567 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, which keeps double taps from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and store-name views are click-only and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_manage_storename, "method 'onViewClicked'");
    view2131624569 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tv_manage_storename = null;
    target.rt_manager_store = null;
    target.lv_manage_market = null;
    target.ll_manage_nodata = null;
    target.lv_add_manage = null;

    // Removing the listeners drops their references to the target activity.
    view2131624567.setOnClickListener(null);
    view2131624567 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624569.setOnClickListener(null);
    view2131624569 = null;

    this.target = null;
  }
}
