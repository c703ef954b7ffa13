/*
 * Connects MeFragment to its inflated layout. The constructor finds each required view by id,
 * casts it, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward the settings, avatar and refresh clicks to onViewClicked. unbind reverses this by
 * clearing the fields and removing the listeners. It may run only once after the constructor,
 * because a second call throws.
 */
package com.ixtazo.mashangfu.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View llCommonSettingView;

  private View ivMeIconView;

  private View ivHomeRefreshView;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type fails here, with the quoted field name in the
    // message.
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_setting, "field 'llCommonSetting' and method 'onViewClicked'");
    target.llCommonSetting = Utils.castView(view, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    llCommonSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_icon, "field 'ivMeIcon' and method 'onViewClicked'");
    target.ivMeIcon = Utils.castView(view, R.id.iv_me_icon, "field 'ivMeIcon'", ImageView.class);
    ivMeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.ivMeBoss = Utils.findRequiredViewAsType(source, R.id.iv_me_boss, "field 'ivMeBoss'", ImageView.class);
    target.meListview = Utils.findRequiredViewAsType(source, R.id.me_listview, "field 'meListview'", ListView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // The refresh icon has no field in the fragment; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshView = view;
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
    // target doubles as the bound flag: it is null after the first unbind, so repeated calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.llCommonSetting = null;
    target.ivMeIcon = null;
    target.tvMeTitle = null;
    target.tvMeName = null;
    target.ivMeBoss = null;
    target.meListview = null;
    target.llHomeNetwoek = null;

    llCommonSettingView.setOnClickListener(null);
    llCommonSettingView = null;
    ivMeIconView.setOnClickListener(null);
    ivMeIconView = null;
    ivHomeRefreshView.setOnClickListener(null);
    ivHomeRefreshView = null;

    // Clearing target last releases the fragment and arms the check at the top.
    this.target = null;
  }
}
