/*
 * Attaches RechargeSetActivity's date, store and list fields and five click handlers to views
 * under a given root. The confirm button is both a field and clickable, so it is found once, cast
 * to Button with castView, and given a listener. The back area and the start-time, end-time and
 * store rows are looked up only for their clicks. All five call one onViewClicked with the tapped
 * view, so the activity branches on the view's id. unbind clears the six fields, removes each
 * listener and then target, and a second call throws.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RechargeSetActivity_ViewBinding<T extends RechargeSetActivity> implements Unbinder {
  /**
   * Cleared last by unbind; a null value means the bindings were already released.
   */
  protected T target;

  /**
   * The five view fields below keep clickable views only so unbind can remove their listeners.
   */
  private View view2131625486;

  private View view2131624407;

  private View view2131625488;

  private View view2131625489;

  private View view2131625490;

  @UiThread
  public RechargeSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or is not the field's type, so layout and
    // field types must match.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_recharge_stime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_stime, "field 'tv_recharge_stime'", TextView.class);
    target.tv_recharge_etime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_etime, "field 'tv_recharge_etime'", TextView.class);
    target.tv_recharge_storen = Utils.findRequiredViewAsType(source, R.id.tv_recharge_storen, "field 'tv_recharge_storen'", TextView.class);
    // A single lookup serves both the bt_recharge_sure field and its click handler.
    view = Utils.findRequiredView(source, R.id.bt_recharge_sure, "field 'bt_recharge_sure' and method 'onViewClicked'");
    target.bt_recharge_sure = Utils.castView(view, R.id.bt_recharge_sure, "field 'bt_recharge_sure'", Button.class);
    view2131625486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ListView is bound as a plain field; this class sets no listener or adapter on it.
    target.lv_recharge_listview = Utils.findRequiredViewAsType(source, R.id.lv_recharge_listview, "field 'lv_recharge_listview'", ListView.class);
    // The back area and the three row layouts after it are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_recharge_stime, "method 'onViewClicked'");
    view2131625488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can tell the start-time, end-time and
        // store rows apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_recharge_etime, "method 'onViewClicked'");
    view2131625489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_recharge_store, "method 'onViewClicked'");
    view2131625490 = view;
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
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The six fields are nulled; the confirm button's listener is removed separately below.
    target.tvBaseTitle = null;
    target.tv_recharge_stime = null;
    target.tv_recharge_etime = null;
    target.tv_recharge_storen = null;
    target.bt_recharge_sure = null;
    target.lv_recharge_listview = null;

    // Each of the five listeners is removed before its stored view reference is dropped.
    view2131625486.setOnClickListener(null);
    view2131625486 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625488.setOnClickListener(null);
    view2131625488 = null;
    view2131625489.setOnClickListener(null);
    view2131625489 = null;
    view2131625490.setOnClickListener(null);
    view2131625490 = null;

    this.target = null;
  }
}
