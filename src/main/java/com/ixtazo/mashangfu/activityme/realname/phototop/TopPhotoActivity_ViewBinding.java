/*
 * Connects the top-photo screen's views to a TopPhotoActivity and sends taps on the photo, the
 * delete icon, the complete text and the back row to its onViewClicked method. The constructor
 * finds each view in source and stores it on the target. For clickable views it also keeps the
 * view in a private field, so unbind can remove the listener later. unbind undoes all of this and
 * may run only once per binding.
 */
package com.ixtazo.mashangfu.activityme.realname.phototop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class TopPhotoActivity_ViewBinding<T extends TopPhotoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind. A null value here is how unbind detects
   * that the bindings were already released.
   */
  protected T target;

  private View view2131625606;

  private View view2131625607;

  private View view2131624880;

  private View view2131624407;

  @UiThread
  public TopPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and its message includes the
    // description string. A missing id therefore fails during binding instead of leaving a null
    // field. castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_top_photo, "field 'ivTopPhoto' and method 'onViewClicked'");
    target.ivTopPhoto = Utils.castView(view, R.id.iv_top_photo, "field 'ivTopPhoto'", ImageView.class);
    view2131625606 = view;
    // All four listeners call the same onViewClicked and pass the tapped view, so any behaviour
    // specific to one view has to be chosen from that argument. The debouncing listener merges
    // rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_delete, "field 'ivTopDelete' and method 'onViewClicked'");
    target.ivTopDelete = Utils.castView(view, R.id.iv_top_delete, "field 'ivTopDelete'", ImageView.class);
    view2131625607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field on the target, so view2131624407 is the only reference unbind can
    // use to detach its listener.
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
    // A second call finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first so the activity keeps no view references; listeners are removed
    // next so later taps no longer reach it.
    target.ivTopPhoto = null;
    target.ivTopDelete = null;
    target.tvBaseTitle = null;
    target.tvBaseComplete = null;

    view2131625606.setOnClickListener(null);
    view2131625606 = null;
    view2131625607.setOnClickListener(null);
    view2131625607 = null;
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
