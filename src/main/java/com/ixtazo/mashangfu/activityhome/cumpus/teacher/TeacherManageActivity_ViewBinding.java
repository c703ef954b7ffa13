/*
 * Connects TeacherManageActivity's views and its add and back click handlers to the inflated
 * layout, and keeps the two clickable views so unbind can detach their listeners. Each lookup
 * throws if the id is missing or the view has the wrong type.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.teacher;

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

public class TeacherManageActivity_ViewBinding<T extends TeacherManageActivity> implements Unbinder {
  protected T target;

  private View llBassAddView;

  private View llBassBackView;

  @UiThread
  public TeacherManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The add view is both a field and a click source, so it is looked up once, then cast and
    // checked as a LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_bass_add, "field 'llBassAdd' and method 'onViewClicked'");
    target.llBassAdd = Utils.castView(view, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    llBassAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onViewClicked, which tells them apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.teachListview = Utils.findRequiredViewAsType(source, R.id.teach_listview, "field 'teachListview'", ListView.class);
    target.llTeachNodata = Utils.findRequiredViewAsType(source, R.id.ll_teach_nodata, "field 'llTeachNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    // After a successful unbind the target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.llBassAdd = null;
    target.teachListview = null;
    target.llTeachNodata = null;
    target.flowRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    llBassAddView.setOnClickListener(null);
    llBassAddView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
