/*
 * Butter Knife-style binding that finds six views in the source view and stores them in
 * PaymentProjectActivity's fields. Clicks on the one-key text and the back row are sent to the
 * target's onViewClicked. Those two views are kept in fields so unbind can detach their listeners.
 * unbind then clears everything and throws if it is called a second time.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.project;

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

public class PaymentProjectActivity_ViewBinding<T extends PaymentProjectActivity> implements Unbinder {
  protected T target;

  private View view2131625043;

  private View view2131624407;

  @UiThread
  public PaymentProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // tv_base_onekey is both a field and a click source, so it is found once as a plain View, cast
    // to TextView for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_base_onekey, "field 'tvBaseOnekey' and method 'onViewClicked'");
    target.tvBaseOnekey = Utils.castView(view, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
    view2131625043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.proListview = Utils.findRequiredViewAsType(source, R.id.pro_listview, "field 'proListview'", ListView.class);
    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // Both listeners call the same onViewClicked, which switches on the clicked view's id.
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
    // target is nulled at the end of unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseOnekey = null;
    target.tvProTitle = null;
    target.proListview = null;
    target.ivPaySuccess = null;
    target.flowRefreshLayout = null;

    // The stored views are used to drop the listeners, because the target's fields were already
    // nulled above and the back row has no field at all.
    view2131625043.setOnClickListener(null);
    view2131625043 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
