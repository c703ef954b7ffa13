/*
 * Connects RegisterPwdActivity to its layout through Butter Knife. The constructor stores a
 * password edit text, a register button and an eye image in the activity's fields. It attaches
 * click handlers to the button, the back view and the ll_register_eye view, each forwarding to
 * onViewClicked. unbind clears the fields, detaches those three listeners and may run only once.
 */
package com.ixtazo.mashangfu.login.register.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RegisterPwdActivity_ViewBinding<T extends RegisterPwdActivity> implements Unbinder {
  protected T target;

  private View view2131625507;

  private View view2131624407;

  private View view2131625511;

  @UiThread
  public RegisterPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The password field and the eye image are plain fields with no handler; clicks are taken by
    // ll_register_eye, not by the image itself.
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    // The button is found once, cast for the field, and kept in view2131625507 so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    view2131625507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRegisterEye = Utils.findRequiredViewAsType(source, R.id.iv_register_eye, "field 'ivRegisterEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_eye, "method 'onViewClicked'");
    view2131625511 = view;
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
    // Once unbind has run, target is null and this check throws on any repeated call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRegisterPwd = null;
    target.btRegister = null;
    target.ivRegisterEye = null;

    // The listeners capture target, so they are removed to release the activity and to stop later
    // clicks from calling into it.
    view2131625507.setOnClickListener(null);
    view2131625507 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625511.setOnClickListener(null);
    view2131625511 = null;

    this.target = null;
  }
}
