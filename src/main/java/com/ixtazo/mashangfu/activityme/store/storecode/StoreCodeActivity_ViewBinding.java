/*
 * Wires the activity's annotated fields and click handler to the views of its layout. The
 * constructor finds each view by id, casts it to the field's type and assigns it, and it attaches
 * debounced listeners to tv_code_photo and ll_bass_back that forward to onViewClicked. unbind
 * clears those fields and listeners, and the stored target acts as a one-time flag.
 */
package com.ixtazo.mashangfu.activityme.store.storecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class StoreCodeActivity_ViewBinding<T extends StoreCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View viewTvCodePhoto;

  private View viewLlBassBack;

  @UiThread
  public StoreCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    // The view is looked up once, stored in the field and given the listener, so both refer to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tv_code_photo, "field 'tv_code_photo' and method 'onViewClicked'");
    target.tv_code_photo = Utils.castView(view, R.id.tv_code_photo, "field 'tv_code_photo'", TextView.class);
    viewTvCodePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    // ll_bass_back has no field in the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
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
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvCodeName = null;
    target.ivCodeIcon = null;
    target.tv_code_photo = null;
    target.llCode = null;
    target.llCodeBack = null;
    target.tvCodeFail = null;
    target.ivCodeSuccess = null;

    viewTvCodePhoto.setOnClickListener(null);
    viewTvCodePhoto = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
  }
}
