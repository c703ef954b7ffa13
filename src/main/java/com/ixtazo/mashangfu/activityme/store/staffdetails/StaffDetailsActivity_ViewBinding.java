/*
 * Connects StaffDetailsActivity to its layout with ButterKnife. The constructor looks up each view
 * in source, stores it in the activity's fields, and gives five clickable views a listener that
 * forwards to onViewClicked. The clickable views are also kept here, so unbind can detach their
 * listeners and clear every field. unbind may run only once per binding.
 */
package com.ixtazo.mashangfu.activityme.store.staffdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class StaffDetailsActivity_ViewBinding<T extends StaffDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held so unbind can remove their listeners; the back row has no activity
   * field and is held only here.
   */
  private View view2131625040;
  private View view2131625042;
  private View view2131624881;
  private View view2131624885;
  private View view2131624407;

  @UiThread
  public StaffDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from source, naming the field in the message;
    // the typed variant also casts the view to the given class.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131625040 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131625042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_st_type, "field 'etStType' and method 'onViewClicked'");
    target.etStType = Utils.castView(view, R.id.et_st_type, "field 'etStType'", EditText.class);
    view2131624881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStName = Utils.findRequiredViewAsType(source, R.id.et_st_name, "field 'etStName'", EditText.class);
    target.etStPhone = Utils.findRequiredViewAsType(source, R.id.et_st_phone, "field 'etStPhone'", EditText.class);
    target.etStPwd = Utils.findRequiredViewAsType(source, R.id.et_st_pwd, "field 'etStPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_st_detele, "field 'tvStDetele' and method 'onViewClicked'");
    target.tvStDetele = Utils.castView(view, R.id.tv_st_detele, "field 'tvStDetele'", TextView.class);
    view2131624885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is bound only for its click; the activity has no field for it.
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
    // A second call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.tvBaseConserve = null;
    target.etStType = null;
    target.etStName = null;
    target.etStPhone = null;
    target.etStPwd = null;
    target.tvStDetele = null;

    // Removing each listener drops its reference to target before the held view is released.
    view2131625040.setOnClickListener(null);
    view2131625040 = null;
    view2131625042.setOnClickListener(null);
    view2131625042 = null;
    view2131624881.setOnClickListener(null);
    view2131624881 = null;
    view2131624885.setOnClickListener(null);
    view2131624885 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Marks this binding as spent, which the check at the top of unbind relies on.
    this.target = null;
  }
}
