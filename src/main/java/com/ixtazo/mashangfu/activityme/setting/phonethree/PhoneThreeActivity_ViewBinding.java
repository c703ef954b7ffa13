/*
 * Binds a PhoneThreeActivity screen. It assigns a phone TextView, four ImageView and TextView code
 * pairs and a time TextView to the activity, and sends clicks from thirteen views to
 * onViewClicked. The time view is both a field and a click source. The back view, the ten
 * ll_forgot_shu* views and ll_forgot_delete are held only in this class. unbind nulls the activity
 * fields, detaches the thirteen listeners, then clears the target, so it must follow construction
 * and succeeds just once.
 */
package com.ixtazo.mashangfu.activityme.setting.phonethree;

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
 * Each listener registration has a matching private field. This lets unbind reach every click
 * source, including the time view after its activity field has been nulled.
 */
public class PhoneThreeActivity_ViewBinding<T extends PhoneThreeActivity> implements Unbinder {
  protected T target;

  private View view2131625382;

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
   * The final target is captured by each anonymous listener. Lookups throw on the first missing id
   * or wrong class, which ends construction with the fields assigned so far left on target.
   */
  @UiThread
  public PhoneThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The phone TextView is a field only and gets no listener.
    target.tvThreePhone = Utils.findRequiredViewAsType(source, R.id.tv_three_phone, "field 'tvThreePhone'", TextView.class);
    // The code slots here are bound image first, then text, from iv_three_code1 with
    // tv_three_code1 to iv_three_code4 with tv_three_code4. That order only matters for which
    // missing view is reported first.
    target.ivThreeCode1 = Utils.findRequiredViewAsType(source, R.id.iv_three_code1, "field 'ivThreeCode1'", ImageView.class);
    target.tvThreeCode1 = Utils.findRequiredViewAsType(source, R.id.tv_three_code1, "field 'tvThreeCode1'", TextView.class);
    target.ivThreeCode2 = Utils.findRequiredViewAsType(source, R.id.iv_three_code2, "field 'ivThreeCode2'", ImageView.class);
    target.tvThreeCode2 = Utils.findRequiredViewAsType(source, R.id.tv_three_code2, "field 'tvThreeCode2'", TextView.class);
    target.ivThreeCode3 = Utils.findRequiredViewAsType(source, R.id.iv_three_code3, "field 'ivThreeCode3'", ImageView.class);
    target.tvThreeCode3 = Utils.findRequiredViewAsType(source, R.id.tv_three_code3, "field 'tvThreeCode3'", TextView.class);
    target.ivThreeCode4 = Utils.findRequiredViewAsType(source, R.id.iv_three_code4, "field 'ivThreeCode4'", ImageView.class);
    target.tvThreeCode4 = Utils.findRequiredViewAsType(source, R.id.tv_three_code4, "field 'tvThreeCode4'", TextView.class);
    // A single untyped lookup serves both roles. castView checks that the view is a TextView for
    // tvThreeTime, and the same object receives the listener. The description names both uses, so
    // a failure message covers both.
    view = Utils.findRequiredView(source, R.id.tv_three_time, "field 'tvThreeTime' and method 'onViewClicked'");
    target.tvThreeTime = Utils.castView(view, R.id.tv_three_time, "field 'tvThreeTime'", TextView.class);
    view2131625382 = view;
    // The debouncing base class drops a click that arrives before the re-enable posted after the
    // previous one, so a quick double tap on the time view is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is stored only in view2131624407, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys ll_forgot_shu1 to ll_forgot_shu9, then ll_forgot_shu0 and ll_forgot_delete, all go
    // to the same onViewClicked. The activity has to tell them apart from the View it is given.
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
    // The target is cleared at the end, so a second call throws here instead of touching view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvThreePhone = null;
    target.ivThreeCode1 = null;
    target.tvThreeCode1 = null;
    target.ivThreeCode2 = null;
    target.tvThreeCode2 = null;
    target.ivThreeCode3 = null;
    target.tvThreeCode3 = null;
    target.ivThreeCode4 = null;
    target.tvThreeCode4 = null;
    // This drops only the activity's reference to the time view. view2131625382 still holds it so
    // its listener can be removed below.
    target.tvThreeTime = null;

    // Removing each listener first means no view is left holding a listener that captures the
    // activity once the binding lets go.
    view2131625382.setOnClickListener(null);
    view2131625382 = null;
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

    // A null target marks the binding as spent for the check at the top.
    this.target = null;
  }
}
