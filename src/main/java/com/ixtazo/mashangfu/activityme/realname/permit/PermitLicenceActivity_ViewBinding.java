/*
 * Binds PermitLicenceActivity's title, permit photo, its delete icon and complete button into
 * fields, and gives debounced listeners to those views except the title, plus the back view. Every
 * listener calls the activity's one onViewClicked. Each lookup is required, so construction throws
 * if an id is missing or holds another widget type. unbind reverses all of it and can run only
 * once.
 */
package com.ixtazo.mashangfu.activityme.realname.permit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class PermitLicenceActivity_ViewBinding<T extends PermitLicenceActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps a clicked view so that unbind can remove its listener.
   */
  private View view2131625367;

  private View view2131625368;

  private View view2131624880;

  private View view2131624407;

  @UiThread
  public PermitLicenceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is stored without a click listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_permit_photo, "field 'ivPermitPhoto' and method 'onViewClicked'");
    target.ivPermitPhoto = Utils.castView(view, R.id.iv_permit_photo, "field 'ivPermitPhoto'", ImageView.class);
    view2131625367 = view;
    // The debounced listener drops quick repeat taps. Since all four listeners call onViewClicked,
    // the activity must switch on the passed view to tell photo, delete, complete and back apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_permit_delete, "field 'ivPermitDelete' and method 'onViewClicked'");
    target.ivPermitDelete = Utils.castView(view, R.id.iv_permit_delete, "field 'ivPermitDelete'", ImageView.class);
    view2131625368 = view;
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
    // The back view gets only a listener and has no field on the activity.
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
    // target is nulled at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivPermitPhoto = null;
    target.ivPermitDelete = null;
    target.tvBaseComplete = null;

    // Listeners come off before the references are cleared, so no view keeps a handler leading
    // back to the activity.
    view2131625367.setOnClickListener(null);
    view2131625367 = null;
    view2131625368.setOnClickListener(null);
    view2131625368 = null;
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Clearing target last is what triggers the guard on any later unbind.
    this.target = null;
  }
}
