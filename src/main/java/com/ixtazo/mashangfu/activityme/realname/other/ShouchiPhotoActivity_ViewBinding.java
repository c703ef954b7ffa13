/*
 * Binds ShouchiPhotoActivity's title, shou photo, its delete icon and complete button into its
 * fields, and gives debounced click listeners to every view but the title, plus the back view. All
 * listeners call onViewClicked. The lookups are required, so a missing id or wrong widget type
 * makes the constructor throw. unbind undoes the wiring once, and a second call throws.
 */
package com.ixtazo.mashangfu.activityme.realname.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ShouchiPhotoActivity_ViewBinding<T extends ShouchiPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * These four view fields exist only so that unbind can detach the listeners it set.
   */
  private View view2131625558;

  private View view2131625559;

  private View view2131624880;

  private View view2131624407;

  @UiThread
  public ShouchiPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title gets a field but no listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shou_photo, "field 'ivShouPhoto' and method 'onViewClicked'");
    target.ivShouPhoto = Utils.castView(view, R.id.iv_shou_photo, "field 'ivShouPhoto'", ImageView.class);
    view2131625558 = view;
    // The listener is debounced against rapid repeat taps and shares onViewClicked with the other
    // three, so the activity tells photo, delete, complete and back apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shou_delete, "field 'ivShouDelete' and method 'onViewClicked'");
    target.ivShouDelete = Utils.castView(view, R.id.iv_shou_delete, "field 'ivShouDelete'", ImageView.class);
    view2131625559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is wired for clicks but never stored on the activity.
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
    // Throws if unbind already ran, since target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivShouPhoto = null;
    target.ivShouDelete = null;
    target.tvBaseComplete = null;

    // Removes each listener before dropping the view, so the views stop referencing the activity
    // through their handlers.
    view2131625558.setOnClickListener(null);
    view2131625558 = null;
    view2131625559.setOnClickListener(null);
    view2131625559 = null;
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Nulling target last arms the guard for any repeated call.
    this.target = null;
  }
}
