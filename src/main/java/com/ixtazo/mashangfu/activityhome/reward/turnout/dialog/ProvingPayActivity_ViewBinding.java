/*
 * Connects a ProvingPayActivity to a password-entry layout. The amount text, six tvPayPwd slots,
 * an error text and a title go into the activity's fields. Fifteen clickable views get debounced
 * listeners: the finish area, the dismiss area, the forgot link, the keyboard area, the keys
 * ll_pay_shu1 to ll_pay_shu9 and ll_pay_shu0, and the delete key. Every one forwards the clicked
 * view to the same onViewClicked, which must tell them apart by id. The constructor does all
 * wiring at once, and unbind reverses both steps exactly once.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ProvingPayActivity_ViewBinding<T extends ProvingPayActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view, held only so unbind can detach its listener. These
   * fields are set in binding order and cleared in the same order.
   */
  private View view2131625416;

  private View view2131625417;

  private View view2131625418;

  /**
   * Holds ll_pay_keyboard, which is bound fourth, after the forgot link and before the first key.
   */
  private View view2131624735;

  private View view2131625419;

  private View view2131625420;

  private View view2131625421;

  private View view2131625422;

  private View view2131625423;

  private View view2131625424;

  private View view2131625425;

  private View view2131625426;

  private View view2131625427;

  private View view2131625428;

  /**
   * Holds ll_pay_delete, the last view bound and the last one released.
   */
  private View view2131625429;

  @UiThread
  public ProvingPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The six password slots are bound in order 1 to 6, the same order in which unbind clears
    // them.
    target.tvPayPwd1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd1, "field 'tvPayPwd1'", TextView.class);
    target.tvPayPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd2, "field 'tvPayPwd2'", TextView.class);
    target.tvPayPwd3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd3, "field 'tvPayPwd3'", TextView.class);
    target.tvPayPwd4 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd4, "field 'tvPayPwd4'", TextView.class);
    target.tvPayPwd5 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd5, "field 'tvPayPwd5'", TextView.class);
    target.tvPayPwd6 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd6, "field 'tvPayPwd6'", TextView.class);
    target.tvPayError = Utils.findRequiredViewAsType(source, R.id.tv_pay_error, "field 'tvPayError'", TextView.class);
    // Views are looked up one by one and a required lookup throws when its id is absent. If
    // tv_proving_title is missing, binding stops here before any listener is attached.
    target.tv_proving_title = Utils.findRequiredViewAsType(source, R.id.tv_proving_title, "field 'tv_proving_title'", TextView.class);
    // Each click view is stored in its own field before its listener is set, so unbind can reach
    // it later.
    view = Utils.findRequiredView(source, R.id.ll_pay_finish, "method 'onViewClicked'");
    view2131625416 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. That guard is shared by all these listeners, so two fast taps on different keys
    // may register as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_dismiss, "method 'onViewClicked'");
    view2131625417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_forgot, "method 'onViewClicked'");
    view2131625418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_keyboard, "method 'onViewClicked'");
    view2131624735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten key listeners are identical. Which key was pressed is known only from the id of the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_pay_shu1, "method 'onViewClicked'");
    view2131625419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu2, "method 'onViewClicked'");
    view2131625420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu3, "method 'onViewClicked'");
    view2131625421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu4, "method 'onViewClicked'");
    view2131625422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu5, "method 'onViewClicked'");
    view2131625423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu6, "method 'onViewClicked'");
    view2131625424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu7, "method 'onViewClicked'");
    view2131625425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu8, "method 'onViewClicked'");
    view2131625426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_shu9, "method 'onViewClicked'");
    view2131625427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Key ll_pay_shu0 is bound after ll_pay_shu9. The order only decides which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.ll_pay_shu0, "method 'onViewClicked'");
    view2131625428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key goes through the same handler as the digit keys and is told apart only by its
    // id.
    view = Utils.findRequiredView(source, R.id.ll_pay_delete, "method 'onViewClicked'");
    view2131625429 = view;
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
    // A null target means unbind already ran; without this check the nulled listener fields below
    // would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, so the activity keeps no views once unbound.
    target.tvPayMoney = null;
    target.tvPayPwd1 = null;
    target.tvPayPwd2 = null;
    target.tvPayPwd3 = null;
    target.tvPayPwd4 = null;
    target.tvPayPwd5 = null;
    target.tvPayPwd6 = null;
    target.tvPayError = null;
    target.tv_proving_title = null;

    // Each listener is removed before its field is dropped, so clicks on these views do nothing
    // afterwards.
    view2131625416.setOnClickListener(null);
    view2131625416 = null;
    view2131625417.setOnClickListener(null);
    view2131625417 = null;
    view2131625418.setOnClickListener(null);
    view2131625418 = null;
    view2131624735.setOnClickListener(null);
    view2131624735 = null;
    view2131625419.setOnClickListener(null);
    view2131625419 = null;
    view2131625420.setOnClickListener(null);
    view2131625420 = null;
    view2131625421.setOnClickListener(null);
    view2131625421 = null;
    view2131625422.setOnClickListener(null);
    view2131625422 = null;
    view2131625423.setOnClickListener(null);
    view2131625423 = null;
    view2131625424.setOnClickListener(null);
    view2131625424 = null;
    view2131625425.setOnClickListener(null);
    view2131625425 = null;
    view2131625426.setOnClickListener(null);
    view2131625426 = null;
    view2131625427.setOnClickListener(null);
    view2131625427 = null;
    view2131625428.setOnClickListener(null);
    view2131625428 = null;
    view2131625429.setOnClickListener(null);
    view2131625429 = null;

    // Clearing target last marks this binder as spent, which is what the null check at the start
    // of unbind tests.
    this.target = null;
  }
}
