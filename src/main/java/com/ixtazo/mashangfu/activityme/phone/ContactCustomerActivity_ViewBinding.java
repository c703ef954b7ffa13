/*
 * Binds ContactCustomerActivity's title and two text fields to the layout, and sends clicks from
 * the back, manager and customer containers to a single onViewClicked method, which must tell them
 * apart by view id. The three clickable views are kept in fields only so unbind can detach their
 * listeners. unbind nulls the target's fields and throws if called twice.
 */
package com.ixtazo.mashangfu.activityme.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ContactCustomerActivity_ViewBinding<T extends ContactCustomerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back container; view2131625056 and view2131625057 hold the manager and customer
   * containers, in the order they are bound below.
   */
  private View view2131624407;

  private View view2131625056;

  private View view2131625057;

  @UiThread
  public ContactCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvConManager = Utils.findRequiredViewAsType(source, R.id.tv_con_manager, "field 'tvConManager'", TextView.class);
    target.tvConCustomer = Utils.findRequiredViewAsType(source, R.id.tv_con_customer, "field 'tvConCustomer'", TextView.class);
    // findRequiredView fails with an error naming onViewClicked if the layout lacks ll_bass_back,
    // so the layout must keep every id listed here.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_manager, "method 'onViewClicked'");
    view2131625056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_customer, "method 'onViewClicked'");
    view2131625057 = view;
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
    target.tvConManager = null;
    target.tvConCustomer = null;

    // Listeners are cleared before the fields are nulled, since nulling first would lose the only
    // reference to each view.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625056.setOnClickListener(null);
    view2131625056 = null;
    view2131625057.setOnClickListener(null);
    view2131625057 = null;

    this.target = null;
  }
}
