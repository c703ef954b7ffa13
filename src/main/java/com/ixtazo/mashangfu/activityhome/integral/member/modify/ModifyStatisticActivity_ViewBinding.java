/*
 * Attaches ModifyStatisticActivity's text and button fields and six click handlers to views under
 * a given root. Only the add button is both a field and clickable, so it is found once and cast
 * with castView; the four text fields are plain lookups. The back area and four row layouts for
 * store, condition, use and new are looked up only for their clicks. All six handlers call one
 * onViewClicked with the tapped view, so the activity branches on its id. unbind clears fields,
 * removes every listener and then target, and throws on a second call.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ModifyStatisticActivity_ViewBinding<T extends ModifyStatisticActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on that.
   */
  protected T target;

  /**
   * The six view fields below keep clickable views only so unbind can detach their listeners.
   */
  private View view2131625261;

  private View view2131624407;

  private View view2131625292;

  private View view2131625293;

  private View view2131625294;

  private View view2131625295;

  @UiThread
  public ModifyStatisticActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike AmendStatisticActivity, the title here is display-only and found with
    // findRequiredViewAsType, which throws on a missing view or a wrong type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_statistic_store = Utils.findRequiredViewAsType(source, R.id.tv_statistic_store, "field 'tv_statistic_store'", TextView.class);
    target.tv_statistic_condition = Utils.findRequiredViewAsType(source, R.id.tv_statistic_condition, "field 'tv_statistic_condition'", TextView.class);
    target.tv_statistic_use = Utils.findRequiredViewAsType(source, R.id.tv_statistic_use, "field 'tv_statistic_use'", TextView.class);
    target.tv_statistic_new = Utils.findRequiredViewAsType(source, R.id.tv_statistic_new, "field 'tv_statistic_new'", TextView.class);
    // One lookup serves both the bt_statistic_add field and its click handler; castView throws if
    // the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_statistic_add, "field 'bt_statistic_add' and method 'onViewClicked'");
    target.bt_statistic_add = Utils.castView(view, R.id.bt_statistic_add, "field 'bt_statistic_add'", Button.class);
    view2131625261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; all six handlers share this method, so it must branch on the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // This and the following four views are not fields; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store row is clickable here, unlike in AmendStatisticActivity, where the store text is
    // display-only.
    view = Utils.findRequiredView(source, R.id.lt_statistic_store, "method 'onViewClicked'");
    view2131625292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_statistic_condition, "method 'onViewClicked'");
    view2131625293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_statistic_use, "method 'onViewClicked'");
    view2131625294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_statistic_new, "method 'onViewClicked'");
    view2131625295 = view;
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
    // Throws if bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The five text fields and the button field are nulled; the button's listener is removed
    // separately below.
    target.tvBaseTitle = null;
    target.tv_statistic_store = null;
    target.tv_statistic_condition = null;
    target.tv_statistic_use = null;
    target.tv_statistic_new = null;
    target.bt_statistic_add = null;

    // Each listener is removed before its view reference is dropped, so no view keeps pointing at
    // the activity.
    view2131625261.setOnClickListener(null);
    view2131625261 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625292.setOnClickListener(null);
    view2131625292 = null;
    view2131625293.setOnClickListener(null);
    view2131625293 = null;
    view2131625294.setOnClickListener(null);
    view2131625294 = null;
    view2131625295.setOnClickListener(null);
    view2131625295 = null;

    // Cleared last so any later unbind hits the guard.
    this.target = null;
  }
}
