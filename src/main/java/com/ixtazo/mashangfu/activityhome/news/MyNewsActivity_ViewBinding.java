package com.ixtazo.mashangfu.activityhome.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MyNewsActivity_ViewBinding<T extends MyNewsActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131624634;

  private View view2131624638;

  @UiThread
  public MyNewsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvNewXiTime = Utils.findRequiredViewAsType(source, R.id.tv_new_xi_time, "field 'tvNewXiTime'", TextView.class);
    target.tvNewXiContent = Utils.findRequiredViewAsType(source, R.id.tv_new_xi_content, "field 'tvNewXiContent'", TextView.class);
    target.tvNewTongTime = Utils.findRequiredViewAsType(source, R.id.tv_new_tong_time, "field 'tvNewTongTime'", TextView.class);
    target.tvNewTongContent = Utils.findRequiredViewAsType(source, R.id.tv_new_tong_content, "field 'tvNewTongContent'", TextView.class);
    target.tvXitongShu = Utils.findRequiredViewAsType(source, R.id.tv_xitong_shu, "field 'tvXitongShu'", TextView.class);
    target.tvTongzhiShu = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_shu, "field 'tvTongzhiShu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_xitong, "method 'onViewClicked'");
    view2131624634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_tongzhi, "method 'onViewClicked'");
    view2131624638 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvNewXiTime = null;
    target.tvNewXiContent = null;
    target.tvNewTongTime = null;
    target.tvNewTongContent = null;
    target.tvXitongShu = null;
    target.tvTongzhiShu = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624634.setOnClickListener(null);
    view2131624634 = null;
    view2131624638.setOnClickListener(null);
    view2131624638 = null;

    this.target = null;
  }
}
