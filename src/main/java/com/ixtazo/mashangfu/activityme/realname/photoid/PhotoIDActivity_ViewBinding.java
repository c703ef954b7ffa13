/*
 * Connects PhotoIDActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id and assigns six fields. It also attaches debouncing click listeners to
 * four views, and every one of them forwards to onViewClicked. unbind reverses this by clearing
 * the fields, removing the listeners and dropping the target, so it can run only once per binding.
 */
package com.ixtazo.mashangfu.activityme.realname.photoid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class PhotoIDActivity_ViewBinding<T extends PhotoIDActivity> implements Unbinder {
  protected T target;

  /**
   * The four click targets are kept so that unbind can remove their listeners.
   */
  private View tvBaseCompleteView;

  private View llBassBackView;

  private View ivPhotoZhengCameraView;

  private View ivPhotoFanCameraView;

  @UiThread
  public PhotoIDActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain every id used here.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // tv_base_complete is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    tvBaseCompleteView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhotoZheng = Utils.findRequiredViewAsType(source, R.id.iv_photo_zheng, "field 'ivPhotoZheng'", ImageView.class);
    target.ivPhotoFan = Utils.findRequiredViewAsType(source, R.id.iv_photo_fan, "field 'ivPhotoFan'", ImageView.class);
    target.tvPhotoZheng = Utils.findRequiredViewAsType(source, R.id.tv_photo_zheng, "field 'tvPhotoZheng'", TextView.class);
    target.tvPhotoFan = Utils.findRequiredViewAsType(source, R.id.tv_photo_fan, "field 'tvPhotoFan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_zheng_camera, "method 'onViewClicked'");
    ivPhotoZhengCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_fan_camera, "method 'onViewClicked'");
    ivPhotoFanCameraView = view;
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
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseComplete = null;
    target.ivPhotoZheng = null;
    target.ivPhotoFan = null;
    target.tvPhotoZheng = null;
    target.tvPhotoFan = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // listener classes.
    tvBaseCompleteView.setOnClickListener(null);
    tvBaseCompleteView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    ivPhotoZhengCameraView.setOnClickListener(null);
    ivPhotoZhengCameraView = null;
    ivPhotoFanCameraView.setOnClickListener(null);
    ivPhotoFanCameraView = null;

    this.target = null;
  }
}
