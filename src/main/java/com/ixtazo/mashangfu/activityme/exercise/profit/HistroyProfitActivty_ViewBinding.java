/*
 * Connects the activity's annotated fields and back button to the views under a given root, and
 * undoes that link on unbind. The constructor must run after the layout is in place, since each
 * required lookup fails when its view is absent; unbind may run only once.
 */
package com.ixtazo.mashangfu.activityme.exercise.profit;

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

public class HistroyProfitActivty_ViewBinding<T extends HistroyProfitActivty> implements Unbinder {
  protected T target;

  private View llBassBack;

  @UiThread
  public HistroyProfitActivty_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.hisListview = Utils.findRequiredViewAsType(source, R.id.his_listview, "field 'hisListview'", ListView.class);
    target.llHisNodata = Utils.findRequiredViewAsType(source, R.id.ll_his_nodata, "field 'llHisNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The back row's click goes through a debouncing listener, so rapid repeat taps are dropped
    // before reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBack = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.hisListview = null;
    target.llHisNodata = null;
    target.flowRefreshLayout = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    llBassBack.setOnClickListener(null);
    llBassBack = null;

    this.target = null;
  }
}
