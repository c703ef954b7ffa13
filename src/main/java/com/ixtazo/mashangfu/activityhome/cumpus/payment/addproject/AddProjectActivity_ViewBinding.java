/*
 * Connects AddProjectActivity to its layout. Five of the EditText fields are also click sources,
 * so each is stored both in the activity and here. Taps on them, on the back row and on the commit
 * button all reach onViewClicked through debounced listeners, while etProName is stored with no
 * click handling. unbind clears the seven activity fields, detaches the seven listeners and can
 * run only once.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class AddProjectActivity_ViewBinding<T extends AddProjectActivity> implements Unbinder {
  protected T target;

  private View view2131624756;

  private View view2131624757;

  private View view2131624758;

  private View view2131624759;

  private View view2131624761;

  private View view2131624407;

  private View view2131624762;

  /**
   * Throws at the first required view that is missing from source or has the wrong type, leaving
   * the later fields unset.
   */
  @UiThread
  public AddProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The field and the listener share one lookup of the view, so taps on this EditText go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_pro_school, "field 'etProSchool' and method 'onViewClicked'");
    target.etProSchool = Utils.castView(view, R.id.et_pro_school, "field 'etProSchool'", EditText.class);
    // Kept so unbind can remove the listener; the same pattern repeats for each clickable view
    // below.
    view2131624756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pro_type, "field 'etProType' and method 'onViewClicked'");
    target.etProType = Utils.castView(view, R.id.et_pro_type, "field 'etProType'", EditText.class);
    view2131624757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pro_grade, "field 'etProGrade' and method 'onViewClicked'");
    target.etProGrade = Utils.castView(view, R.id.et_pro_grade, "field 'etProGrade'", EditText.class);
    view2131624758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pro_object, "field 'etProObject' and method 'onViewClicked'");
    target.etProObject = Utils.castView(view, R.id.et_pro_object, "field 'etProObject'", EditText.class);
    view2131624759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field gets no listener, so this binding keeps no view reference for it.
    target.etProName = Utils.findRequiredViewAsType(source, R.id.et_pro_name, "field 'etProName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_pro_time, "field 'etProTime' and method 'onViewClicked'");
    target.etProTime = Utils.castView(view, R.id.et_pro_time, "field 'etProTime'", EditText.class);
    view2131624761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is bound by method only.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is bound by method only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.but_commit, "method 'onViewClicked'");
    view2131624762 = view;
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
    // Guards against a second unbind, since target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its views after unbinding.
    target.tvBaseTitle = null;
    target.etProSchool = null;
    target.etProType = null;
    target.etProGrade = null;
    target.etProObject = null;
    target.etProName = null;
    target.etProTime = null;

    // Each removal drops an anonymous listener that holds the final target reference.
    view2131624756.setOnClickListener(null);
    view2131624756 = null;
    view2131624757.setOnClickListener(null);
    view2131624757 = null;
    view2131624758.setOnClickListener(null);
    view2131624758 = null;
    view2131624759.setOnClickListener(null);
    view2131624759 = null;
    view2131624761.setOnClickListener(null);
    view2131624761 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624762.setOnClickListener(null);
    view2131624762 = null;

    this.target = null;
  }
}
