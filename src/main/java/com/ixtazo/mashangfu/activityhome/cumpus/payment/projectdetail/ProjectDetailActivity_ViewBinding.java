/*
 * Connects ProjectDetailActivity's @BindView fields and its back-button click to the inflated
 * layout, and clears them again later. The constructor looks up each view by id and throws if one
 * is missing or has the wrong type. It then wires ll_bass_back to onViewClicked through a
 * debouncing listener. unbind nulls every bound field and detaches the click listener, so the
 * activity no longer holds the views once bindings are cleared.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail;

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

public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-button view so unbind can remove its listener.
   */
  private View view2131624407;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.biujiaoListview = Utils.findRequiredViewAsType(source, R.id.biujiao_listview, "field 'biujiaoListview'", ListView.class);
    target.llDetaBi = Utils.findRequiredViewAsType(source, R.id.ll_deta_bi, "field 'llDetaBi'", LinearLayout.class);
    target.feiListview = Utils.findRequiredViewAsType(source, R.id.fei_listview, "field 'feiListview'", ListView.class);
    target.llDetaFei = Utils.findRequiredViewAsType(source, R.id.ll_deta_fei, "field 'llDetaFei'", LinearLayout.class);
    target.tvDetaType = Utils.findRequiredViewAsType(source, R.id.tv_deta_type, "field 'tvDetaType'", TextView.class);
    target.tvDetaMoney = Utils.findRequiredViewAsType(source, R.id.tv_deta_money, "field 'tvDetaMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // DebouncingOnClickListener drops a tap that follows too closely on an earlier one, so a quick
    // double tap calls onViewClicked only once.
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
    // A second unbind call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvBaseTitle = null;
    target.biujiaoListview = null;
    target.llDetaBi = null;
    target.feiListview = null;
    target.llDetaFei = null;
    target.tvDetaType = null;
    target.tvDetaMoney = null;

    view2131624407.setOnClickListener(null);
    view2131624407 = null;

    this.target = null;
  }
}
