/*
 * Binds a CollectCodeActivity's title, code icon, name, money, code area, success icon, failure
 * text and back area to its fields. It routes the back row and the channel, record and photo views
 * to onViewClicked. The eight display fields are found by id and type-checked. The four click
 * sources are only found and kept privately for unbind. unbind clears the fields first, then
 * removes each listener, then drops target, so a second call throws.
 */
package com.ixtazo.mashangfu.activityhome.collect.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class CollectCodeActivity_ViewBinding<T extends CollectCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Back row reference for unbind; the three fields after it hold the channel, record and photo
   * views.
   */
  private View view2131624407;

  private View view2131625043;

  private View view2131625044;

  private View view2131625045;

  @UiThread
  public CollectCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
    // llCode and llCodeBack are typed as LinearLayout; a layout that uses another view class for
    // these ids makes the lookup throw.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_code_channel, tv_code_record and tv_code_photo only get listeners and are not stored on
    // the target by this binding, so onViewClicked sees them only as the view it is passed.
    view = Utils.findRequiredView(source, R.id.tv_code_channel, "method 'onViewClicked'");
    view2131625043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_record, "method 'onViewClicked'");
    view2131625044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_photo, "method 'onViewClicked'");
    view2131625045 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivCodeIcon = null;
    target.tvCodeName = null;
    target.tvCodeMoney = null;
    target.llCode = null;
    target.ivCodeSuccess = null;
    target.tvCodeFail = null;
    target.llCodeBack = null;

    // Each listener is cleared before its reference is dropped, which breaks the link from the
    // view back to the activity through the captured target.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131625043.setOnClickListener(null);
    view2131625043 = null;
    view2131625044.setOnClickListener(null);
    view2131625044 = null;
    view2131625045.setOnClickListener(null);
    view2131625045 = null;

    this.target = null;
  }
}
