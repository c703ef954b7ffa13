/*
 * Links UnsettledFragment's annotated fields to views found under the given root, and sends clicks
 * on the filter header to onViewClicked. unbind undoes this and can run only once.
 */
package com.ixtazo.mashangfu.activityhome.reward.unsettled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class UnsettledFragment_ViewBinding<T extends UnsettledFragment> implements Unbinder {
  protected T target;

  private View llUnWholeView;

  @UiThread
  public UnsettledFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five views.
    target.tvUnWhole = Utils.findRequiredViewAsType(source, R.id.tv_un_whole, "field 'tvUnWhole'", TextView.class);
    target.ivUnWhole = Utils.findRequiredViewAsType(source, R.id.iv_un_whole, "field 'ivUnWhole'", ImageView.class);
    target.unListview = Utils.findRequiredViewAsType(source, R.id.un_listview, "field 'unListview'", ListView.class);
    target.llUnNodata = Utils.findRequiredViewAsType(source, R.id.ll_un_nodata, "field 'llUnNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_un_whole, "method 'onViewClicked'");
    llUnWholeView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap doesn't open
    // two popups.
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
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnWhole = null;
    target.ivUnWhole = null;
    target.unListview = null;
    target.llUnNodata = null;
    target.flowRefreshLayout = null;

    // Removing the listener stops the header view from keeping the fragment reachable after
    // unbind.
    llUnWholeView.setOnClickListener(null);
    llUnWholeView = null;

    this.target = null;
  }
}
