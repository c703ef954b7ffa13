/*
 * Connects the within-photo screen's views to a WithinPhotoActivity: a title, a complete text,
 * three photo images each paired with a delete icon, and a back row. Every clickable view gets a
 * listener that forwards to the activity's single onViewClicked, so eight different taps all
 * arrive at one method. Each clickable view is also kept in a private field, because unbind needs
 * it to detach the listener. unbind clears the activity's fields, then the listeners, then the
 * target, and throws if it is called again.
 */
package com.ixtazo.mashangfu.activityme.realname.within;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class WithinPhotoActivity_ViewBinding<T extends WithinPhotoActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; unbind treats null as already cleared.
   */
  protected T target;

  /**
   * Each private view field holds one clicked view, in the order listeners are attached below, and
   * exists only so unbind can remove that listener.
   */
  private View view2131624880;

  private View view2131625631;

  private View view2131625632;

  private View view2131625633;

  private View view2131625634;

  private View view2131625635;

  private View view2131625636;

  private View view2131624407;

  @UiThread
  public WithinPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is found and cast in one step. It gets no listener, so no private view field is
    // kept for it.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView. Both messages name the field from the description string.
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131624880 = view;
    // The listener passes the tapped view itself, so onViewClicked can tell the complete text from
    // the photo and delete views by that argument. Rapid repeated taps are merged by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slots 1 to 3 are bound the same way: photo first, then its delete icon, each stored on the
    // target and given the shared click listener. A tap on the second delete icon arrives as
    // onViewClicked with the view found under R.id.iv_top_delete2.
    view = Utils.findRequiredView(source, R.id.iv_top_photo1, "field 'ivTopPhoto1' and method 'onViewClicked'");
    target.ivTopPhoto1 = Utils.castView(view, R.id.iv_top_photo1, "field 'ivTopPhoto1'", ImageView.class);
    view2131625631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_delete1, "field 'ivTopDelete1' and method 'onViewClicked'");
    target.ivTopDelete1 = Utils.castView(view, R.id.iv_top_delete1, "field 'ivTopDelete1'", ImageView.class);
    view2131625632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_photo2, "field 'ivTopPhoto2' and method 'onViewClicked'");
    target.ivTopPhoto2 = Utils.castView(view, R.id.iv_top_photo2, "field 'ivTopPhoto2'", ImageView.class);
    view2131625633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_delete2, "field 'ivTopDelete2' and method 'onViewClicked'");
    target.ivTopDelete2 = Utils.castView(view, R.id.iv_top_delete2, "field 'ivTopDelete2'", ImageView.class);
    view2131625634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_photo3, "field 'ivTopPhoto3' and method 'onViewClicked'");
    target.ivTopPhoto3 = Utils.castView(view, R.id.iv_top_photo3, "field 'ivTopPhoto3'", ImageView.class);
    view2131625635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_delete3, "field 'ivTopDelete3' and method 'onViewClicked'");
    target.ivTopDelete3 = Utils.castView(view, R.id.iv_top_delete3, "field 'ivTopDelete3'", ImageView.class);
    view2131625636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is not a target field, so view2131624407 is the only reference unbind can use
    // to reach it.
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
    // Calling unbind twice throws here instead of failing on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are released first so the activity holds no view references after
    // unbinding.
    target.tvBaseTitle = null;
    target.tvBaseComplete = null;
    target.ivTopPhoto1 = null;
    target.ivTopDelete1 = null;
    target.ivTopPhoto2 = null;
    target.ivTopDelete2 = null;
    target.ivTopPhoto3 = null;
    target.ivTopDelete3 = null;

    // Each listener is removed before its reference is dropped, so later taps no longer call into
    // the activity.
    view2131624880.setOnClickListener(null);
    view2131624880 = null;
    view2131625631.setOnClickListener(null);
    view2131625631 = null;
    view2131625632.setOnClickListener(null);
    view2131625632 = null;
    view2131625633.setOnClickListener(null);
    view2131625633 = null;
    view2131625634.setOnClickListener(null);
    view2131625634 = null;
    view2131625635.setOnClickListener(null);
    view2131625635 = null;
    view2131625636.setOnClickListener(null);
    view2131625636 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    // Clearing target last makes it the marker checked at the top of this method.
    this.target = null;
  }
}
