/*
 * Connects RechargeStoreActivity's annotated fields to views in an inflated layout and sends
 * clicks on three views to its onViewClicked. The constructor finds each view by id and fails if
 * one is missing or has the wrong type. It also keeps the clickable views so unbind can detach
 * their listeners. unbind undoes all of this and can run only once per binding.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RechargeStoreActivity_ViewBinding<T extends RechargeStoreActivity> implements Unbinder {
  protected T target;

  private View cxRechargeStoreSelestView;

  private View llBassBackView;

  private View rtRechargeStoreSureView;

  @UiThread
  public RechargeStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class; the string
    // names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.lt_recharge_yes = Utils.findRequiredViewAsType(source, R.id.lt_recharge_yes, "field 'lt_recharge_yes'", LinearLayout.class);
    target.lt_recharge_no = Utils.findRequiredViewAsType(source, R.id.lt_recharge_no, "field 'lt_recharge_no'", LinearLayout.class);
    target.lv_store_no_listview = Utils.findRequiredViewAsType(source, R.id.lv_store_no_listview, "field 'lv_store_no_listview'", ListView.class);
    target.lv_store_yes_listview = Utils.findRequiredViewAsType(source, R.id.lv_store_yes_listview, "field 'lv_store_yes_listview'", ListView.class);
    target.tv_recharge_store = Utils.findRequiredViewAsType(source, R.id.tv_recharge_store, "field 'tv_recharge_store'", TextView.class);
    View view;
    // The checkbox is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.cx_recharge_store_selest, "field 'cx_recharge_store_selest' and method 'onViewClicked'");
    target.cx_recharge_store_selest = Utils.castView(view, R.id.cx_recharge_store_selest, "field 'cx_recharge_store_selest'", CheckBox.class);
    cxRechargeStoreSelestView = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and confirm views have no field; only the views are kept, so their listeners can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_recharge_store_sure, "method 'onViewClicked'");
    rtRechargeStoreSureView = view;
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
    // A second unbind fails here because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.lt_recharge_yes = null;
    target.lt_recharge_no = null;
    target.lv_store_no_listview = null;
    target.lv_store_yes_listview = null;
    target.tv_recharge_store = null;
    target.cx_recharge_store_selest = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that refer to the activity.
    cxRechargeStoreSelestView.setOnClickListener(null);
    cxRechargeStoreSelestView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    rtRechargeStoreSureView.setOnClickListener(null);
    rtRechargeStoreSureView = null;

    this.target = null;
  }
}
