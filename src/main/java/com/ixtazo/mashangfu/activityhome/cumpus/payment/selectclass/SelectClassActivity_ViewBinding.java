/*
 * Connects SelectClassActivity to its layout. The constructor looks up the title text, the class
 * list and the refresh layout in source and stores them in the activity's fields. It then routes
 * clicks on the back area to onViewClicked through a DebouncingOnClickListener. unbind reverses
 * this by nulling those fields and the click listener, and the target field serves as the bound
 * flag, so a second unbind throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class SelectClassActivity_ViewBinding<T extends SelectClassActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  @UiThread
  public SelectClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type, and its
    // message names the field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", ListView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view2131624407 = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.classListview = null;
    target.flowRefreshLayout = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
