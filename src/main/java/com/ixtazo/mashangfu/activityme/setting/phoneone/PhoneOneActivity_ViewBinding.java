/*
 * Binds a PhoneOneActivity screen. It stores an EditText, an ImageView and a Button on the
 * activity, and routes clicks from three views (the button, the back view and ll_phone_eye) to
 * onViewClicked. unbind clears those fields and listeners and then the target, so it can run only
 * once.
 */
package com.ixtazo.mashangfu.activityme.setting.phoneone;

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

public class PhoneOneActivity_ViewBinding<T extends PhoneOneActivity> implements Unbinder {
  protected T target;

  private View view2131625371;

  private View view2131624407;

  private View view2131625372;

  /**
   * Any missing or mistyped view throws during construction, leaving the earlier fields set on
   * target.
   */
  @UiThread
  public PhoneOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhonePwd = Utils.findRequiredViewAsType(source, R.id.et_phone_pwd, "field 'etPhonePwd'", EditText.class);
    // ivPhoneEye gets no listener. Taps on ll_phone_eye are what reach onViewClicked.
    target.ivPhoneEye = Utils.findRequiredViewAsType(source, R.id.iv_phone_eye, "field 'ivPhoneEye'", ImageView.class);
    // The button is fetched once, cast to Button for the field, and given the listener. The field
    // and the click source are therefore the same object.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'butNext' and method 'onViewClicked'");
    target.butNext = Utils.castView(view, R.id.but_next, "field 'butNext'", Button.class);
    view2131625371 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_phone_eye, "method 'onViewClicked'");
    view2131625372 = view;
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
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhonePwd = null;
    target.ivPhoneEye = null;
    target.butNext = null;

    // Each listener captured the target, so it is detached before the binding drops its view
    // references.
    view2131625371.setOnClickListener(null);
    view2131625371 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625372.setOnClickListener(null);
    view2131625372 = null;

    this.target = null;
  }
}
