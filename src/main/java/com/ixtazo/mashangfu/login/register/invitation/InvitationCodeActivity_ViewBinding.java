/*
 * Connects InvitationCodeActivity to its layout through Butter Knife. The constructor fills the
 * activity's four image fields and four code text fields. It then attaches click handlers to the
 * back view, ten keypad views and a delete view, all of which forward the clicked view to the
 * activity's onViewClicked. Those twelve clicked views are kept here so unbind can remove their
 * listeners, clear the activity's fields and drop the target. unbind may run only once.
 */
package com.ixtazo.mashangfu.login.register.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class InvitationCodeActivity_ViewBinding<T extends InvitationCodeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * Apart from the target, the fields here hold only views with click handlers, so unbind can
   * reach them; none of these views is stored in the activity.
   */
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

  @UiThread
  public InvitationCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The eight image and text views are bound as plain fields with no click handler.
    target.ivInvitationCode1 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code1, "field 'ivInvitationCode1'", ImageView.class);
    target.ivInvitationCode2 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code2, "field 'ivInvitationCode2'", ImageView.class);
    target.ivInvitationCode3 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code3, "field 'ivInvitationCode3'", ImageView.class);
    target.ivInvitationCode4 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code4, "field 'ivInvitationCode4'", ImageView.class);
    target.tvInvitationCode1 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code1, "field 'tvInvitationCode1'", TextView.class);
    target.tvInvitationCode2 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code2, "field 'tvInvitationCode2'", TextView.class);
    target.tvInvitationCode3 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code3, "field 'tvInvitationCode3'", TextView.class);
    target.tvInvitationCode4 = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code4, "field 'tvInvitationCode4'", TextView.class);
    // The back view gets only a handler, and it is kept in view2131624407 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // All twelve handlers call the same onViewClicked, so the activity must tell back, the keys
    // and delete apart by the view passed in. Rapid repeat clicks are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Keys ll_forgot_shu1 to ll_forgot_shu9, then ll_forgot_shu0 and ll_forgot_delete, follow the
    // same pattern: find, keep in a field here, attach a forwarding handler.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets it drop the views; code that reads them after unbind gets
    // null.
    target.ivInvitationCode1 = null;
    target.ivInvitationCode2 = null;
    target.ivInvitationCode3 = null;
    target.ivInvitationCode4 = null;
    target.tvInvitationCode1 = null;
    target.tvInvitationCode2 = null;
    target.tvInvitationCode3 = null;
    target.tvInvitationCode4 = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // alive and stops late clicks from reaching it.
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

    // Cleared last, so any further call fails the guard above.
    this.target = null;
  }
}
