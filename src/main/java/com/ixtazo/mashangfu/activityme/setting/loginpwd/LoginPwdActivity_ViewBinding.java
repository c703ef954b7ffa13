/*
 * Connects the change-login-password screen's views to a LoginPwdActivity. The title, three
 * password inputs and their three eye images are stored as fields without listeners. The commit
 * button is both stored and clickable. The three eye rows, the back row and the forgot-password
 * view are bound for clicks only. All six listeners forward the tapped view to onViewClicked.
 * unbind clears the eight fields, detaches the six listeners and throws on a repeated call.
 */
package com.ixtazo.mashangfu.activityme.setting.loginpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class LoginPwdActivity_ViewBinding<T extends LoginPwdActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this before doing anything else.
   */
  protected T target;

  /**
   * Six private fields, one per clickable view, kept so unbind can remove each listener even where
   * the activity has no field.
   */
  private View view2131624762;

  private View view2131624407;

  private View view2131625222;

  private View view2131625223;

  private View view2131625224;

  private View view2131625225;

  @UiThread
  public LoginPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Each input and its eye image are found and cast in one step. The call throws if the id is
    // missing or the type differs.
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditText.class);
    // The eye images get no listener of their own; taps are taken by the ll_*_eye rows bound
    // below.
    target.ivPwdOldEye = Utils.findRequiredViewAsType(source, R.id.iv_pwd_old_eye, "field 'ivPwdOldEye'", ImageView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.ivNewPwdEye = Utils.findRequiredViewAsType(source, R.id.iv_new_pwd_eye, "field 'ivNewPwdEye'", ImageView.class);
    target.etNewsPwd = Utils.findRequiredViewAsType(source, R.id.et_news_pwd, "field 'etNewsPwd'", EditText.class);
    target.ivNewsPwdEye = Utils.findRequiredViewAsType(source, R.id.iv_news_pwd_eye, "field 'ivNewsPwdEye'", ImageView.class);
    // castView throws if the commit view is not a Button in the layout.
    view = Utils.findRequiredView(source, R.id.but_commit, "field 'butCommit' and method 'onViewClicked'");
    target.butCommit = Utils.castView(view, R.id.but_commit, "field 'butCommit'", Button.class);
    view2131624762 = view;
    // Every listener here calls the same onViewClicked with the tapped view, so the view argument
    // decides which action runs. Rapid repeated taps are merged by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no target field, so only view2131624407 reaches it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three eye rows are bound for clicks only. A tap on the second arrives as onViewClicked
    // with the view found under R.id.ll_new_pwd_eye.
    view = Utils.findRequiredView(source, R.id.ll_pwd_old_eye, "method 'onViewClicked'");
    view2131625222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_pwd_eye, "method 'onViewClicked'");
    view2131625223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_pwd_eye, "method 'onViewClicked'");
    view2131625224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forgot-password view gets a listener but no field. It is looked up as a plain View, so
    // its type is not checked.
    view = Utils.findRequiredView(source, R.id.but_forgot_pwd, "method 'onViewClicked'");
    view2131625225 = view;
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
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etPwdOld = null;
    target.ivPwdOldEye = null;
    target.etNewPwd = null;
    target.ivNewPwdEye = null;
    target.etNewsPwd = null;
    target.ivNewsPwdEye = null;
    target.butCommit = null;

    // Listeners are removed after the target's fields are cleared, and each reference is dropped
    // only once its listener is gone.
    view2131624762.setOnClickListener(null);
    view2131624762 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625222.setOnClickListener(null);
    view2131625222 = null;
    view2131625223.setOnClickListener(null);
    view2131625223 = null;
    view2131625224.setOnClickListener(null);
    view2131625224 = null;
    view2131625225.setOnClickListener(null);
    view2131625225 = null;

    this.target = null;
  }
}
