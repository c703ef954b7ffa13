/*
 * ButterKnife binding for OrderCollectionActivity. The constructor looks up each view by id in
 * source and stores it in the matching activity field. It routes clicks on iv_order_open and
 * ll_bass_back to onViewClicked through debouncing listeners. unbind nulls those fields, detaches
 * both listeners and clears target, so a second unbind throws.
 */
package com.ixtazo.mashangfu.activityme.setting.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class OrderCollectionActivity_ViewBinding<T extends OrderCollectionActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind throw.
   */
  protected T target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131624407;

  private View view2131624659;

  @UiThread
  public OrderCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from source
    // or the view has another type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_open, "field 'ivOrderOpen' and method 'onViewClicked'");
    target.ivOrderOpen = Utils.castView(view, R.id.iv_order_open, "field 'ivOrderOpen'", ImageView.class);
    view2131624659 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so one quick double
    // tap on the switch sends only one modify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderHide = Utils.findRequiredViewAsType(source, R.id.tv_order_hide, "field 'tvOrderHide'", TextView.class);
    target.llOrderAli = Utils.findRequiredViewAsType(source, R.id.ll_order_ali, "field 'llOrderAli'", LinearLayout.class);
    target.llOrderWeixin = Utils.findRequiredViewAsType(source, R.id.ll_order_weixin, "field 'llOrderWeixin'", LinearLayout.class);
    target.rvAli = Utils.findRequiredViewAsType(source, R.id.rv_ali, "field 'rvAli'", RecyclerView.class);
    target.rvWeixin = Utils.findRequiredViewAsType(source, R.id.rv_weixin, "field 'rvWeixin'", RecyclerView.class);
    target.llOrderJingdong = Utils.findRequiredViewAsType(source, R.id.ll_order_jingdong, "field 'llOrderJingdong'", LinearLayout.class);
    target.llOrderYinlian = Utils.findRequiredViewAsType(source, R.id.ll_order_yinlian, "field 'llOrderYinlian'", LinearLayout.class);
    target.rvJingdong = Utils.findRequiredViewAsType(source, R.id.rv_jingdong, "field 'rvJingdong'", RecyclerView.class);
    target.rvYinlian = Utils.findRequiredViewAsType(source, R.id.rv_yinlian, "field 'rvYinlian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivOrderOpen = null;
    target.tvOrderHide = null;
    target.llOrderAli = null;
    target.llOrderWeixin = null;
    target.rvAli = null;
    target.rvWeixin = null;
    target.llOrderJingdong = null;
    target.llOrderYinlian = null;
    target.rvJingdong = null;
    target.rvYinlian = null;

    // Removing the listeners stops them from keeping a reference to the activity through target.
    view2131624659.setOnClickListener(null);
    view2131624659 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
