/*
 * Connects ModiftDetailActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that connection. ButterKnife.bind(this) in the activity creates it. The
 * constructor finds each view in source, assigns the fields, and attaches a debounced listener to
 * each clickable view that forwards to target.onViewClicked. unbind clears the fields and removes
 * the listeners; the activity's switch on view id decides what each click does.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.moneydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

/**
 * note:金额明细修改界面
 */
public class ModiftDetailActivity_ViewBinding<T extends ModiftDetailActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these holds one view that received a click listener. They are kept only so unbind can
   * remove those listeners.
   */
  private View view2131624407;
  private View view2131625040;
  private View view2131624604;
  private View view2131624606;
  private View view2131624609;
  private View view2131625042;
  private View view2131624607;
  private View view2131624608;

  @UiThread
  public ModiftDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type. A mismatched layout therefore fails at bind time rather than later.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // A view that is both a field and a click target is found once. It is cast for the field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131625040 = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely. A quick
    // double tap on save or delete therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etModiMingcheng = Utils.findRequiredViewAsType(source, R.id.et_modi_mingcheng, "field 'etModiMingcheng'", EditText.class);
    target.etModiMoney = Utils.findRequiredViewAsType(source, R.id.et_modi_money, "field 'etModiMoney'", EditText.class);
    target.tvModiSum = Utils.findRequiredViewAsType(source, R.id.tv_modi_sum, "field 'tvModiSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_modi_jian, "field 'ivModiJian' and method 'onViewClicked'");
    // The quantity controls are bound as TextView to match the activity's field types, so the
    // layout views must be TextViews.
    target.ivModiJian = Utils.castView(view, R.id.iv_modi_jian, "field 'ivModiJian'", TextView.class);
    view2131624604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modi_jia, "field 'ivModiJia' and method 'onViewClicked'");
    target.ivModiJia = Utils.castView(view, R.id.iv_modi_jia, "field 'ivModiJia'", TextView.class);
    view2131624606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131625042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_shi, "field 'tvModiShi' and method 'onViewClicked'");
    target.tvModiShi = Utils.castView(view, R.id.tv_modi_shi, "field 'tvModiShi'", TextView.class);
    view2131624607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_fou, "field 'tvModiFou' and method 'onViewClicked'");
    target.tvModiFou = Utils.castView(view, R.id.tv_modi_fou, "field 'tvModiFou'", TextView.class);
    view2131624608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These images only show the chosen option; the clicks come from tvModiShi and tvModiFou.
    target.ivAddShi = Utils.findRequiredViewAsType(source, R.id.iv_add_shi, "field 'ivAddShi'", ImageView.class);
    target.ivAddFou = Utils.findRequiredViewAsType(source, R.id.iv_add_fou, "field 'ivAddFou'", ImageView.class);
    // The back row and the delete button have no field. They are looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modi_delete, "method 'onViewClicked'");
    view2131624609 = view;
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
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.etModiMingcheng = null;
    target.etModiMoney = null;
    target.tvModiSum = null;
    target.ivModiJian = null;
    target.ivModiJia = null;
    target.tvBaseConserve = null;
    target.tvModiShi = null;
    target.tvModiFou = null;
    target.ivAddShi = null;
    target.ivAddFou = null;

    // Removing each listener stops the view from keeping a path to the activity through that
    // listener.
    view2131625040.setOnClickListener(null);
    view2131625040 = null;
    view2131624604.setOnClickListener(null);
    view2131624604 = null;
    view2131624606.setOnClickListener(null);
    view2131624606 = null;
    view2131625042.setOnClickListener(null);
    view2131625042 = null;
    view2131624607.setOnClickListener(null);
    view2131624607 = null;
    view2131624608.setOnClickListener(null);
    view2131624608 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624609.setOnClickListener(null);
    view2131624609 = null;

    // Clearing target last lets the guard above catch any later call.
    this.target = null;
  }
}
