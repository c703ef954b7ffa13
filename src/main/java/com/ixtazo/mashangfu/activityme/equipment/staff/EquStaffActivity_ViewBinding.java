/*
 * Connects an EquStaffActivity to its layout with ButterKnife: tvBaseTitle, the ImageView
 * ivStaffSelect and listview become target fields, and clicks on ll_bass_back and ll_staff_quanbu
 * reach onViewClicked(View). Unbind clears these and throws if called again.
 */
package com.ixtazo.mashangfu.activityme.equipment.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class EquStaffActivity_ViewBinding<T extends EquStaffActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  /**
   * Holds ll_staff_quanbu for unbind; it shares onViewClicked with the back view, so the handler
   * must tell them apart by id.
   */
  private View view2131625082;

  @UiThread
  public EquStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // ivStaffSelect is found as an ImageView with no listener of its own, so only the activity's
    // code changes it.
    target.ivStaffSelect = Utils.findRequiredViewAsType(source, R.id.iv_staff_select, "field 'ivStaffSelect'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_quanbu, "method 'onViewClicked'");
    view2131625082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the three target fields, then detaches both listeners, and finally nulls target, which
   * guards against a second unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivStaffSelect = null;
    target.listview = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625082.setOnClickListener(null);
    view2131625082 = null;

    this.target = null;
  }
}
