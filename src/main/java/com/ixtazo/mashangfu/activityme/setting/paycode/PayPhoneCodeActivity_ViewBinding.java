/*
 * Binds a PayPhoneCodeActivity screen. It stores four TextView and ImageView pairs, a phone
 * TextView and a time TextView on the activity, and sends clicks from thirteen views to
 * onViewClicked. The time view is both a field and a click source, so it is fetched once and used
 * for both. The ten ll_forgot_* digit views, ll_forgot_delete and the back view are held only
 * here. unbind clears the activity fields, detaches all thirteen listeners, and then clears the
 * target, so it can succeed only once.
 */
package com.ixtazo.mashangfu.activityme.setting.paycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * One private field exists for each view that receives a listener, including the time view that
 * the activity also holds. unbind can therefore detach listeners without relying on the activity's
 * fields, which it nulls first.
 */
public class PayPhoneCodeActivity_ViewBinding<T extends PayPhoneCodeActivity> implements Unbinder {
  protected T target;

  private View view2131625353;

  private View view2131624407;

  private View view2131625156;

  private View view2131625157;

  private View view2131625158;

  private View view2131625159;

  private View view2131625160;

  private View view2131625161;

  private View view2131625162;

  private View view2131625163;

  private View view2131625164;

  private View view2131625165;

  private View view2131625166;

  /**
   * Every lookup is required. The first missing id or wrong class throws and ends construction,
   * with earlier fields already set on target and nothing to undo them.
   */
  @UiThread
  public PayPhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The four code slots are bound in TextView-then-ImageView pairs, from tv_pay_code1 with
    // iv_pay_code1 to tv_pay_code4 with iv_pay_code4. None of them gets a listener.
    target.tvPayCode1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code1, "field 'tvPayCode1'", TextView.class);
    target.ivPayCode1 = Utils.findRequiredViewAsType(source, R.id.iv_pay_code1, "field 'ivPayCode1'", ImageView.class);
    target.tvPayCode2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code2, "field 'tvPayCode2'", TextView.class);
    target.ivPayCode2 = Utils.findRequiredViewAsType(source, R.id.iv_pay_code2, "field 'ivPayCode2'", ImageView.class);
    target.tvPayCode3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code3, "field 'tvPayCode3'", TextView.class);
    target.ivPayCode3 = Utils.findRequiredViewAsType(source, R.id.iv_pay_code3, "field 'ivPayCode3'", ImageView.class);
    target.tvPayCode4 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code4, "field 'tvPayCode4'", TextView.class);
    target.ivPayCode4 = Utils.findRequiredViewAsType(source, R.id.iv_pay_code4, "field 'ivPayCode4'", ImageView.class);
    // tvPayPhone is a plain field with no click handling here.
    target.tvPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone, "field 'tvPayPhone'", TextView.class);
    // The view is fetched once, untyped, because it serves two roles. castView then checks that it
    // is a TextView for the field, and the same object gets the listener. Its description names
    // both the field and the method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime' and method 'onViewClicked'");
    target.tvPayTime = Utils.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view2131625353 = view;
    // The debouncing listener drops a second click that lands before the re-enable posted by the
    // first. A quick double tap on the time view therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field. view2131624407 keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys ll_forgot_shu1 to ll_forgot_shu9, then ll_forgot_shu0 and ll_forgot_delete, share
    // one handler. onViewClicked must branch on the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu1, "method 'onViewClicked'");
    view2131625156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu2, "method 'onViewClicked'");
    view2131625157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu3, "method 'onViewClicked'");
    view2131625158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu4, "method 'onViewClicked'");
    view2131625159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu5, "method 'onViewClicked'");
    view2131625160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu6, "method 'onViewClicked'");
    view2131625161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu7, "method 'onViewClicked'");
    view2131625162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu8, "method 'onViewClicked'");
    view2131625163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu9, "method 'onViewClicked'");
    view2131625164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    view2131625165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    view2131625166 = view;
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
    // A second call finds the target already null and throws, since the view fields below were
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPayCode1 = null;
    target.ivPayCode1 = null;
    target.tvPayCode2 = null;
    target.ivPayCode2 = null;
    target.tvPayCode3 = null;
    target.ivPayCode3 = null;
    target.tvPayCode4 = null;
    target.ivPayCode4 = null;
    target.tvPayPhone = null;
    // This clears only the activity's reference to the time view. The binding's own view2131625353
    // still points at it, which lets the next step remove its listener.
    target.tvPayTime = null;

    // Each listener captured the target. Removing it before nulling the field means the view
    // hierarchy no longer keeps the activity reachable.
    view2131625353.setOnClickListener(null);
    view2131625353 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625156.setOnClickListener(null);
    view2131625156 = null;
    view2131625157.setOnClickListener(null);
    view2131625157 = null;
    view2131625158.setOnClickListener(null);
    view2131625158 = null;
    view2131625159.setOnClickListener(null);
    view2131625159 = null;
    view2131625160.setOnClickListener(null);
    view2131625160 = null;
    view2131625161.setOnClickListener(null);
    view2131625161 = null;
    view2131625162.setOnClickListener(null);
    view2131625162 = null;
    view2131625163.setOnClickListener(null);
    view2131625163 = null;
    view2131625164.setOnClickListener(null);
    view2131625164 = null;
    view2131625165.setOnClickListener(null);
    view2131625165 = null;
    view2131625166.setOnClickListener(null);
    view2131625166 = null;

    // Nulling the target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
