/*
 * Wires BankPhotoActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id, casts it and stores it on the target. It routes clicks on
 * the two camera areas, the complete text and the back area to onViewClicked. Each clickable view
 * is also kept in a field of its own, so unbind can remove its listener before clearing every
 * target field and the target itself.
 */
package com.ixtazo.mashangfu.activityme.realname.bankphoto;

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

public class BankPhotoActivity_ViewBinding<T extends BankPhotoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on the front camera area.
   */
  private View view2131624218;

  private View view2131624221;

  private View view2131625038;

  private View view2131624407;

  @UiThread
  public BankPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivBankZheng = Utils.findRequiredViewAsType(source, R.id.iv_bank_zheng, "field 'ivBankZheng'", ImageView.class);
    target.tvBankZheng = Utils.findRequiredViewAsType(source, R.id.tv_bank_zheng, "field 'tvBankZheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_zheng_camera, "field 'ivBankZhengCamera' and method 'onViewClicked'");
    target.ivBankZhengCamera = Utils.castView(view, R.id.iv_bank_zheng_camera, "field 'ivBankZhengCamera'", LinearLayout.class);
    view2131624218 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // photo dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBankFan = Utils.findRequiredViewAsType(source, R.id.iv_bank_fan, "field 'ivBankFan'", ImageView.class);
    target.tvBankFan = Utils.findRequiredViewAsType(source, R.id.tv_bank_fan, "field 'tvBankFan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_fan_camera, "field 'ivBankFanCamera' and method 'onViewClicked'");
    target.ivBankFanCamera = Utils.castView(view, R.id.iv_bank_fan_camera, "field 'ivBankFanCamera'", LinearLayout.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
    target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    view2131625038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area is bound only for its click; the activity has no field for it.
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
    // A second unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.ivBankZheng = null;
    target.tvBankZheng = null;
    target.ivBankZhengCamera = null;
    target.ivBankFan = null;
    target.tvBankFan = null;
    target.ivBankFanCamera = null;
    target.tvBaseComplete = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131625038.setOnClickListener(null);
    view2131625038 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
