/*
 * Connects SelectStudentActivity to its layout. It stores an image, the list, the title and a
 * SmartRefreshLayout in the activity. It forwards clicks from the back row, ll_stu_whole and
 * tv_stu_queding to onViewClicked through debounced listeners. None of the three clickable views
 * is a field in the activity, so this binding holds their only references and unbind uses them to
 * detach the listeners before clearing everything, once.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selectstudent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixtazo.mashangfu.R;

public class SelectStudentActivity_ViewBinding<T extends SelectStudentActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131625535;

  private View view2131625536;

  @UiThread
  public SelectStudentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivStuWhole = Utils.findRequiredViewAsType(source, R.id.iv_stu_whole, "field 'ivStuWhole'", ImageView.class);
    target.stuListview = Utils.findRequiredViewAsType(source, R.id.stu_listview, "field 'stuListview'", ListView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredViewAsType also checks the type, so the layout must use SmartRefreshLayout for
    // this id.
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivStuWhole is stored but not wired for clicks; clicks are taken by this row instead.
    view = Utils.findRequiredView(source, R.id.ll_stu_whole, "method 'onViewClicked'");
    view2131625535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stu_queding, "method 'onViewClicked'");
    view2131625536 = view;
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
    // Throws on a second call because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStuWhole = null;
    target.stuListview = null;
    target.tvBaseTitle = null;
    target.flowRefreshLayout = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625535.setOnClickListener(null);
    view2131625535 = null;
    view2131625536.setOnClickListener(null);
    view2131625536 = null;

    this.target = null;
  }
}
