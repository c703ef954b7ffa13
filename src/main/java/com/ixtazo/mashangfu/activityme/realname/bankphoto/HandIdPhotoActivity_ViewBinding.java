/*
 * Binds HandIdPhotoActivity's layout to its fields and routes clicks on four views to its one
 * onViewClicked method. The constructor looks up every view as required, so it fails at once if
 * the layout lacks one of these ids or holds the wrong widget type. The private view fields keep
 * each clicked view so that unbind can later detach its listener and drop every reference. unbind
 * may run only once.
 */
package com.ixtazo.mashangfu.activityme.realname.bankphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class HandIdPhotoActivity_ViewBinding<T extends HandIdPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three below hold the clicked views only so that unbind can remove their
   * listeners.
   */
  private View view2131624880;

  private View view2131625181;

  private View view2131625182;

  private View view2131624407;

  @UiThread
  public HandIdPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The title above is only stored. From here on, each view is both stored on the target and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    // Every listener here is debounced, which drops rapid repeat taps. All four call the same
    // onViewClicked, so the activity tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouchi_photo, "field 'ivShouchiPhoto' and method 'onViewClicked'");
    target.ivShouchiPhoto = Utils.castView(view, R.id.iv_shouchi_photo, "field 'ivShouchiPhoto'", ImageView.class);
    view2131625181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouchi_delete, "field 'ivShouchiDelete' and method 'onViewClicked'");
    target.ivShouchiDelete = Utils.castView(view, R.id.iv_shouchi_delete, "field 'ivShouchiDelete'", ImageView.class);
    view2131625182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view gets a listener but no field on the target, so only this binding keeps a
    // reference to it.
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
    // A second call, made after target was cleared below, throws here rather than failing later on
    // null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseComplete = null;
    target.ivShouchiPhoto = null;
    target.ivShouchiDelete = null;

    // Listeners are detached before the references are dropped. Otherwise the views would keep
    // handlers that still point at the activity.
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131625181.setOnClickListener(null);
    view2131625181 = null;
    view2131625182.setOnClickListener(null);
    view2131625182 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Clearing target last is what arms the guard above against a repeated unbind.
    this.target = null;
  }
}
