/*
 * Binds BankInfoActivity's title, account, name and type text views and the ll_bank_bg layout to
 * its fields. Taps on ll_bass_back and tv_bank_replace go to the one onViewClicked method. unbind
 * nulls the fields, detaches both listeners and releases the target.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BankInfoActivity_ViewBinding<T extends BankInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These two views exist only as listener holders for unbind; the activity gets no field for
   * them.
   */
  private View view2131624407;

  private View view2131624873;

  @UiThread
  public BankInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // class, so all five views must be in the layout.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.llBankBg = Utils.findRequiredViewAsType(source, R.id.ll_bank_bg, "field 'llBankBg'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to the same onViewClicked as the back row, so the handler has to branch on the view
    // it is given.
    view = Utils.findRequiredView(source, R.id.tv_bank_replace, "method 'onViewClicked'");
    view2131624873 = view;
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
    // Clearing target at the end of unbind makes this check reject any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBankAccount = null;
    target.llBankBg = null;
    target.tvBankName = null;
    target.tvBankType = null;

    // Dropping the listener releases the target the anonymous listener captured, so the view can
    // no longer keep the activity alive.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624873.setOnClickListener(null);
    view2131624873 = null;

    this.target = null;
  }
}
