/*
 * Attaches StoreStaffActivity's view fields and click handling to a root view and later detaches
 * them. The constructor finds each required view by id, casts it to the field's type and assigns
 * it to the target. The three clickable views get listeners that all forward to
 * target.onViewClicked, which tells them apart by view id. unbind undoes this once: it nulls the
 * fields, removes the listeners and finally drops the target.
 */
package com.ixtazo.mashangfu.activityme.store.staff;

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

public class StoreStaffActivity_ViewBinding<T extends StoreStaffActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable view kept only so unbind can remove its listener, as are the next two fields.
   */
  private View view2131625047;

  private View view2131624904;

  private View view2131624407;

  @UiThread
  public StoreStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from the layout, and the text names the
    // field in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_store_details, "field 'llStoreDetails' and method 'onViewClicked'");
    target.llStoreDetails = Utils.castView(view, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
    view2131625047 = view;
    // Debouncing listeners ignore a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    target.staffListview = Utils.findRequiredViewAsType(source, R.id.staff_listview, "field 'staffListview'", ListView.class);
    target.staffs_listview = Utils.findRequiredViewAsType(source, R.id.staffs_listview, "field 'staffs_listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.lt_staff_add, "field 'lt_staff_add' and method 'onViewClicked'");
    target.lt_staff_add = Utils.castView(view, R.id.lt_staff_add, "field 'lt_staff_add'", LinearLayout.class);
    view2131624904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a click handler but no field.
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
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llStoreDetails = null;
    target.llStoreAdd = null;
    target.staffListview = null;
    target.staffs_listview = null;
    target.lt_staff_add = null;

    // Removing listeners stops the views from keeping the activity reachable after unbind.
    view2131625047.setOnClickListener(null);
    view2131625047 = null;
    view2131624904.setOnClickListener(null);
    view2131624904 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
