/*
 * Connects a ScanAcitivity to its layout with ButterKnife: llScanNodata, tvBaseTitle and
 * scanListview become target fields, and clicks on ll_bass_back and ll_scan_add go to
 * onViewClicked(View). Unbind clears them and may run only once.
 */
package com.ixtazo.mashangfu.activityme.equipment.scan;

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

public class ScanAcitivity_ViewBinding<T extends ScanAcitivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  /**
   * Kept for unbind; ll_scan_add shares onViewClicked with the back view, so the handler must
   * branch on the View it receives.
   */
  private View view2131625528;

  @UiThread
  public ScanAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field lookups run before any listener is attached, so a missing or wrongly typed view throws
    // before either click handler exists.
    target.llScanNodata = Utils.findRequiredViewAsType(source, R.id.ll_scan_nodata, "field 'llScanNodata'", LinearLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.scanListview = Utils.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_add, "method 'onViewClicked'");
    view2131625528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields in the order they were bound, with the empty-state layout first, then
   * removes both listeners and nulls target, so a repeat call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llScanNodata = null;
    target.tvBaseTitle = null;
    target.scanListview = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625528.setOnClickListener(null);
    view2131625528 = null;

    this.target = null;
  }
}
