/*
 * Binds the bill screen's views to fields of the activity and routes taps on five containers to
 * its onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by
 * resource id inside the given source view, casts it to the expected type, and wraps each click
 * handler in a debouncing listener. The clicked views are kept in fields so unbind can detach
 * their listeners. unbind may run only once, because a second call finds target null and throws.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill;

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

public class FlowerBillActivity_ViewBinding<T extends FlowerBillActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is also the marker that the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the next four keep the clicked views so unbind can remove their listeners; each
   * one is null after unbind.
   */
  private View view2131624407;

  private View view2131624447;

  private View view2131624450;

  private View view2131624453;

  private View view2131624456;

  @UiThread
  public FlowerBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBillStore = Utils.findRequiredViewAsType(source, R.id.tv_bill_store, "field 'tvBillStore'", TextView.class);
    target.tvBillStaff = Utils.findRequiredViewAsType(source, R.id.tv_bill_staff, "field 'tvBillStaff'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
    target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
    target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
    target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
    target.billListview = Utils.findRequiredViewAsType(source, R.id.bill_listview, "field 'billListview'", ListView.class);
    target.llBillNodata = Utils.findRequiredViewAsType(source, R.id.ll_bill_nodata, "field 'llBillNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivBillStore = Utils.findRequiredViewAsType(source, R.id.iv_bill_store, "field 'ivBillStore'", ImageView.class);
    target.ivBillStaff = Utils.findRequiredViewAsType(source, R.id.iv_bill_staff, "field 'ivBillStaff'", ImageView.class);
    target.ivBillTime = Utils.findRequiredViewAsType(source, R.id.iv_bill_time, "field 'ivBillTime'", ImageView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
    // Each of the five click targets gets its own DebouncingOnClickListener, which suppresses
    // rapid repeat clicks. All of them forward the clicked view to the same onViewClicked, which
    // can tell them apart by the view's id.
    View view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // The view is stored before the next lookup reuses the local variable, so unbind can still
    // reach it later.
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_store, "method 'onViewClicked'");
    view2131624447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_staff, "method 'onViewClicked'");
    view2131624450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_time, "method 'onViewClicked'");
    view2131624453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_type, "method 'onViewClicked'");
    view2131624456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end, so a repeat call stops here
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields removes the activity's references to the layout, so the views can be
    // collected once the activity is gone.
    target.tvBaseTitle = null;
    target.tvBillStore = null;
    target.tvBillStaff = null;
    target.tvBillTime = null;
    target.tvHideStartTime = null;
    target.tvHideEndTime = null;
    target.llHideTime = null;
    target.ivHideTime = null;
    target.billListview = null;
    target.llBillNodata = null;
    target.flowRefreshLayout = null;
    target.ivBillStore = null;
    target.ivBillStaff = null;
    target.ivBillTime = null;
    target.tvBillType = null;
    target.ivBillType = null;

    // Listeners are removed before the fields are cleared, because each anonymous listener holds
    // target and would otherwise keep the activity reachable from its view.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
    view2131624450.setOnClickListener(null);
    view2131624450 = null;
    view2131624453.setOnClickListener(null);
    view2131624453 = null;
    view2131624456.setOnClickListener(null);
    view2131624456 = null;

    // Clearing target last marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
