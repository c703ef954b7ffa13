/*
 * Connects AddPayTypeActivity to its layout. It fills the title and three EditText fields, and it
 * forwards clicks from the money field, the back row and the save button to onViewClicked through
 * debounced listeners. Those three clickable views are kept so unbind can remove their listeners
 * after clearing the fields; unbind works once per binding.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AddPayTypeActivity_ViewBinding<T extends AddPayTypeActivity> implements Unbinder {
  protected T target;

  private View view2131624741;

  private View view2131624407;

  private View view2131624755;

  @UiThread
  public AddPayTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etAddMingcheng = Utils.findRequiredViewAsType(source, R.id.et_add_mingcheng, "field 'etAddMingcheng'", EditText.class);
    // The money EditText is both a field and a click source, so taps on it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_add_money, "field 'etAddMoney' and method 'onViewClicked'");
    // castView throws if the view found is not an EditText.
    target.etAddMoney = Utils.castView(view, R.id.et_add_money, "field 'etAddMoney'", EditText.class);
    view2131624741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_add_miaoshu, "field 'etAddMiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound by method only; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.but_conserve, "method 'onViewClicked'");
    view2131624755 = view;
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
    target.etAddMingcheng = null;
    target.etAddMoney = null;
    target.etAddMiaoshu = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131624741.setOnClickListener(null);
    view2131624741 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624755.setOnClickListener(null);
    view2131624755 = null;

    this.target = null;
  }
}
