/*
 * Binds a DetailListActivity to its views. The title text, a pinned-section list, the no-data
 * container and the refresh layout go into the activity's fields, and the back area gets a
 * debounced click listener. Unlike the other bindings here, the click calls onViewClicked with no
 * argument, so that handler must take no parameters. unbind clears all of this and may run only
 * once.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.view.PinnedSectionListView;

public class DetailListActivity_ViewBinding<T extends DetailListActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  @UiThread
  public DetailListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredViewAsType also checks the view's class, so the listview in the layout must be a
    // PinnedSectionListView or binding throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PinnedSectionListView.class);
    target.llDetaNodata = Utils.findRequiredViewAsType(source, R.id.ll_deta_nodata, "field 'llDetaNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, since this handler serves only the back area.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise dereference the already nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.listview = null;
    target.llDetaNodata = null;
    target.flowRefreshLayout = null;

    // Removing the listener stops a late click from reaching an activity whose fields are already
    // null.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
