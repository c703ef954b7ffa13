/*
 * Assigns MoneyDetaisActivity's four view fields from the source view and routes back-view taps to
 * onViewClicked. llDetTotal is bound but receives no listener. unbind nulls the fields, detaches
 * the back listener and clears target, so a second call throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MoneyDetaisActivity_ViewBinding<T extends MoneyDetaisActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view2131624407;

  @UiThread
  public MoneyDetaisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.detListview = Utils.findRequiredViewAsType(source, R.id.det_listview, "field 'detListview'", ListView.class);
    target.tvDetTotal = Utils.findRequiredViewAsType(source, R.id.tv_det_total, "field 'tvDetTotal'", TextView.class);
    target.llDetTotal = Utils.findRequiredViewAsType(source, R.id.ll_det_total, "field 'llDetTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // Repeated quick taps are ignored, so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target set to null marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.detListview = null;
    target.tvDetTotal = null;
    target.llDetTotal = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
