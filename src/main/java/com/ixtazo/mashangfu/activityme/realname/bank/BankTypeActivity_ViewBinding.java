/*
 * Wires BankTypeActivity to its layout: one title field plus 24 clickable views. These are the
 * back row and the 23 rows from ll_bank_zhongguo to ll_bank_wenzhou, and each sends its taps to
 * the same onViewClicked. Because every listener feeds one method, the activity can tell rows
 * apart only by the View it receives. Each clickable view is held in a private field only so
 * unbind can remove its listener and drop the reference. After unbind the title field is null, and
 * a second unbind throws.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BankTypeActivity_ViewBinding<T extends BankTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Fields appear in the order listeners are attached in the constructor and removed in unbind;
   * adding a row takes one field, one lookup block and two unbind lines.
   */
  private View view2131624407;

  private View view2131624881;

  private View view2131624882;

  private View view2131624883;

  private View view2131624884;

  private View view2131624885;

  private View view2131624886;

  private View view2131624887;

  private View view2131624888;

  private View view2131624889;

  private View view2131624890;

  private View view2131624891;

  private View view2131624892;

  private View view2131624893;

  private View view2131624894;

  private View view2131624895;

  private View view2131624896;

  private View view2131624897;

  private View view2131624898;

  private View view2131624899;

  private View view2131624900;

  private View view2131624901;

  private View view2131624902;

  private View view2131624903;

  @UiThread
  public BankTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tvBaseTitle is the only view the activity receives as a field; the bank rows are reachable
    // only through the argument of onViewClicked.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    // Each anonymous listener captures the final target parameter, which keeps the activity
    // reachable from the view until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string names onViewClicked, so a failed lookup reports which method the
    // missing row was meant for.
    view = Utils.findRequiredView(source, R.id.ll_bank_zhongguo, "method 'onViewClicked'");
    view2131624881 = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked, and
    // the same holds for every row below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_gongshang, "method 'onViewClicked'");
    view2131624882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_jianye, "method 'onViewClicked'");
    view2131624883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_nongye, "method 'onViewClicked'");
    view2131624884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_jiaotong, "method 'onViewClicked'");
    view2131624885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_zhaoshang, "method 'onViewClicked'");
    view2131624886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No bank identifier travels with the tap; a handler that tells rows apart must look at the
    // view passed as p0.
    view = Utils.findRequiredView(source, R.id.ll_bank_youzheng, "method 'onViewClicked'");
    view2131624887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_huaxia, "method 'onViewClicked'");
    view2131624888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_minsheng, "method 'onViewClicked'");
    view2131624889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_zhongxin, "method 'onViewClicked'");
    view2131624890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_guangda, "method 'onViewClicked'");
    view2131624891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_pingan, "method 'onViewClicked'");
    view2131624892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows are wired one by one with identical blocks, so a row left out here would show in
    // the layout but never reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bank_guangfa, "method 'onViewClicked'");
    view2131624893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_pufa, "method 'onViewClicked'");
    view2131624894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_xingye, "method 'onViewClicked'");
    view2131624895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_beijing, "method 'onViewClicked'");
    view2131624896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_nanjing, "method 'onViewClicked'");
    view2131624897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shanghai, "method 'onViewClicked'");
    view2131624898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_jiangsu, "method 'onViewClicked'");
    view2131624899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_hangzhou, "method 'onViewClicked'");
    view2131624900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_chengdu, "method 'onViewClicked'");
    view2131624901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_ningbo, "method 'onViewClicked'");
    view2131624902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_wenzhou is the last of the 23 rows; every view bound here is also detached in
    // unbind, and no view is detached that was not bound.
    view = Utils.findRequiredView(source, R.id.ll_bank_wenzhou, "method 'onViewClicked'");
    view2131624903 = view;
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
    // Rejects a repeat call, because target is cleared only at the end of a successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity has only one bound field, so it is the only one nulled before the listeners are
    // detached.
    target.tvBaseTitle = null;

    // Each of the 24 held views loses its listener and then its reference, in the order they were
    // bound.
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624881.setOnClickListener(null);
    view2131624881 = null;
    view2131624882.setOnClickListener(null);
    view2131624882 = null;
    view2131624883.setOnClickListener(null);
    view2131624883 = null;
    view2131624884.setOnClickListener(null);
    view2131624884 = null;
    view2131624885.setOnClickListener(null);
    view2131624885 = null;
    view2131624886.setOnClickListener(null);
    view2131624886 = null;
    view2131624887.setOnClickListener(null);
    view2131624887 = null;
    view2131624888.setOnClickListener(null);
    view2131624888 = null;
    view2131624889.setOnClickListener(null);
    view2131624889 = null;
    view2131624890.setOnClickListener(null);
    view2131624890 = null;
    view2131624891.setOnClickListener(null);
    view2131624891 = null;
    view2131624892.setOnClickListener(null);
    view2131624892 = null;
    view2131624893.setOnClickListener(null);
    view2131624893 = null;
    view2131624894.setOnClickListener(null);
    view2131624894 = null;
    view2131624895.setOnClickListener(null);
    view2131624895 = null;
    view2131624896.setOnClickListener(null);
    view2131624896 = null;
    view2131624897.setOnClickListener(null);
    view2131624897 = null;
    view2131624898.setOnClickListener(null);
    view2131624898 = null;
    view2131624899.setOnClickListener(null);
    view2131624899 = null;
    view2131624900.setOnClickListener(null);
    view2131624900 = null;
    view2131624901.setOnClickListener(null);
    view2131624901 = null;
    view2131624902.setOnClickListener(null);
    view2131624902 = null;
    view2131624903.setOnClickListener(null);
    view2131624903 = null;

    // Clearing target last arms the guard at the top for any later call.
    this.target = null;
  }
}
