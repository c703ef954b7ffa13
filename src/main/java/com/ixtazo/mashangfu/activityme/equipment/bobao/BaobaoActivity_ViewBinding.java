/*
 * Connects a BaobaoActivity to its layout with ButterKnife: tvBaseTitle, the empty-state layout
 * llBoNodata and the list boListview become target fields, and clicks on ll_bass_back and
 * ll_bo_add go to onViewClicked(View). Unbind nulls the three fields, detaches both listeners and
 * throws if run twice.
 */
package com.ixtazo.mashangfu.activityme.equipment.bobao;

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

public class BaobaoActivity_ViewBinding<T extends BaobaoActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  /**
   * Kept for unbind only; ll_bo_add shares onViewClicked with the back view, so the handler has to
   * tell them apart by the View passed in.
   */
  private View view2131624910;

  @UiThread
  public BaobaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // llBoNodata and boListview are plain fields with no listener; the activity decides which of
    // them is shown.
    target.llBoNodata = Utils.findRequiredViewAsType(source, R.id.ll_bo_nodata, "field 'llBoNodata'", LinearLayout.class);
    target.boListview = Utils.findRequiredViewAsType(source, R.id.bo_listview, "field 'boListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bo_add, "method 'onViewClicked'");
    view2131624910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The local copy of target allows the check and the clearing to read it once; target is set to
   * null last, so an exception partway through leaves it set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llBoNodata = null;
    target.boListview = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624910.setOnClickListener(null);
    view2131624910 = null;

    this.target = null;
  }
}
