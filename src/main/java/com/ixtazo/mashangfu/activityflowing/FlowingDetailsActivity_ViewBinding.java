/*
 * Looks up the views the flow details screen needs from a source view, stores them in the
 * activity's fields, and sends clicks on six views to the activity's single onViewClicked method
 * through debouncing listeners. The constructor must run on the UI thread before the activity
 * touches any bound field. unbind undoes the work: it nulls each activity field, detaches each
 * listener and then clears target, so a second unbind throws. The clickable views are kept in
 * their own fields only so unbind can reach them again.
 */
package com.ixtazo.mashangfu.activityflowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class FlowingDetailsActivity_ViewBinding<T extends FlowingDetailsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the other five view fields below
   * serve the same purpose.
   */
  private View view2131624407;

  private View view2131624472;

  private View view2131624158;

  private View view2131624165;

  private View view2131624474;

  private View view2131624180;

  @UiThread
  public FlowingDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or its view is not the given class, so a layout mismatch fails here instead of as a
    // later null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
    target.tvDetailsMode = Utils.findRequiredViewAsType(source, R.id.tv_details_mode, "field 'tvDetailsMode'", TextView.class);
    target.tvDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_details_type, "field 'tvDetailsType'", TextView.class);
    target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tvDetailsMoney'", TextView.class);
    target.tvDetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_details_jiesuan, "field 'tvDetailsJiesuan'", TextView.class);
    target.tvDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_details_actual, "field 'tvDetailsActual'", TextView.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field. The same instance is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_details_refund, "field 'tvOtherRefund' and method 'onViewClicked'");
    target.tvOtherRefund = Utils.castView(view, R.id.tv_details_refund, "field 'tvOtherRefund'", TextView.class);
    view2131624472 = view;
    // The debouncing listener lets through one click and ignores others that arrive right after
    // it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked has to
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvOtherRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_details_refund2, "field 'tvOtherRefund2'", TextView.class);
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
    target.llDeStaff = Utils.findRequiredViewAsType(source, R.id.ll_de_staff, "field 'llDeStaff'", LinearLayout.class);
    target.llDeInfo = Utils.findRequiredViewAsType(source, R.id.ll_de_info, "field 'llDeInfo'", LinearLayout.class);
    // This view and the four after it are bound for clicks only; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
    view2131624158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_print, "method 'onViewClicked'");
    view2131624474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "method 'onViewClicked'");
    view2131624180 = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvTotalMoney = null;
    target.ivDetailsBill = null;
    target.tvDetailsMode = null;
    target.tvDetailsType = null;
    target.tvDetailsMoney = null;
    target.tvDetailsJiesuan = null;
    target.tvDetailsActual = null;
    target.ivDetailsOther = null;
    target.llDetailsHide = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherInfo = null;
    target.tvOtherRefund = null;
    target.tvOtherRefund2 = null;
    target.llOtherHide = null;
    target.llDeStaff = null;
    target.llDeInfo = null;

    // Listeners are removed because each anonymous listener holds target; a view that stays
    // attached would keep the activity reachable after unbind.
    view2131624472.setOnClickListener(null);
    view2131624472 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624158.setOnClickListener(null);
    view2131624158 = null;
    view2131624165.setOnClickListener(null);
    view2131624165 = null;
    view2131624474.setOnClickListener(null);
    view2131624474 = null;
    view2131624180.setOnClickListener(null);
    view2131624180 = null;

    // Cleared last, so any later unbind call hits the exception above.
    this.target = null;
  }
}
