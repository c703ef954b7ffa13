/*
 * Connects AddStaffActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, stores it in the target, and gives three views a
 * debouncing click listener that forwards to onViewClicked. Those three views are kept in fields
 * so that unbind can detach them. unbind clears every bound field and listener, and calling it a
 * second time throws IllegalStateException.
 */
package com.ixtazo.mashangfu.activityme.store.addstaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AddStaffActivity_ViewBinding<T extends AddStaffActivity> implements Unbinder {
  protected T target;

  private View view2131625042;

  private View view2131624102;

  private View view2131624407;

  @UiThread
  public AddStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout or the view has the
    // wrong type, so a broken layout fails here during construction.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131625042 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_staff_type, "field 'etAddStaffType' and method 'onViewClicked'");
    target.etAddStaffType = Utils.castView(view, R.id.et_add_staff_type, "field 'etAddStaffType'", EditText.class);
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddStaffName = Utils.findRequiredViewAsType(source, R.id.et_add_staff_name, "field 'etAddStaffName'", EditText.class);
    target.etAddStaffPhone = Utils.findRequiredViewAsType(source, R.id.et_add_staff_phone, "field 'etAddStaffPhone'", EditText.class);
    target.etAddStaffPwd = Utils.findRequiredViewAsType(source, R.id.et_add_staff_pwd, "field 'etAddStaffPwd'", EditText.class);
    // The back view has no field in the activity; it is looked up only so the listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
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
    // target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etAddStaffType = null;
    target.etAddStaffName = null;
    target.etAddStaffPhone = null;
    target.etAddStaffPwd = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable after unbinding.
    view2131625042.setOnClickListener(null);
    view2131625042 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
