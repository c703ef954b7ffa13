/*
 * Wires the views of PaymentManageActivity's layout into its fields and routes clicks on the add,
 * pay-type and back views to onViewClicked through debouncing listeners. The constructor keeps
 * each clickable view in a field so that unbind can detach its listener. unbind then nulls the
 * activity's view fields and its own target, so it can run only once after construction.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class PaymentManageActivity_ViewBinding<T extends PaymentManageActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131625048;

  private View view2131625049;

  private View view2131624407;

  @UiThread
  public PaymentManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView fails if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.ll_store_add, "field 'llStoreAdd' and method 'onViewClicked'");
    target.llStoreAdd = Utils.castView(view, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    view2131625048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei' and method 'onViewClicked'");
    target.llStoreJiaofei = Utils.castView(view, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    view2131625049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", ListView.class);
    target.llClassNodata = Utils.findRequiredViewAsType(source, R.id.ll_class_nodata, "field 'llClassNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    // The back view has no field in the activity and is bound only for its click.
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llStoreAdd = null;
    target.llStoreJiaofei = null;
    target.classListview = null;
    target.llClassNodata = null;
    target.flowRefreshLayout = null;

    // Removing the listeners drops the views' references back to target.
    view2131625048.setOnClickListener(null);
    view2131625048 = null;
    view2131625049.setOnClickListener(null);
    view2131625049 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
