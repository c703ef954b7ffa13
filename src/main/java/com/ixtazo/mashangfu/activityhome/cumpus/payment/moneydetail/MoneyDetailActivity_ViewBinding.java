/*
 * Butter Knife-style binding that looks up four views in a source view and stores them in the
 * fields of a MoneyDetailActivity target. It also sends clicks on the back row and the add row to
 * the target's onViewClicked. Both clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears the target's fields and those listeners, and a second call throws
 * because target is null by then.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.moneydetail;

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

public class MoneyDetailActivity_ViewBinding<T extends MoneyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view below.
   */
  private View view2131624407;

  private View view2131624630;

  @UiThread
  public MoneyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.monListview = Utils.findRequiredViewAsType(source, R.id.mon_listview, "field 'monListview'", ListView.class);
    target.tvMonTotal = Utils.findRequiredViewAsType(source, R.id.tv_mon_total, "field 'tvMonTotal'", TextView.class);
    target.llMonTotal = Utils.findRequiredViewAsType(source, R.id.ll_mon_total, "field 'llMonTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // Both clickable views share one handler, so target.onViewClicked must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mon_add, "method 'onViewClicked'");
    view2131624630 = view;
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
    // target is nulled at the end of unbind, so a repeated call stops here before it touches the
    // already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.monListview = null;
    target.tvMonTotal = null;
    target.llMonTotal = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624630.setOnClickListener(null);
    view2131624630 = null;

    this.target = null;
  }
}
