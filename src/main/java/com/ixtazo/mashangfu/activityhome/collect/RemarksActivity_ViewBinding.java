/*
 * Wires RemarksActivity's views to its fields and its click handler, and undoes that wiring in
 * unbind. The constructor looks up each required view in source, throwing if an id is missing, and
 * assigns it to the target. It also attaches a debouncing listener that forwards clicks on the
 * confirm and back views to onViewClicked. The two clicked views are kept in fields so unbind can
 * detach their listeners; unbind clears everything and throws if called twice.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RemarksActivity_ViewBinding<T extends RemarksActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can remove its click listener.
   */
  private View view2131625039;

  /**
   * Holds the back view, which has a listener but no field on the target.
   */
  private View view2131624407;

  @UiThread
  public RemarksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_determine, "field 'tvBaseDetermine' and method 'onViewClicked'");
    target.tvBaseDetermine = Utils.castView(view, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    view2131625039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseDetermine = null;
    target.etRemarksInfo = null;

    view2131625039.setOnClickListener(null);
    view2131625039 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
