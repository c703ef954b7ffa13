/*
 * Connects ApplyChannelActivity to its layout: the constructor finds each required view by id,
 * stores it in the target's fields, and wires the back layout's click to onViewClicked; unbind
 * reverses all of it.
 */
package com.ixtazo.mashangfu.activityme.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class ApplyChannelActivity_ViewBinding<T extends ApplyChannelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131624407;

  @UiThread
  public ApplyChannelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.applyListview = Utils.findRequiredViewAsType(source, R.id.apply_listview, "field 'applyListview'", ListView.class);
    target.llApplyNodata = Utils.findRequiredViewAsType(source, R.id.ll_apply_nodata, "field 'llApplyNodata'", LinearLayout.class);
    view2131624407 = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before passing
    // one on to onViewClicked.
    view2131624407.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind call throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.applyListview = null;
    target.llApplyNodata = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
