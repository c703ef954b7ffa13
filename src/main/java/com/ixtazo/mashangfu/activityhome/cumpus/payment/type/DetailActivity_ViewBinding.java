/*
 * Assigns DetailActivity's annotated view fields from the given source view and routes taps on the
 * back view to onViewClicked. The constructor fails on any id missing from the source. Whether
 * bindings are live is held in target: unbind nulls every field, detaches the listener and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as "already cleared".
   */
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131624407;

  @UiThread
  public DetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etDetMingcheng = Utils.findRequiredViewAsType(source, R.id.et_det_mingcheng, "field 'etDetMingcheng'", EditText.class);
    target.etDetMoney = Utils.findRequiredViewAsType(source, R.id.et_det_money, "field 'etDetMoney'", EditText.class);
    target.etDetNumber = Utils.findRequiredViewAsType(source, R.id.et_det_number, "field 'etDetNumber'", EditText.class);
    target.ivDetShi = Utils.findRequiredViewAsType(source, R.id.iv_det_shi, "field 'ivDetShi'", ImageView.class);
    target.ivDetFou = Utils.findRequiredViewAsType(source, R.id.iv_det_fou, "field 'ivDetFou'", ImageView.class);
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a double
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etDetMingcheng = null;
    target.etDetMoney = null;
    target.etDetNumber = null;
    target.ivDetShi = null;
    target.ivDetFou = null;

    // The listener is detached before the reference is dropped, so the back view no longer calls
    // into the unbound activity.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
