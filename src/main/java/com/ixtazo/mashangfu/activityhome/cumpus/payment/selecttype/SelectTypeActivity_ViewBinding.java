/*
 * Connects the activity's view fields to the views in its layout, and sends clicks on the confirm
 * button and the back area to onViewClicked. The constructor looks up each view by id, casts it
 * and stores it on the target. It keeps the two clickable views so that unbind can remove their
 * listeners, clear the fields and drop the target.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selecttype;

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

public class SelectTypeActivity_ViewBinding<T extends SelectTypeActivity> implements Unbinder {
  protected T target;

  /**
   * These two views keep their click listeners until unbind, so they are stored here for later
   * removal.
   */
  private View tvBaseDetermineView;

  private View llBassBackView;

  @UiThread
  public SelectTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler; the description names both so
    // that the error message points to each use if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_base_determine, "field 'tvBaseDetermine' and method 'onViewClicked'");
    target.tvBaseDetermine = Utils.castView(view, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    tvBaseDetermineView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap on confirm or back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeListview = Utils.findRequiredViewAsType(source, R.id.type_listview, "field 'typeListview'", ListView.class);
    target.llTypeNodata = Utils.findRequiredViewAsType(source, R.id.ll_type_nodata, "field 'llTypeNodata'", LinearLayout.class);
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

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of this method, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseDetermine = null;
    target.typeListview = null;
    target.llTypeNodata = null;
    target.flowRefreshLayout = null;

    // Removing the listeners breaks the link from the views back to the activity that the
    // anonymous listeners hold.
    tvBaseDetermineView.setOnClickListener(null);
    tvBaseDetermineView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
