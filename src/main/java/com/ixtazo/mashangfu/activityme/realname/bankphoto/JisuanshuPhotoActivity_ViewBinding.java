/*
 * Links JisuanshuPhotoActivity's layout to its view fields and sends every click it wires to the
 * activity's single onViewClicked. The constructor uses required lookups, so a layout missing one
 * of these ids, or using another widget type for it, stops construction with an exception. The
 * view fields of this class remember which views got listeners, so unbind can detach them and then
 * clear both the target's fields and its own. Calling unbind twice throws.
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

public class JisuanshuPhotoActivity_ViewBinding<T extends JisuanshuPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three below exist only so that unbind can find and detach the listeners it
   * set.
   */
  private View view2131624880;

  private View view2131625189;

  private View view2131625190;

  private View view2131624407;

  @UiThread
  public JisuanshuPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is bound without a listener; the three views after it are stored and made
    // clickable.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    // The debounced listener ignores taps that arrive in quick succession. All four listeners
    // share one handler, so the activity must switch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiesuan_photo, "field 'ivJiesuanPhoto' and method 'onViewClicked'");
    target.ivJiesuanPhoto = Utils.castView(view, R.id.iv_jiesuan_photo, "field 'ivJiesuanPhoto'", ImageView.class);
    view2131625189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiesuan_delete, "field 'ivJiesuanDelete' and method 'onViewClicked'");
    target.ivJiesuanDelete = Utils.castView(view, R.id.iv_jiesuan_delete, "field 'ivJiesuanDelete'", ImageView.class);
    view2131625190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is never stored on the target; this binding's own field is its only reference.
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
    // Rejects a repeated unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseComplete = null;
    target.ivJiesuanPhoto = null;
    target.ivJiesuanDelete = null;

    // Removing each listener before dropping the view stops the views from keeping the activity
    // reachable through their handlers.
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131625189.setOnClickListener(null);
    view2131625189 = null;
    view2131625190.setOnClickListener(null);
    view2131625190 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Nulling target last turns any later unbind into the exception above.
    this.target = null;
  }
}
