/*
 * Binds ObtainFragment's five views by id through ButterKnife and routes clicks on the header to
 * onViewClicked. unbind clears the fields and the listener and can run only once.
 */
package com.ixtazo.mashangfu.activityhome.reward.obtain;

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

public class ObtainFragment_ViewBinding<T extends ObtainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the header's click listener.
   */
  private View view2131625184;

  @UiThread
  public ObtainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvObWhole = Utils.findRequiredViewAsType(source, R.id.tv_ob_whole, "field 'tvObWhole'", TextView.class);
    target.ivObWhole = Utils.findRequiredViewAsType(source, R.id.iv_ob_whole, "field 'ivObWhole'", ImageView.class);
    target.obListview = Utils.findRequiredViewAsType(source, R.id.ob_listview, "field 'obListview'", ListView.class);
    target.llObNodata = Utils.findRequiredViewAsType(source, R.id.ll_ob_nodata, "field 'llObNodata'", LinearLayout.class);
    // The refresh layout must be a SmartRefreshLayout, or the lookup throws.
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ob_whole, "method 'onViewClicked'");
    view2131625184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked header view is passed on, and onViewClicked uses it as the anchor the popup
        // drops down from.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvObWhole = null;
    target.ivObWhole = null;
    target.obListview = null;
    target.llObNodata = null;
    target.flowRefreshLayout = null;

    view2131625184.setOnClickListener(null);
    view2131625184 = null;

    this.target = null;
  }
}
