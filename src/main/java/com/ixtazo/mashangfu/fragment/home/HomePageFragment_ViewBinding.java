/*
 * Connects a home-page fragment to its layout. The constructor looks up five views into the
 * fragment's fields, attaches debounced click listeners to three more, and routes all three clicks
 * to onViewClicked. It keeps those three views in its own fields. unbind reverses this: it clears
 * the fragment's fields, detaches the listeners and drops the target, and may run only once.
 */
package com.ixtazo.mashangfu.fragment.home;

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
import com.ixtazo.mashangfu.view.MyRecyclerView;
import com.ixtazo.mashangfu.view.RefreshRecyclerView;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  private View view2131624816;

  private View view2131625764;

  private View view2131625765;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of the wrong type, quoting the given
    // field description in the message.
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.rvHomepage = Utils.findRequiredViewAsType(source, R.id.rv_homepage, "field 'rvHomepage'", MyRecyclerView.class);
    target.rvTwoHomepage = Utils.findRequiredViewAsType(source, R.id.rv_two_homepage, "field 'rvTwoHomepage'", RefreshRecyclerView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    view2131624816 = view;
    // The library's debouncing listener drops a repeat click that arrives before clicks are
    // re-enabled. It then passes the view to onViewClicked, so the fragment tells the three
    // sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_scan, "method 'onViewClicked'");
    view2131625764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_msg, "method 'onViewClicked'");
    view2131625765 = view;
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
    // A second unbind fails here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHomeNetwoek = null;
    target.tvHomeTitle = null;
    target.rvHomepage = null;
    target.rvTwoHomepage = null;
    target.flowRefreshLayout = null;

    // Removing the listeners stops these views from holding the fragment through the listener
    // closures.
    view2131624816.setOnClickListener(null);
    view2131624816 = null;
    view2131625764.setOnClickListener(null);
    view2131625764 = null;
    view2131625765.setOnClickListener(null);
    view2131625765 = null;

    this.target = null;
  }
}
