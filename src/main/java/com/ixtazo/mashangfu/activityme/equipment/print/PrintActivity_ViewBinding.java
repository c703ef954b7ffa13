/*
 * Connects a PrintActivity to its layout with ButterKnife: tvBaseTitle, printListview and the
 * empty-state llEquNodata become target fields, and clicks on ll_bass_back and ll_print_add both
 * reach onViewClicked(View). Unbind clears the fields and listeners once; a second call throws.
 */
package com.ixtazo.mashangfu.activityme.equipment.print;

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

public class PrintActivity_ViewBinding<T extends PrintActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  /**
   * Kept only for unbind; ll_print_add and the back view share a handler, which must branch on the
   * clicked view's id.
   */
  private View view2131625388;

  @UiThread
  public PrintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // printListview and llEquNodata are looked up with no listener, so the activity toggles
    // between them itself.
    target.printListview = Utils.findRequiredViewAsType(source, R.id.print_listview, "field 'printListview'", ListView.class);
    target.llEquNodata = Utils.findRequiredViewAsType(source, R.id.ll_equ_nodata, "field 'llEquNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_add, "method 'onViewClicked'");
    view2131625388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the three target fields, then detaches the two listeners, and finally nulls target,
   * which is what makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.printListview = null;
    target.llEquNodata = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625388.setOnClickListener(null);
    view2131625388 = null;

    this.target = null;
  }
}
