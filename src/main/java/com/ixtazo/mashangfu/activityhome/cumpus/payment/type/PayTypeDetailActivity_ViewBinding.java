/*
 * Binds the views of a PayTypeDetailActivity to its fields and wires two click handlers through
 * ButterKnife's helpers. The constructor looks up each required view in the source tree, assigns
 * it to the target's field, and attaches debounced listeners that forward to the target's
 * onViewClicked(View). The binding keeps the target and both clicked views so that unbind can
 * detach the listeners and null every bound field later.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class PayTypeDetailActivity_ViewBinding<T extends PayTypeDetailActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131624421;

  @UiThread
  public PayTypeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etDetMingcheng = Utils.findRequiredViewAsType(source, R.id.et_det_mingcheng, "field 'etDetMingcheng'", EditText.class);
    // The money field and its click handler share one lookup, so the view is found once and then
    // cast; a missing view or a wrong type fails here with the description string.
    View view = Utils.findRequiredView(source, R.id.et_det_money, "field 'etDetMoney' and method 'onViewClicked'");
    target.etDetMoney = Utils.castView(view, R.id.et_det_money, "field 'etDetMoney'", EditText.class);
    view2131624421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_det_miaoshu, "field 'etDetMiaoshu'", EditText.class);
    target.llDetMiaoshu = Utils.findRequiredViewAsType(source, R.id.ll_det_mianshu, "field 'llDetMiaoshu'", LinearLayout.class);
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
    // unbind works only once; a second call throws because target is set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etDetMingcheng = null;
    target.etDetMoney = null;
    target.etDetMiaoshu = null;
    target.llDetMiaoshu = null;

    view2131624421.setOnClickListener(null);
    view2131624421 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
