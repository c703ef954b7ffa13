/*
 * Binds the views of the flower-stages screen into its activity's fields, routes taps from nine
 * views to the activity's single onViewClicked handler, and undoes all of it in unbind. The
 * constructor looks each view up by id in the source view and stores it on the target. For each
 * clickable view it also keeps a local reference so that unbind can later detach the listener. The
 * constructor must run before the activity touches any bound field. unbind may run only once;
 * after it, the fields are null again.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class FlowerStagesActivity_ViewBinding<T extends FlowerStagesActivity> implements Unbinder {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each of these View fields exists only so unbind can remove the click listener it attached;
   * they mirror the clickable views one for one.
   */
  private View llBassBillView;

  private View etFlowerModeView;

  private View etFlowerNumberView;

  private View etFlowerBearView;

  private View etFlowerStoreView;

  private View tvRemarksShowView;

  private View butFlowerScanView;

  private View butFlowerCodeView;

  /**
   * The back view has no field on the activity, so this reference is the only handle unbind has on
   * it.
   */
  private View llBassBackView;

  @UiThread
  public FlowerStagesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Clickable views are found untyped first, because the same View is needed both for the typed
    // field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_bill, "field 'llBassBill' and method 'onViewClicked'");
    target.llBassBill = Utils.castView(view, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    llBassBillView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        // All nine clickable views share this one handler, so onViewClicked must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The price field gets no listener, so it only takes typed input, unlike the four fields below
    // it, which react to taps.
    target.etFlowerPrice = Utils.findRequiredViewAsType(source, R.id.et_flower_price, "field 'etFlowerPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_flower_mode, "field 'etFlowerMode' and method 'onViewClicked'");
    target.etFlowerMode = Utils.castView(view, R.id.et_flower_mode, "field 'etFlowerMode'", EditText.class);
    etFlowerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_number, "field 'etFlowerNumber' and method 'onViewClicked'");
    target.etFlowerNumber = Utils.castView(view, R.id.et_flower_number, "field 'etFlowerNumber'", EditText.class);
    etFlowerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_bear, "field 'etFlowerBear' and method 'onViewClicked'");
    target.etFlowerBear = Utils.castView(view, R.id.et_flower_bear, "field 'etFlowerBear'", EditText.class);
    etFlowerBearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_store, "field 'etFlowerStore' and method 'onViewClicked'");
    target.etFlowerStore = Utils.castView(view, R.id.et_flower_store, "field 'etFlowerStore'", EditText.class);
    etFlowerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, so code on the activity side must not cast it to EditText.
    target.etFlowerPayment = Utils.findRequiredViewAsType(source, R.id.et_flower_payment, "field 'etFlowerPayment'", TextView.class);
    target.tvRemarksHide = Utils.findRequiredViewAsType(source, R.id.tv_remarks_hide, "field 'tvRemarksHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks_show, "field 'tvRemarksShow' and method 'onViewClicked'");
    target.tvRemarksShow = Utils.castView(view, R.id.tv_remarks_show, "field 'tvRemarksShow'", TextView.class);
    tvRemarksShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarksName = Utils.findRequiredViewAsType(source, R.id.et_remarks_name, "field 'etRemarksName'", EditText.class);
    target.etRemarksPhone = Utils.findRequiredViewAsType(source, R.id.et_remarks_phone, "field 'etRemarksPhone'", EditText.class);
    target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
    // The three repayment views are display-only; nothing here attaches a listener to them.
    target.tvRepaymentEach = Utils.findRequiredViewAsType(source, R.id.tv_repayment_each, "field 'tvRepaymentEach'", TextView.class);
    target.tvRepaymentNumber = Utils.findRequiredViewAsType(source, R.id.tv_repayment_number, "field 'tvRepaymentNumber'", TextView.class);
    target.tvRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_repayment_total, "field 'tvRepaymentTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_flower_scan, "field 'butFlowerScan' and method 'onViewClicked'");
    target.butFlowerScan = Utils.castView(view, R.id.but_flower_scan, "field 'butFlowerScan'", Button.class);
    butFlowerScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_flower_code, "field 'butFlowerCode' and method 'onViewClicked'");
    target.butFlowerCode = Utils.castView(view, R.id.but_flower_code, "field 'butFlowerCode'", Button.class);
    butFlowerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click, so the activity has no field to null out for it
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this twice throws, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to views of a layout that may be
    // discarded.
    target.tvBaseTitle = null;
    target.llBassBill = null;
    target.etFlowerPrice = null;
    target.etFlowerMode = null;
    target.etFlowerNumber = null;
    target.etFlowerBear = null;
    target.etFlowerStore = null;
    target.etFlowerPayment = null;
    target.tvRemarksHide = null;
    target.tvRemarksShow = null;
    target.etRemarksName = null;
    target.etRemarksPhone = null;
    target.etRemarksInfo = null;
    target.tvRepaymentEach = null;
    target.tvRepaymentNumber = null;
    target.tvRepaymentTotal = null;
    target.butFlowerScan = null;
    target.butFlowerCode = null;

    // Each listener is an anonymous class holding the activity, so removing it breaks the link
    // from the view back to the activity.
    llBassBillView.setOnClickListener(null);
    llBassBillView = null;
    etFlowerModeView.setOnClickListener(null);
    etFlowerModeView = null;
    etFlowerNumberView.setOnClickListener(null);
    etFlowerNumberView = null;
    etFlowerBearView.setOnClickListener(null);
    etFlowerBearView = null;
    etFlowerStoreView.setOnClickListener(null);
    etFlowerStoreView = null;
    tvRemarksShowView.setOnClickListener(null);
    tvRemarksShowView = null;
    butFlowerScanView.setOnClickListener(null);
    butFlowerScanView = null;
    butFlowerCodeView.setOnClickListener(null);
    butFlowerCodeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Set last, after every field and listener is cleared, so a null target always means the
    // bindings are gone.
    this.target = null;
  }
}
