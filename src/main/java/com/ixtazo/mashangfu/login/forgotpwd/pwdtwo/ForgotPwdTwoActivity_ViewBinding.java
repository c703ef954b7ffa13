/*
 * Binds an activity whose title, four tvPwdMunber text views, four ivPwdLine images and tvPwdTime
 * are stored in its fields. Thirteen views get debounced listeners that all call onViewClicked:
 * tvPwdTime, ll_bass_back, ll_forgot_shu1 to ll_forgot_shu9, ll_forgot_shu0 and ll_forgot_delete.
 * The constructor stores each clickable view here so unbind can later clear the fields, remove
 * every listener and drop the activity. unbind may run only once.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ForgotPwdTwoActivity_ViewBinding<T extends ForgotPwdTwoActivity> implements Unbinder {
  protected T target;

  /**
   * Views held only so unbind can detach their listeners; none of the key views has a field on the
   * activity.
   */
  private View view2131624407;

  private View view2131625155;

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
  public ForgotPwdTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the view is missing or of another type, quoting the field
    // description given here.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The four text and line pairs are looked up in the order 1 to 4; the order carries no meaning
    // beyond matching the field names.
    target.tvPwdMunber1 = Utils.findRequiredViewAsType(source, R.id.tv_pwd_munber1, "field 'tvPwdMunber1'", TextView.class);
    target.ivPwdLine1 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_line1, "field 'ivPwdLine1'", ImageView.class);
    target.tvPwdMunber2 = Utils.findRequiredViewAsType(source, R.id.tv_pwd_munber2, "field 'tvPwdMunber2'", TextView.class);
    target.ivPwdLine2 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_line2, "field 'ivPwdLine2'", ImageView.class);
    target.tvPwdMunber3 = Utils.findRequiredViewAsType(source, R.id.tv_pwd_munber3, "field 'tvPwdMunber3'", TextView.class);
    target.ivPwdLine3 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_line3, "field 'ivPwdLine3'", ImageView.class);
    target.tvPwdMunber4 = Utils.findRequiredViewAsType(source, R.id.tv_pwd_munber4, "field 'tvPwdMunber4'", TextView.class);
    target.ivPwdLine4 = Utils.findRequiredViewAsType(source, R.id.iv_pwd_line4, "field 'ivPwdLine4'", ImageView.class);
    // tvPwdTime is both a field and a click source, so one lookup serves both and castView checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_pwd_time, "field 'tvPwdTime' and method 'onViewClicked'");
    target.tvPwdTime = Utils.castView(view, R.id.tv_pwd_time, "field 'tvPwdTime'", TextView.class);
    view2131625155 = view;
    // The library's debouncing listener shares one enabled flag across every such listener. A
    // quick second tap on any key, even another key, is dropped if it arrives before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten digit keys and the delete key all reach the same handler, so onViewClicked must tell
    // them apart by the view it receives. Adding a key needs a field, a lookup here and a release
    // in unbind.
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
    // Last listener wired; together with the eleven above and the one on tvPwdTime it makes the
    // thirteen released in unbind.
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
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvPwdMunber1 = null;
    target.ivPwdLine1 = null;
    target.tvPwdMunber2 = null;
    target.ivPwdLine2 = null;
    target.tvPwdMunber3 = null;
    target.ivPwdLine3 = null;
    target.tvPwdMunber4 = null;
    target.ivPwdLine4 = null;
    // From here on, the activity's view fields are null, so anything reading them after unbind
    // must check for null.
    target.tvPwdTime = null;

    // Release order differs from binding order, which is harmless because each view is handled
    // independently. A view left out would keep its listener and the activity with it.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625155.setOnClickListener(null);
    view2131625155 = null;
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

    // Nulling target last arms the check at the top of this method.
    this.target = null;
  }
}
