/*
 * Connects AddTeacherActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's fields and gives six clickable views a debounced listener that
 * forwards to onViewClicked. The clickable views are also kept here, because the back row and the
 * picker rows have no field in the activity, so unbind can detach their listeners. unbind clears
 * the activity's fields and these references, and it can run only once.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AddTeacherActivity_ViewBinding<T extends AddTeacherActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131624770;

  private View view2131624771;

  private View view2131624774;

  private View view2131624407;

  private View view2131624768;

  private View view2131624772;

  /**
   * Must run on the UI thread; it throws if a listed view is missing from source or has the wrong
   * type.
   */
  @UiThread
  public AddTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and each one is copied into its own field before the
    // next lookup.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvAddSchool = Utils.findRequiredViewAsType(source, R.id.tv_add_school, "field 'tvAddSchool'", TextView.class);
    target.tvAddClass = Utils.findRequiredViewAsType(source, R.id.tv_add_class, "field 'tvAddClass'", TextView.class);
    target.tvAddTeacher = Utils.findRequiredViewAsType(source, R.id.tv_add_teacher, "field 'tvAddTeacher'", TextView.class);
    // The description string names the field and method that need this view, and it shows up in
    // the error when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_add_jiaoshi, "field 'tvAddJiaoshi' and method 'onViewClicked'");
    target.tvAddJiaoshi = Utils.castView(view, R.id.tv_add_jiaoshi, "field 'tvAddJiaoshi'", TextView.class);
    view2131624770 = view;
    // The debounced listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_banzhuren, "field 'tvAddBanzhuren' and method 'onViewClicked'");
    target.tvAddBanzhuren = Utils.castView(view, R.id.tv_add_banzhuren, "field 'tvAddBanzhuren'", TextView.class);
    view2131624771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_teacher, "field 'btAddTeacher' and method 'onViewClicked'");
    target.btAddTeacher = Utils.castView(view, R.id.bt_add_teacher, "field 'btAddTeacher'", Button.class);
    view2131624774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is bound by method only, so the activity has no field for it and this reference
    // is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_class, "method 'onViewClicked'");
    view2131624768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_teacher, "method 'onViewClicked'");
    view2131624772 = view;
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
    // A second unbind throws here because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvAddSchool = null;
    target.tvAddClass = null;
    target.tvAddTeacher = null;
    target.tvAddJiaoshi = null;
    target.tvAddBanzhuren = null;
    target.btAddTeacher = null;

    // Removing the listeners drops their hold on the activity even if the views live on.
    view2131624770.setOnClickListener(null);
    view2131624770 = null;
    view2131624771.setOnClickListener(null);
    view2131624771 = null;
    view2131624774.setOnClickListener(null);
    view2131624774 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624768.setOnClickListener(null);
    view2131624768 = null;
    view2131624772.setOnClickListener(null);
    view2131624772 = null;

    this.target = null;
  }
}
