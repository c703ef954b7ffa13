/*
 * Connects a web-view activity to its layout. Three views are stored in the activity's fields.
 * Three others get debounced click listeners that all call onViewClicked and are kept here for
 * release. unbind, which may run only once, clears those fields, removes the listeners and drops
 * the activity.
 */
package com.ixtazo.mashangfu.fragment.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.x5webview.X5WebView;

public class WebviewActivity_ViewBinding<T extends WebviewActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131625605;

  private View view2131625604;

  @UiThread
  public WebviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws as soon as binding runs, naming the field in the
    // message, so a layout mismatch shows up when the screen opens.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5WebView'", X5WebView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // All three listeners share one handler, which tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_refresh, "method 'onViewClicked'");
    view2131625605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_share, "method 'onViewClicked'");
    view2131625604 = view;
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
    // Fails on a second call because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.x5WebView = null;
    target.tvBaseTitle = null;
    target.llCommonWebview = null;

    // Removing the listeners stops these views from holding the activity through the listener
    // closures.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625605.setOnClickListener(null);
    view2131625605 = null;
    view2131625604.setOnClickListener(null);
    view2131625604 = null;

    this.target = null;
  }
}
