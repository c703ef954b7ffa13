/*
 * Binds OtherLicenceActivity's three photo slots, each made of an image and a delete icon, plus
 * the title, the complete button and the back view. Every view except the title gets a debounced
 * listener that calls onViewClicked, so one handler serves all eight clickable views. The
 * constructor's lookups are required: a missing id or a wrong widget type makes it throw. The
 * private view fields record each view that got a listener, so unbind can detach them before
 * clearing the activity's fields. A second unbind throws.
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

public class OtherLicenceActivity_ViewBinding<T extends OtherLicenceActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clicked view: six for the photo slots, then the complete button and the back
   * view. unbind uses them to detach the listeners.
   */
  private View view2131625338;

  private View view2131625339;

  private View view2131625340;

  private View view2131625341;

  private View view2131625342;

  private View view2131625343;

  private View view2131624880;

  private View view2131624407;

  @UiThread
  public OtherLicenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The slots are bound in pairs, photo then delete, for slot 1, then 2, then 3. Each image is
    // stored under its own field, so slot n's views are ivOtherPhoton and ivOtherDeleten.
    view = Utils.findRequiredView(source, R.id.iv_other_photo1, "field 'ivOtherPhoto1' and method 'onViewClicked'");
    target.ivOtherPhoto1 = Utils.castView(view, R.id.iv_other_photo1, "field 'ivOtherPhoto1'", ImageView.class);
    view2131625338 = view;
    // Because all eight listeners call the same method, the activity must compare the passed view
    // against these fields or ids to know which slot and action was tapped. Taps repeated in quick
    // succession are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_delete1, "field 'ivOtherDelete1' and method 'onViewClicked'");
    target.ivOtherDelete1 = Utils.castView(view, R.id.iv_other_delete1, "field 'ivOtherDelete1'", ImageView.class);
    view2131625339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as slot 1 for the second slot's image.
    view = Utils.findRequiredView(source, R.id.iv_other_photo2, "field 'ivOtherPhoto2' and method 'onViewClicked'");
    target.ivOtherPhoto2 = Utils.castView(view, R.id.iv_other_photo2, "field 'ivOtherPhoto2'", ImageView.class);
    view2131625340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second slot's delete icon is stored and wired like the first.
    view = Utils.findRequiredView(source, R.id.iv_other_delete2, "field 'ivOtherDelete2' and method 'onViewClicked'");
    target.ivOtherDelete2 = Utils.castView(view, R.id.iv_other_delete2, "field 'ivOtherDelete2'", ImageView.class);
    view2131625341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last slot. The pattern is fixed at three, so another slot would need its own
    // field, listener and unbind lines.
    view = Utils.findRequiredView(source, R.id.iv_other_photo3, "field 'ivOtherPhoto3' and method 'onViewClicked'");
    target.ivOtherPhoto3 = Utils.castView(view, R.id.iv_other_photo3, "field 'ivOtherPhoto3'", ImageView.class);
    view2131625342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_delete3, "field 'ivOtherDelete3' and method 'onViewClicked'");
    target.ivOtherDelete3 = Utils.castView(view, R.id.iv_other_delete3, "field 'ivOtherDelete3'", ImageView.class);
    view2131625343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is the only view stored without a listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The complete button follows the slots, as both a field and a clickable view.
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets a listener only and is never stored on the activity.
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
    // Guards against a repeated call, because target becomes null when the first unbind finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all eight activity fields set in the constructor, so the activity no longer
    // references the views after unbinding.
    target.ivOtherPhoto1 = null;
    target.ivOtherDelete1 = null;
    target.ivOtherPhoto2 = null;
    target.ivOtherDelete2 = null;
    target.ivOtherPhoto3 = null;
    target.ivOtherDelete3 = null;
    target.tvBaseTitle = null;
    target.tvBaseComplete = null;

    // Detaches the eight listeners in the order they were set, then drops each view reference, so
    // no view keeps a handler pointing at the activity.
    view2131625338.setOnClickListener(null);
    view2131625338 = null;
    view2131625339.setOnClickListener(null);
    view2131625339 = null;
    view2131625340.setOnClickListener(null);
    view2131625340 = null;
    view2131625341.setOnClickListener(null);
    view2131625341 = null;
    view2131625342.setOnClickListener(null);
    view2131625342 = null;
    view2131625343.setOnClickListener(null);
    view2131625343 = null;
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Clearing target last is what makes the guard reject any later unbind.
    this.target = null;
  }
}
