/*
 * Connects AddDetailActivity to its layout. It fills seven fields from source and gives six views
 * debounced click listeners that call onViewClicked. Only tvBaseConserve is both a field and a
 * click source; the back row, iv_add_jian, iv_add_jia, ll_add_shi and ll_add_fou are clickable
 * without fields. Each clickable view is kept so unbind can detach it, and unbind clears the
 * fields and references once.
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

public class AddDetailActivity_ViewBinding<T extends AddDetailActivity> implements Unbinder {
  protected T target;

  private View view2131624739;

  private View view2131624407;

  private View view2131624745;

  private View view2131624746;

  private View view2131624747;

  private View view2131624748;

  /**
   * Must run on the UI thread; a missing or mistyped view throws and stops binding at that point.
   */
  @UiThread
  public AddDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // tvBaseConserve is the one view here that is both kept in the activity and wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    view2131624739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddMingcheng = Utils.findRequiredViewAsType(source, R.id.et_add_mingcheng, "field 'etAddMingcheng'", EditText.class);
    target.etAddMoney = Utils.findRequiredViewAsType(source, R.id.et_add_money, "field 'etAddMoney'", EditText.class);
    // The sum text and the two images are stored without listeners; the ll_add_shi and ll_add_fou
    // views bound below take the clicks.
    target.tvAddSum = Utils.findRequiredViewAsType(source, R.id.tv_add_sum, "field 'tvAddSum'", TextView.class);
    target.ivAddShi = Utils.findRequiredViewAsType(source, R.id.iv_add_shi, "field 'ivAddShi'", ImageView.class);
    target.ivAddFou = Utils.findRequiredViewAsType(source, R.id.iv_add_fou, "field 'ivAddFou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image view is click-only, so its one reference is kept in this binding.
    view = Utils.findRequiredView(source, R.id.iv_add_jian, "method 'onViewClicked'");
    view2131624745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_jia, "method 'onViewClicked'");
    view2131624746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only row; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_add_shi, "method 'onViewClicked'");
    view2131624747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_fou, "method 'onViewClicked'");
    view2131624748 = view;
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
    // A second unbind throws because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etAddMingcheng = null;
    target.etAddMoney = null;
    target.tvAddSum = null;
    target.ivAddShi = null;
    target.ivAddFou = null;

    // Detaching the listeners removes their hold on target before the references are dropped.
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624745.setOnClickListener(null);
    view2131624745 = null;
    view2131624746.setOnClickListener(null);
    view2131624746 = null;
    view2131624747.setOnClickListener(null);
    view2131624747 = null;
    view2131624748.setOnClickListener(null);
    view2131624748 = null;

    this.target = null;
  }
}
