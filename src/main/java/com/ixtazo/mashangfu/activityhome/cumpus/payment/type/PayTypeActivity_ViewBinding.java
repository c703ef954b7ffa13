/*
 * Assigns PayTypeActivity's five view fields from the source view and routes taps on both the back
 * view and the add view to onViewClicked(View), which tells them apart by id. unbind nulls the
 * fields, detaches both listeners and clears target, so it can run only once.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class PayTypeActivity_ViewBinding<T extends PayTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the add view; view2131624407 holds the back view. Both are kept so unbind can detach
   * their listeners.
   */
  private View view2131625046;

  private View view2131624407;

  @UiThread
  public PayTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.typeListview = Utils.findRequiredViewAsType(source, R.id.type_listview, "field 'typeListview'", ListView.class);
    target.llTypeNodata = Utils.findRequiredViewAsType(source, R.id.ll_type_nodata, "field 'llTypeNodata'", LinearLayout.class);
    // One lookup serves both the llBassAdd field and the click listener, so the view is found once
    // and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_bass_add, "field 'llBassAdd' and method 'onViewClicked'");
    target.llBassAdd = Utils.castView(view, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    view2131625046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the add view; the id decides between finish and opening the add screen.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target set to null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.typeListview = null;
    target.llTypeNodata = null;
    target.llBassAdd = null;
    target.flowRefreshLayout = null;

    view2131625046.setOnClickListener(null);
    view2131625046 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
