/*
 * View binder for MemberDetailActivity. The constructor looks up every required view by id and
 * assigns it to the activity's fields. It also wires the back button and the two tab headers to
 * onViewClicked. unbind reverses this by nulling the fields and removing the three click
 * listeners, and it may be called only once.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail;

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

public class MemberDetailActivity_ViewBinding<T extends MemberDetailActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind to mark the bindings as cleared.
   */
  protected T target;

  /**
   * The back view, kept so unbind can detach its click listener.
   */
  private View view2131624407;

  /**
   * The jifen tab header, kept for the same reason.
   */
  private View view2131624582;

  /**
   * The yue tab header, kept for the same reason.
   */
  private View view2131624585;

  @UiThread
  public MemberDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for the three click targets; its value is copied into a field before the
    // next lookup overwrites it.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.iv_detail_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_pic, "field 'iv_detail_pic'", ImageView.class);
    target.tv_detail_id = Utils.findRequiredViewAsType(source, R.id.tv_detail_id, "field 'tv_detail_id'", TextView.class);
    target.tv_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tv_detail_time'", TextView.class);
    target.tv_detail_jifen = Utils.findRequiredViewAsType(source, R.id.tv_detail_jifen, "field 'tv_detail_jifen'", TextView.class);
    target.tv_detail_yue = Utils.findRequiredViewAsType(source, R.id.tv_detail_yue, "field 'tv_detail_yue'", TextView.class);
    target.tv_detail_cishu = Utils.findRequiredViewAsType(source, R.id.tv_detail_cishu, "field 'tv_detail_cishu'", TextView.class);
    target.tv_member_detail_jifen = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_jifen, "field 'tv_member_detail_jifen'", TextView.class);
    target.tv_member_detail_yue = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_yue, "field 'tv_member_detail_yue'", TextView.class);
    target.v_detail_yue = Utils.findRequiredView(source, R.id.v_detail_yue, "field 'v_detail_yue'");
    target.v_detail_jifen = Utils.findRequiredView(source, R.id.v_detail_jifen, "field 'v_detail_jifen'");
    target.tongRecycleview = Utils.findRequiredViewAsType(source, R.id.tong_recycleview, "field 'tongRecycleview'", ListView.class);
    target.llTongNodata = Utils.findRequiredViewAsType(source, R.id.ll_tong_nodata, "field 'llTongNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_member_detail_jifen, "method 'onViewClicked'");
    view2131624582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_member_detail_yue, "method 'onViewClicked'");
    view2131624585 = view;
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
    // Reading the field into a local lets the null check guard every assignment below.
    T target = this.target;
    // A second unbind finds target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views.
    target.tvBaseTitle = null;
    target.iv_detail_pic = null;
    target.tv_detail_id = null;
    target.tv_detail_time = null;
    target.tv_detail_jifen = null;
    target.tv_detail_yue = null;
    target.tv_detail_cishu = null;
    target.tv_member_detail_jifen = null;
    target.tv_member_detail_yue = null;
    target.v_detail_yue = null;
    target.v_detail_jifen = null;
    target.tongRecycleview = null;
    target.llTongNodata = null;
    target.flowRefreshLayout = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624582.setOnClickListener(null);
    view2131624582 = null;
    view2131624585.setOnClickListener(null);
    view2131624585 = null;

    // Marks this binder as cleared for the check above.
    this.target = null;
  }
}
