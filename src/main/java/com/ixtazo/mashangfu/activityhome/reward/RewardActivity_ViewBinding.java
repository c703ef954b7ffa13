/*
 * Binds RewardActivity's title, balance and two tab label views, and routes clicks on back,
 * withdraw and the two tab areas to onViewClicked. The constructor fails at once if any of these
 * views is missing from the layout. It keeps each click view in a field so unbind can clear its
 * listener.
 */
package com.ixtazo.mashangfu.activityhome.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RewardActivity_ViewBinding<T extends RewardActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view for unbind.
   */
  private View view2131624407;

  /**
   * Holds the withdraw button for unbind.
   */
  private View view2131625514;

  /**
   * Holds the settled tab area for unbind.
   */
  private View view2131625515;

  /**
   * Holds the unsettled tab area for unbind.
   */
  private View view2131625517;

  @UiThread
  public RewardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.tvRewardObtain = Utils.findRequiredViewAsType(source, R.id.tv_reward_obtain, "field 'tvRewardObtain'", TextView.class);
    target.tvRewardUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_reward_unsettled, "field 'tvRewardUnsettled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // The debounced listeners ignore taps that arrive in quick succession; all four go to the one
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reward_withdraw, "method 'onViewClicked'");
    view2131625514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_obtain, "method 'onViewClicked'");
    view2131625515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_unsettled, "method 'onViewClicked'");
    view2131625517 = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvRewardMoney = null;
    target.tvRewardObtain = null;
    target.tvRewardUnsettled = null;

    // Dropping the listeners means the views stop holding the activity once it is unbound.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625514.setOnClickListener(null);
    view2131625514 = null;
    view2131625515.setOnClickListener(null);
    view2131625515 = null;
    view2131625517.setOnClickListener(null);
    view2131625517 = null;

    this.target = null;
  }
}
