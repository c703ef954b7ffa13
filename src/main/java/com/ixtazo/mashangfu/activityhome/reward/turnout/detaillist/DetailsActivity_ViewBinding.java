/*
 * Connects a DetailsActivity to its inflated layout. The constructor looks up nine required
 * TextViews by id and stores them in the activity's fields. It also wires the back row's click to
 * the activity's onViewClicked through a debouncing listener. unbind must be called exactly once
 * after use: it nulls those fields, detaches the listener and drops the target, so nothing here
 * keeps referencing the activity.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View llBassBackView;

  @UiThread
  public DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name goes into that error message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvDetMoney = Utils.findRequiredViewAsType(source, R.id.tv_det_money, "field 'tvDetMoney'", TextView.class);
    target.tvDetAli = Utils.findRequiredViewAsType(source, R.id.tv_det_ali, "field 'tvDetAli'", TextView.class);
    target.tvDetAccount = Utils.findRequiredViewAsType(source, R.id.tv_det_account, "field 'tvDetAccount'", TextView.class);
    target.tvDetDaomoney = Utils.findRequiredViewAsType(source, R.id.tv_det_daomoney, "field 'tvDetDaomoney'", TextView.class);
    target.tvDetChuangjian = Utils.findRequiredViewAsType(source, R.id.tv_det_chuangjian, "field 'tvDetChuangjian'", TextView.class);
    target.tvDetDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_det_daozhang, "field 'tvDetDaozhang'", TextView.class);
    target.tvDetDingdan = Utils.findRequiredViewAsType(source, R.id.tv_det_dingdan, "field 'tvDetDingdan'", TextView.class);
    target.tvDetMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_det_miaoshu, "field 'tvDetMiaoshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps calls
    // onViewClicked once.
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
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvDetMoney = null;
    target.tvDetAli = null;
    target.tvDetAccount = null;
    target.tvDetDaomoney = null;
    target.tvDetChuangjian = null;
    target.tvDetDaozhang = null;
    target.tvDetDingdan = null;
    target.tvDetMiaoshu = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
