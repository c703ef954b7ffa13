/*
 * Looks up the views of a ModifyPaymentActivity layout inside a given root view, stores eight of
 * them in the activity's fields, and attaches click listeners to thirteen others. Every listener
 * forwards to the activity's single onViewClicked method. The constructor does all the binding in
 * one pass, and unbind reverses it by nulling the activity fields and detaching each listener. The
 * only state shared between the two is the target reference. unbind may run only once after
 * construction, because it clears that reference and a second call throws.
 */
package com.ixtazo.mashangfu.activityme.setting.modifypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * Besides the target, this class keeps one field for each clickable view. None of those views is
 * stored on the activity, so these fields are the only way unbind can reach them to remove their
 * listeners.
 */
public class ModifyPaymentActivity_ViewBinding<T extends ModifyPaymentActivity> implements Unbinder {
  protected T target;

  private View view2131624407;

  private View view2131625287;

  private View view2131624947;

  private View view2131624948;

  private View view2131624949;

  private View view2131624950;

  private View view2131624951;

  private View view2131624952;

  private View view2131624953;

  private View view2131624954;

  private View view2131624955;

  private View view2131624956;

  private View view2131624957;

  /**
   * Each required lookup throws if the layout lacks the id. A missing view therefore aborts
   * construction partway, leaving the fields assigned so far set on target, and no Unbinder is
   * returned to clear them. The target parameter is final because every anonymous listener below
   * captures it.
   */
  @UiThread
  public ModifyPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the error message. findRequiredViewAsType also casts
    // the view, so a layout view of the wrong class fails here rather than at its first use in the
    // activity.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The six EditText fields are bound only as references and get no listener in this class.
    target.etModifyPwd1 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd1, "field 'etModifyPwd1'", EditText.class);
    target.etModifyPwd2 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd2, "field 'etModifyPwd2'", EditText.class);
    target.etModifyPwd3 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd3, "field 'etModifyPwd3'", EditText.class);
    target.etModifyPwd4 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd4, "field 'etModifyPwd4'", EditText.class);
    target.etModifyPwd5 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd5, "field 'etModifyPwd5'", EditText.class);
    target.etModifyPwd6 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd6, "field 'etModifyPwd6'", EditText.class);
    target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
    // Every listener calls the same onViewClicked, so the passed View is the only thing telling
    // the activity which of the thirteen views was tapped. DebouncingOnClickListener drops a click
    // that arrives before the re-enable posted by the previous debounced click has run. This keeps
    // a fast double tap from being delivered twice.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_modify_forgot is wired exactly like the back view. Its reference lives only in
    // view2131625287, for use by unbind.
    view = Utils.findRequiredView(source, R.id.tv_modify_forgot, "method 'onViewClicked'");
    view2131625287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys ll_bank_shu1 to ll_bank_shu9, then ll_bank_shu0 and ll_bank_delete, each repeat the
    // same three steps: find the view, remember it in its own field, and attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
    view2131624947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
    view2131624948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
    view2131624949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
    view2131624950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
    view2131624951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
    view2131624952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
    view2131624953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
    view2131624954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
    view2131624955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
    view2131624956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
    view2131624957 = view;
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
    // The target is nulled at the end of this method. A second call therefore stops here instead
    // of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.etModifyPwd1 = null;
    target.etModifyPwd2 = null;
    target.etModifyPwd3 = null;
    target.etModifyPwd4 = null;
    target.etModifyPwd5 = null;
    target.etModifyPwd6 = null;
    target.appBankKeyboard = null;

    // Each listener holds the captured target, so it is removed from its view before the reference
    // is dropped. Otherwise the view hierarchy would keep the activity reachable after unbind.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625287.setOnClickListener(null);
    view2131625287 = null;
    view2131624947.setOnClickListener(null);
    view2131624947 = null;
    view2131624948.setOnClickListener(null);
    view2131624948 = null;
    view2131624949.setOnClickListener(null);
    view2131624949 = null;
    view2131624950.setOnClickListener(null);
    view2131624950 = null;
    view2131624951.setOnClickListener(null);
    view2131624951 = null;
    view2131624952.setOnClickListener(null);
    view2131624952 = null;
    view2131624953.setOnClickListener(null);
    view2131624953 = null;
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624955.setOnClickListener(null);
    view2131624955 = null;
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;

    // Clearing the target last is what the null check above relies on to detect a repeated call.
    this.target = null;
  }
}
