/*
 * Binds the views of the authorization-detail screen into an AuthorizeDetailActivity and releases
 * them again. The constructor looks up each view by resource id under the given source view and
 * stores it in the matching field of the target. It gives eight clickable views a debounced
 * listener, and every listener forwards to the one method target.onViewClicked, which must tell
 * them apart by the clicked View. unbind undoes this: it nulls each target field, detaches the
 * eight listeners and clears the target, so a second call fails.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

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

/**
 * T lets the binding accept AuthorizeDetailActivity or a subclass; every field written below must
 * be reachable from this package on that class.
 */
public class AuthorizeDetailActivity_ViewBinding<T extends AuthorizeDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * These private View fields keep each clicked view only so unbind can remove its listener; the
   * last three have no matching field on the target.
   */
  private View printView;

  private View refundView;

  private View cacelView;

  private View finishView;

  private View refreshView;

  private View backView;

  private View detailsBillView;

  private View detailsOtherView;

  /**
   * Touches the view tree, so call on the main thread once source holds every id used below.
   */
  @UiThread
  public AuthorizeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is of another class; the quoted text only names the field in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_authorize_detail_money = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_money, "field 'tv_authorize_detail_money'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
    target.tv_authorize_detail_ways = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_ways, "field 'tv_authorize_detail_ways'", TextView.class);
    target.tv_authorize_detail_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_zhuangtai, "field 'tv_authorize_detail_zhuangtai'", TextView.class);
    target.tv_authorize_detail_moneys = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_moneys, "field 'tv_authorize_detail_moneys'", TextView.class);
    target.tv_authorize_detail_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_zhifu, "field 'tv_authorize_detail_zhifu'", TextView.class);
    target.tv_authorize_detail_tuihuan = Utils.findRequiredViewAsType(source, R.id.tv_authorize_detail_tuihuan, "field 'tv_authorize_detail_tuihuan'", TextView.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // For clickable views the lookup and the cast are split: findRequiredView gets the raw View,
    // castView checks its type for the field, and the raw reference is kept in printView for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.tv_authorize_details_print, "field 'tv_authorize_details_print' and method 'onViewClicked'");
    target.tv_authorize_details_print = Utils.castView(view, R.id.tv_authorize_details_print, "field 'tv_authorize_details_print'", TextView.class);
    printView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, across all such listeners; doClick passes the clicked
    // view so the shared handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is reused for each lookup; each listener captures target rather than view, so
    // reassigning it does not affect earlier listeners.
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_refund, "field 'tv_authorize_details_refund' and method 'onViewClicked'");
    target.tv_authorize_details_refund = Utils.castView(view, R.id.tv_authorize_details_refund, "field 'tv_authorize_details_refund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_cacel, "field 'tv_authorize_details_cacel' and method 'onViewClicked'");
    target.tv_authorize_details_cacel = Utils.castView(view, R.id.tv_authorize_details_cacel, "field 'tv_authorize_details_cacel'", TextView.class);
    cacelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_finish, "field 'tv_authorize_details_finish' and method 'onViewClicked'");
    target.tv_authorize_details_finish = Utils.castView(view, R.id.tv_authorize_details_finish, "field 'tv_authorize_details_finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin' and method 'onViewClicked'");
    target.tv_de_shuaxin = Utils.castView(view, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers get no listener; they only need a field on the target.
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
    target.lt_other_shouquantime = Utils.findRequiredViewAsType(source, R.id.lt_other_shouquantime, "field 'lt_other_shouquantime'", LinearLayout.class);
    target.lt_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.lt_other_tuikuantime, "field 'lt_other_tuikuantime'", LinearLayout.class);
    target.lt_authorize_details_none = Utils.findRequiredViewAsType(source, R.id.lt_authorize_details_none, "field 'lt_authorize_details_none'", LinearLayout.class);
    target.tv_other_shouquantime = Utils.findRequiredViewAsType(source, R.id.tv_other_shouquantime, "field 'tv_other_shouquantime'", TextView.class);
    target.tv_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.tv_other_tuikuantime, "field 'tv_other_tuikuantime'", TextView.class);
    // The next three ids have no target field, so the description names only the method and the
    // view lives only in backView, detailsBillView or detailsOtherView.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
    detailsBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
    detailsOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once per binding; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field stops the activity from holding views after teardown; code that
    // reads these fields later gets null.
    target.tvBaseTitle = null;
    target.tv_authorize_detail_money = null;
    target.ivDetailsBill = null;
    target.tv_authorize_detail_ways = null;
    target.tv_authorize_detail_zhuangtai = null;
    target.tv_authorize_detail_moneys = null;
    target.tv_authorize_detail_zhifu = null;
    target.tv_authorize_detail_tuihuan = null;
    target.ivDetailsOther = null;
    target.llDetailsHide = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherInfo = null;
    target.tv_authorize_details_print = null;
    target.tv_authorize_details_refund = null;
    target.tv_authorize_details_cacel = null;
    target.tv_authorize_details_finish = null;
    target.tv_de_shuaxin = null;
    target.llOtherHide = null;
    target.lt_other_shouquantime = null;
    target.lt_other_tuikuantime = null;
    target.lt_authorize_details_none = null;
    target.tv_other_shouquantime = null;
    target.tv_other_tuikuantime = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and the view would otherwise keep the activity reachable.
    printView.setOnClickListener(null);
    printView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    cacelView.setOnClickListener(null);
    cacelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    backView.setOnClickListener(null);
    backView = null;
    detailsBillView.setOnClickListener(null);
    detailsBillView = null;
    detailsOtherView.setOnClickListener(null);
    detailsOtherView = null;

    // Cleared last, so a repeat call stops at the check above and never reaches the already-null
    // click views.
    this.target = null;
  }
}
