/*
 * Connects ApplyEquActivity's annotated fields and click method to the views under a given root.
 * The constructor looks up each view by id, casts it into the activity's field, and routes clicks
 * from four views to onViewClicked. unbind undoes all of this. A missing view or a wrong type
 * fails at lookup with a message naming the field or method. The constructor must run before the
 * activity touches these fields, and unbind may run only once.
 */
package com.ixtazo.mashangfu.activityme.equipment.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ApplyEquActivity_ViewBinding<T extends ApplyEquActivity> implements Unbinder {
  protected T target;

  /**
   * Views that got click listeners, kept so unbind can remove them. The back and commit views have
   * no field in the activity.
   */
  private View etAppTypeView;

  private View etAppAddressView;

  private View llBassBackView;

  private View butCommitView;

  @UiThread
  public ApplyEquActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_app_type, "field 'etAppType' and method 'onViewClicked'");
    target.etAppType = Utils.castView(view, R.id.et_app_type, "field 'etAppType'", EditText.class);
    etAppTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAppName = Utils.findRequiredViewAsType(source, R.id.et_app_name, "field 'etAppName'", EditText.class);
    target.etAppPhone = Utils.findRequiredViewAsType(source, R.id.et_app_phone, "field 'etAppPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_app_address, "field 'etAppAddress' and method 'onViewClicked'");
    target.etAppAddress = Utils.castView(view, R.id.et_app_address, "field 'etAppAddress'", EditText.class);
    etAppAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAppDetails = Utils.findRequiredViewAsType(source, R.id.ed_app_details, "field 'edAppDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is bound only for clicks. The activity reads its data from the text fields
    // at click time.
    view = Utils.findRequiredView(source, R.id.but_commit, "method 'onViewClicked'");
    butCommitView = view;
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
    // A second call finds target already null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity fields and removing the listeners stops the views from being reached
    // after teardown. target is cleared last so a repeated call is detected.
    target.tvBaseTitle = null;
    target.etAppType = null;
    target.etAppName = null;
    target.etAppPhone = null;
    target.etAppAddress = null;
    target.edAppDetails = null;

    etAppTypeView.setOnClickListener(null);
    etAppTypeView = null;
    etAppAddressView.setOnClickListener(null);
    etAppAddressView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butCommitView.setOnClickListener(null);
    butCommitView = null;

    this.target = null;
  }
}
