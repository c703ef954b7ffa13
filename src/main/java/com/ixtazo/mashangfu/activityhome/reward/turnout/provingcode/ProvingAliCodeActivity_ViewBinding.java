/*
 * Connects a ProvingAliCodeActivity to a code-entry layout. A phone text, four tvProvingCode text
 * views each paired with an ivProvingCode image view, and the tvProvingTime text go into the
 * activity's fields. Thirteen views get debounced listeners: tvProvingTime, the back area, the
 * keys ll_forgot_shu1 to ll_forgot_shu9 and ll_forgot_shu0, and ll_forgot_delete. All of them
 * forward the clicked view to one onViewClicked. unbind undoes every field and listener and may
 * run only once.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ProvingAliCodeActivity_ViewBinding<T extends ProvingAliCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds tvProvingTime, the one view here that is both an activity field and a click source.
   */
  private View view2131625406;

  /**
   * Holds the back area ll_bass_back, which several other screens in this app bind under the same
   * id.
   */
  private View view2131624407;

  /**
   * These fields run in binding order from ll_forgot_shu1 to ll_forgot_delete and are released in
   * the same order.
   */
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

  @UiThread
  public ProvingAliCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when its id is missing, so the binding stops at the first absent
    // view and attaches no listener after it.
    target.tvProvingPhone = Utils.findRequiredViewAsType(source, R.id.tv_proving_phone, "field 'tvProvingPhone'", TextView.class);
    target.tvProvingCode1 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code1, "field 'tvProvingCode1'", TextView.class);
    // Each code slot is a TextView and an ImageView bound side by side, in order 1 to 4. A layout
    // lacking any of these eight views makes binding throw.
    target.ivProvingCode1 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code1, "field 'ivProvingCode1'", ImageView.class);
    target.tvProvingCode2 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code2, "field 'tvProvingCode2'", TextView.class);
    target.ivProvingCode2 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code2, "field 'ivProvingCode2'", ImageView.class);
    target.tvProvingCode3 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code3, "field 'tvProvingCode3'", TextView.class);
    target.ivProvingCode3 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code3, "field 'ivProvingCode3'", ImageView.class);
    target.tvProvingCode4 = Utils.findRequiredViewAsType(source, R.id.tv_proving_code4, "field 'tvProvingCode4'", TextView.class);
    target.ivProvingCode4 = Utils.findRequiredViewAsType(source, R.id.iv_proving_code4, "field 'ivProvingCode4'", ImageView.class);
    // A single lookup serves both the field and the listener. The description names both uses, so
    // an error report mentions each.
    view = Utils.findRequiredView(source, R.id.tv_proving_time, "field 'tvProvingTime' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it, and throws on a
    // mismatch.
    target.tvProvingTime = Utils.castView(view, R.id.tv_proving_time, "field 'tvProvingTime'", TextView.class);
    view2131625406 = view;
    // The debounce guard is shared by all these listeners. A tap is ignored while an earlier click
    // is still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area has no activity field; this binder's own field is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys from here on are bound identically. The handler can tell them apart only by the id
    // of the view it receives.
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
    // Key ll_forgot_shu0 is bound after ll_forgot_shu9. The order matters only for which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    view2131625165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key uses the same handler as the digit keys and is distinguished only by its id.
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
    // A repeat unbind is rejected here rather than failing on the nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProvingPhone = null;
    target.tvProvingCode1 = null;
    target.ivProvingCode1 = null;
    target.tvProvingCode2 = null;
    target.ivProvingCode2 = null;
    target.tvProvingCode3 = null;
    target.ivProvingCode3 = null;
    target.tvProvingCode4 = null;
    target.ivProvingCode4 = null;
    // tvProvingTime is cleared here as a field. Its listener is removed separately below through
    // view2131625406, because the binder holds that view twice.
    target.tvProvingTime = null;

    // Each listener is removed before its field is dropped, so clicks arriving after unbind reach
    // nothing.
    view2131625406.setOnClickListener(null);
    view2131625406 = null;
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

    // Clearing target last marks this binder as spent, which the null check at the start of unbind
    // relies on.
    this.target = null;
  }
}
