/*
 * Connects RewardDetailActivity to its layout through ButterKnife. The constructor looks up each
 * annotated view by id in the source view, stores it in the activity's matching field, and then
 * wires the back button to onViewClicked. unbind reverses this by clearing every field and the
 * click listener, and it may run only once per binding.
 */
package com.ixtazo.mashangfu.activityhome.reward.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class RewardDetailActivity_ViewBinding<T extends RewardDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131624407;

  @UiThread
  public RewardDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvDetWhole = Utils.findRequiredViewAsType(source, R.id.tv_det_whole, "field 'tvDetWhole'", TextView.class);
    target.tvDetState = Utils.findRequiredViewAsType(source, R.id.tv_det_state, "field 'tvDetState'", TextView.class);
    target.tvDetSource = Utils.findRequiredViewAsType(source, R.id.tv_det_source, "field 'tvDetSource'", TextView.class);
    target.tvDetChuangjian = Utils.findRequiredViewAsType(source, R.id.tv_det_chuangjian, "field 'tvDetChuangjian'", TextView.class);
    target.tvDetDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_det_daozhang, "field 'tvDetDaozhang'", TextView.class);
    target.tvDetDingdan = Utils.findRequiredViewAsType(source, R.id.tv_det_dingdan, "field 'tvDetDingdan'", TextView.class);
    target.tvDetType = Utils.findRequiredViewAsType(source, R.id.tv_det_type, "field 'tvDetType'", TextView.class);
    target.llDetDaozhang = Utils.findRequiredViewAsType(source, R.id.ll_det_daozhang, "field 'llDetDaozhang'", LinearLayout.class);
    target.llDetDingdan = Utils.findRequiredViewAsType(source, R.id.ll_det_dingdan, "field 'llDetDingdan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps do not run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvDetWhole = null;
    target.tvDetState = null;
    target.tvDetSource = null;
    target.tvDetChuangjian = null;
    target.tvDetDaozhang = null;
    target.tvDetDingdan = null;
    target.tvDetType = null;
    target.llDetDaozhang = null;
    target.llDetDingdan = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
