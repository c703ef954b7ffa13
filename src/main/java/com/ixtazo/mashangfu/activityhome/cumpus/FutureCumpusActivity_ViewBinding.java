/*
 * Binds a FutureCumpusActivity's header, profile and notice views to its fields. It routes six
 * click sources to onViewClicked: the back row, the iv_future_qiehuan image, and the gonggao,
 * jiaofu, xuesheng and jiaoshi rows. The icon must be a RoundImageView, while the rest are plain
 * ImageView or TextView. Display fields and click sources do not overlap here, so no castView step
 * is needed. Each click source is stored in a private field so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.view.RoundImageView;

public class FutureCumpusActivity_ViewBinding<T extends FutureCumpusActivity> implements Unbinder {
  protected T target;

  /**
   * Back row reference; the five fields after it hold the click sources in the order they are
   * wired below.
   */
  private View view2131624407;

  private View view2131625176;

  private View view2131625177;

  private View view2131625178;

  private View view2131625179;

  private View view2131625180;

  @UiThread
  public FutureCumpusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the found view against RoundImageView and throws if
    // iv_future_icon is some other class.
    target.ivFutureIcon = Utils.findRequiredViewAsType(source, R.id.iv_future_icon, "field 'ivFutureIcon'", RoundImageView.class);
    target.tvFutureName = Utils.findRequiredViewAsType(source, R.id.tv_future_name, "field 'tvFutureName'", TextView.class);
    target.tvFutureXuexiao = Utils.findRequiredViewAsType(source, R.id.tv_future_xuexiao, "field 'tvFutureXuexiao'", TextView.class);
    target.tvFutureBanji = Utils.findRequiredViewAsType(source, R.id.tv_future_banji, "field 'tvFutureBanji'", TextView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivFutureZhicheng = Utils.findRequiredViewAsType(source, R.id.iv_future_zhicheng, "field 'ivFutureZhicheng'", ImageView.class);
    target.tvFutureGonggao = Utils.findRequiredViewAsType(source, R.id.tv_future_gonggao, "field 'tvFutureGonggao'", TextView.class);
    target.tvFutureTime = Utils.findRequiredViewAsType(source, R.id.tv_future_time, "field 'tvFutureTime'", TextView.class);
    // The same local holds each click source in turn; each value is copied to its field before the
    // next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six listeners call one handler, so onViewClicked must distinguish them by the view it
    // receives. Adding another clickable view means adding a field here and a matching clear in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_future_qiehuan, "method 'onViewClicked'");
    view2131625176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_future_gonggao, "method 'onViewClicked'");
    view2131625177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_future_jiaofu, "method 'onViewClicked'");
    view2131625178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_future_xuesheng, "method 'onViewClicked'");
    view2131625179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_future_jiaoshi, "method 'onViewClicked'");
    view2131625180 = view;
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
    // Reached on a repeated unbind, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFutureIcon = null;
    target.tvFutureName = null;
    target.tvFutureXuexiao = null;
    target.tvFutureBanji = null;
    target.tvBaseTitle = null;
    target.ivFutureZhicheng = null;
    target.tvFutureGonggao = null;
    target.tvFutureTime = null;

    // Removing each listener before nulling its field ensures none of the six views still points
    // back to the activity.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625176.setOnClickListener(null);
    view2131625176 = null;
    view2131625177.setOnClickListener(null);
    view2131625177 = null;
    view2131625178.setOnClickListener(null);
    view2131625178 = null;
    view2131625179.setOnClickListener(null);
    view2131625179 = null;
    view2131625180.setOnClickListener(null);
    view2131625180 = null;

    this.target = null;
  }
}
