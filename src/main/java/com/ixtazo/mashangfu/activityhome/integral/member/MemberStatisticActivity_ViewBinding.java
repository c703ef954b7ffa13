/*
 * Attaches MemberStatisticActivity's text and layout fields and five click handlers to views under
 * a given root. Two views, the store-name row and the rule text, are both stored in fields and
 * clickable, so each is found once with findRequiredView, cast to its field type with castView,
 * and then given a listener. The other three clickables are looked up for their clicks only. All
 * five call one onViewClicked with the tapped view, so the activity branches on the view's id.
 * unbind nulls the fields, removes every listener and clears target; a second call throws.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MemberStatisticActivity_ViewBinding<T extends MemberStatisticActivity> implements Unbinder {
  /**
   * Null after unbind; used by the guard there.
   */
  protected T target;

  /**
   * The five view fields below keep the clickable views only so unbind can remove their listeners.
   */
  private View view2131625262;

  private View view2131625266;

  private View view2131624407;

  private View view2131625267;

  private View view2131625268;

  @UiThread
  public MemberStatisticActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // This view is both a field and a click target, so one lookup serves both; castView then
    // throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lt_member_storename, "field 'lt_member_storename' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching the layout a second time.
    target.lt_member_storename = Utils.castView(view, R.id.lt_member_storename, "field 'lt_member_storename'", LinearLayout.class);
    view2131625262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields with no click handling.
    target.tv_member_storename = Utils.findRequiredViewAsType(source, R.id.tv_member_storename, "field 'tv_member_storename'", TextView.class);
    target.tv_memeber_all = Utils.findRequiredViewAsType(source, R.id.tv_memeber_all, "field 'tv_memeber_all'", TextView.class);
    target.tv_memeber_today = Utils.findRequiredViewAsType(source, R.id.tv_memeber_today, "field 'tv_memeber_today'", TextView.class);
    // As with the store-name row, the rule text is found once, cast to TextView for its field,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_statistic_guize, "field 'tv_statistic_guize' and method 'onViewClicked'");
    target.tv_statistic_guize = Utils.castView(view, R.id.tv_statistic_guize, "field 'tv_statistic_guize'", TextView.class);
    view2131625266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the following two clickable views have no fields and are found only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here calls the same method with p0, so adding a clickable view means
        // adding a case for its id in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_member_list, "method 'onViewClicked'");
    view2131625267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_code, "method 'onViewClicked'");
    view2131625268 = view;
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
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    // Fields are cleared before listeners; lt_member_storename and tv_statistic_guize also keep a
    // listener reference in their view fields, which is removed below.
    target.lt_member_storename = null;
    target.tv_member_storename = null;
    target.tv_memeber_all = null;
    target.tv_memeber_today = null;
    target.tv_statistic_guize = null;

    // Removes each of the five listeners before dropping its stored view.
    view2131625262.setOnClickListener(null);
    view2131625262 = null;
    view2131625266.setOnClickListener(null);
    view2131625266 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625267.setOnClickListener(null);
    view2131625267 = null;
    view2131625268.setOnClickListener(null);
    view2131625268 = null;

    // Clearing target last makes any later unbind hit the guard.
    this.target = null;
  }
}
