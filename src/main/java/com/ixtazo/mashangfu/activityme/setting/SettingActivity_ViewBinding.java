/*
 * Connects the settings screen's views to a SettingActivity. Two views are stored as fields
 * without listeners (the title and the phone text), and one, the broadcast image, is both stored
 * and clickable. Seven rows and the log-out text are bound for clicks only. Every listener
 * forwards the tapped view to onViewClicked, so that one method receives all ten kinds of tap.
 * unbind clears the three fields, removes all ten listeners and throws if it runs a second time.
 */
package com.ixtazo.mashangfu.activityme.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Kept until unbind finishes; null afterwards marks the bindings as released.
   */
  protected T target;

  /**
   * One private field per clickable view, ten in all, held so unbind can detach each listener even
   * when the activity has no field for that view.
   */
  private View view2131625541;

  private View view2131624407;

  private View view2131625543;

  private View view2131625544;

  private View view2131625545;

  private View view2131625546;

  private View view2131625547;

  private View view2131625548;

  private View view2131625549;

  private View view2131625550;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is found and cast in one step and gets no listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // an ImageView. The failure happens here, at binding time.
    view = Utils.findRequiredView(source, R.id.iv_set_broadcast, "field 'ivSetBroadcast' and method 'onViewClicked'");
    target.ivSetBroadcast = Utils.castView(view, R.id.iv_set_broadcast, "field 'ivSetBroadcast'", ImageView.class);
    view2131625541 = view;
    // Every listener in this class calls the same onViewClicked with the tapped view, so behaviour
    // specific to one view must be chosen from that argument. Rapid double taps are merged by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone text is bound only as a field; taps on it are handled through the ll_set_phone
    // row, not the text itself.
    target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
    // From here on, rows are bound only for clicks. The activity has no fields for them, so these
    // private fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_weixin, "method 'onViewClicked'");
    view2131625543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_call, "method 'onViewClicked'");
    view2131625544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_login, "method 'onViewClicked'");
    view2131625545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_payment, "method 'onViewClicked'");
    view2131625546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_phone, "method 'onViewClicked'");
    view2131625547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_order, "method 'onViewClicked'");
    view2131625548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_kongma, "method 'onViewClicked'");
    view2131625549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The log-out text gets a listener but no field on the target. A tap arrives as onViewClicked
    // with the view found under R.id.tv_set_out.
    view = Utils.findRequiredView(source, R.id.tv_set_out, "method 'onViewClicked'");
    view2131625550 = view;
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
    // A second unbind throws instead of calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are cleared before the listeners, so the activity holds no view
    // references once unbinding is done.
    target.tvBaseTitle = null;
    target.ivSetBroadcast = null;
    target.tvSetPhone = null;

    // Each listener is removed before its reference is dropped, so no later tap reaches the
    // activity.
    view2131625541.setOnClickListener(null);
    view2131625541 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625543.setOnClickListener(null);
    view2131625543 = null;
    view2131625544.setOnClickListener(null);
    view2131625544 = null;
    view2131625545.setOnClickListener(null);
    view2131625545 = null;
    view2131625546.setOnClickListener(null);
    view2131625546 = null;
    view2131625547.setOnClickListener(null);
    view2131625547 = null;
    view2131625548.setOnClickListener(null);
    view2131625548 = null;
    view2131625549.setOnClickListener(null);
    view2131625549 = null;
    view2131625550.setOnClickListener(null);
    view2131625550 = null;

    // Nulling target last is what the check at the top of this method relies on.
    this.target = null;
  }
}
