/*
 * Attaches StudentInfoActivity's annotated view fields and its back-button click to views found
 * under a given root, and undoes both in unbind. The constructor finds each id with
 * Utils.findRequiredViewAsType, which throws if the view is missing or of the wrong type, so
 * layout and fields must agree. The back view is kept in a field so that unbind can detach its
 * listener. unbind runs once; a second call throws because target is already null.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.student;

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

public class StudentInfoActivity_ViewBinding<T extends StudentInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind; the guard there reads it to catch a second call.
   */
  protected T target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131624407;

  @UiThread
  public StudentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_info_class, "field 'tvInfoClass'", TextView.class);
    target.infoListview = Utils.findRequiredViewAsType(source, R.id.info_listview, "field 'infoListview'", ListView.class);
    target.llInfoNodata = Utils.findRequiredViewAsType(source, R.id.ll_info_nodata, "field 'llInfoNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap calls finish only once.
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
    // Throws instead of failing silently when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvInfoClass = null;
    target.infoListview = null;
    target.llInfoNodata = null;
    target.flowRefreshLayout = null;

    // Removing the listener drops the listener's hold on target before the reference is cleared.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
