/*
 * Binds AuthorizeBillActivity's views by resource id and sends clicks on six views to the
 * activity's single onViewClicked handler. The constructor fills the activity's fields and
 * attaches a debouncing click listener to each clickable view, keeping that view in a private
 * field. unbind() later uses those fields to remove the listeners and clears every bound field, so
 * the activity no longer holds its view tree. unbind() may run only once, because the second call
 * finds target null and throws.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class AuthorizeBillActivity_ViewBinding<T extends AuthorizeBillActivity> implements Unbinder {
  /**
   * Held until unbind() so the fields it assigns can be cleared; null afterwards marks the
   * bindings as released.
   */
  protected T target;

  /**
   * The six View fields exist only so unbind() can detach the click listeners.
   */
  private View llFlowStoreView;

  private View llBassBackView;

  private View llFlowStaffView;

  private View llFlowTimeView;

  private View llFlowTypeView;

  private View ivHomeRefreshView;

  @UiThread
  public AuthorizeBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep every id here.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFlowStore = Utils.findRequiredViewAsType(source, R.id.tv_flow_store, "field 'tvFlowStore'", TextView.class);
    target.tvFlowStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_flow_store_hide, "field 'tvFlowStoreHide'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_flow_store, "field 'llFlowStore' and method 'onViewClicked'");
    target.llFlowStore = Utils.castView(view, R.id.ll_flow_store, "field 'llFlowStore'", LinearLayout.class);
    llFlowStoreView = view;
    // A DebouncingOnClickListener ignores a click that follows another too closely, which guards
    // the handler against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click listener in this class calls the same method, which must branch on the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvFlowStaff = Utils.findRequiredViewAsType(source, R.id.tv_flow_staff, "field 'tvFlowStaff'", TextView.class);
    target.tvFlowTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_time, "field 'tvFlowTime'", TextView.class);
    target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
    target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
    target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
    target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
    target.tvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'tvFlowType'", TextView.class);
    target.llFlowNodata = Utils.findRequiredViewAsType(source, R.id.ll_flow_nodata, "field 'llFlowNodata'", LinearLayout.class);
    target.flowListview = Utils.findRequiredViewAsType(source, R.id.flow_listview, "field 'flowListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivFlowStore = Utils.findRequiredViewAsType(source, R.id.iv_flow_store, "field 'ivFlowStore'", ImageView.class);
    target.ivFlowStaff = Utils.findRequiredViewAsType(source, R.id.iv_flow_staff, "field 'ivFlowStaff'", ImageView.class);
    target.ivFlowTime = Utils.findRequiredViewAsType(source, R.id.iv_flow_time, "field 'ivFlowTime'", ImageView.class);
    target.ivFlowType = Utils.findRequiredViewAsType(source, R.id.iv_flow_type, "field 'ivFlowType'", ImageView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // llFlowStaff, llFlowTime, llFlowType and ivHomeRefresh get only click bindings and no field,
    // so the activity cannot reach them by field.
    view = Utils.findRequiredView(source, R.id.ll_flow_staff, "method 'onViewClicked'");
    llFlowStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_time, "method 'onViewClicked'");
    llFlowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_type, "method 'onViewClicked'");
    llFlowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity outlive its views without holding on to them.
    target.tvBaseTitle = null;
    target.tvFlowStore = null;
    target.tvFlowStoreHide = null;
    target.llFlowStore = null;
    target.tvFlowStaff = null;
    target.tvFlowTime = null;
    target.tvHideStartTime = null;
    target.tvHideEndTime = null;
    target.llHideTime = null;
    target.ivHideTime = null;
    target.tvFlowType = null;
    target.llFlowNodata = null;
    target.flowListview = null;
    target.llBassBack = null;
    target.flowRefreshLayout = null;
    target.ivFlowStore = null;
    target.ivFlowStaff = null;
    target.ivFlowTime = null;
    target.ivFlowType = null;
    target.llHomeNetwoek = null;

    // Removing each listener drops the view's reference to the anonymous class, which in turn
    // refers to target.
    llFlowStoreView.setOnClickListener(null);
    llFlowStoreView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llFlowStaffView.setOnClickListener(null);
    llFlowStaffView = null;
    llFlowTimeView.setOnClickListener(null);
    llFlowTimeView = null;
    llFlowTypeView.setOnClickListener(null);
    llFlowTypeView = null;
    ivHomeRefreshView.setOnClickListener(null);
    ivHomeRefreshView = null;

    // Cleared last, so a failure partway through leaves the guard unset and the state still
    // visible.
    this.target = null;
  }
}
