/*
 * Binds BindingBankActivity to its layout: 28 view fields on the activity and 25 clickable views,
 * whose taps all go to one onViewClicked. Ten views are both a field and a click source. Each is
 * looked up once with findRequiredView and then cast with castView, so the same View object gets
 * the typed field and the listener. The other 15 click sources are not exposed as fields; among
 * them are ll_bank_shu0 to ll_bank_shu9, ll_bank_delete and tv_bank_hide_key. unbind nulls the 28
 * fields, detaches and drops the 25 held views, clears target, and throws if called again.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BindingBankActivity_ViewBinding<T extends BindingBankActivity> implements Unbinder {
  protected T target;

  /**
   * One private slot for each clickable view, held only so unbind can reach it again; the activity
   * never sees these.
   */
  private View view2131624924;

  private View view2131624926;

  private View view2131624927;

  private View view2131624928;

  private View view2131624930;

  private View view2131624936;

  private View view2131624937;

  private View view2131624938;

  private View view2131624941;

  private View view2131624942;

  private View view2131624944;

  private View view2131624945;

  private View view2131624407;

  private View view2131624946;

  private View view2131624947;

  private View view2131624948;

  private View view2131624949;

  private View view2131624950;

  private View view2131624951;

  private View view2131624952;

  private View view2131624953;

  private View view2131624954;

  private View view2131624955;

  private View view2131624956;

  private View view2131624957;

  /**
   * Must run on the UI thread against a layout containing every id used below, because any missing
   * or mistyped view throws and leaves the rest unbound.
   */
  @UiThread
  public BindingBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which fails at bind time, naming the field, if the
    // id is missing or the view is not of the expected class.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivBankPrivate = Utils.findRequiredViewAsType(source, R.id.iv_bank_private, "field 'ivBankPrivate'", ImageView.class);
    target.ivBankQiye = Utils.findRequiredViewAsType(source, R.id.iv_bank_qiye, "field 'ivBankQiye'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.tvBankLine = Utils.findRequiredViewAsType(source, R.id.tv_bank_line, "field 'tvBankLine'", TextView.class);
    target.tvBindLine1 = Utils.findRequiredViewAsType(source, R.id.tv_bind_line1, "field 'tvBindLine1'", TextView.class);
    target.tvBankHide = Utils.findRequiredViewAsType(source, R.id.tv_bank_hide, "field 'tvBankHide'", TextView.class);
    // The description mentions both the field and the method because this view serves as both; it
    // is what the error message shows if the lookup fails.
    view = Utils.findRequiredView(source, R.id.et_bank_account, "field 'etBankAccount' and method 'onViewClicked'");
    // castView checks the class of the view already found, so et_bank_account must be an EditText
    // in the layout or binding throws.
    target.etBankAccount = Utils.castView(view, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    view2131624924 = view;
    // Taps on this EditText are also reported to onViewClicked, like those on the other EditTexts
    // wired the same way below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBindType gets no listener; only views that are given one here feed onViewClicked.
    target.llBindType = Utils.findRequiredViewAsType(source, R.id.ll_bind_type, "field 'llBindType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_bank_type, "field 'etBankType' and method 'onViewClicked'");
    target.etBankType = Utils.castView(view, R.id.et_bank_type, "field 'etBankType'", EditText.class);
    view2131624926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank_address, "field 'etBankAddress' and method 'onViewClicked'");
    target.etBankAddress = Utils.castView(view, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
    view2131624927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank_branch, "field 'etBankBranch' and method 'onViewClicked'");
    target.etBankBranch = Utils.castView(view, R.id.et_bank_branch, "field 'etBankBranch'", EditText.class);
    view2131624928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBankPhoto is a field only; the tap target bound next is et_bank_photo.
    target.llBankPhoto = Utils.findRequiredViewAsType(source, R.id.ll_bank_photo, "field 'llBankPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_bank_photo, "field 'etBankPhoto' and method 'onViewClicked'");
    target.etBankPhoto = Utils.castView(view, R.id.et_bank_photo, "field 'etBankPhoto'", EditText.class);
    view2131624930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBindShenfen = Utils.findRequiredViewAsType(source, R.id.ll_bind_shenfen, "field 'llBindShenfen'", LinearLayout.class);
    // These layout and text fields are bound without listeners, so taps on them never reach
    // onViewClicked through this binding.
    target.llBindShouchi = Utils.findRequiredViewAsType(source, R.id.ll_bind_shouchi, "field 'llBindShouchi'", LinearLayout.class);
    target.tvbindlines = Utils.findRequiredViewAsType(source, R.id.tv_bind_lines, "field 'tvbindlines'", TextView.class);
    target.tvBindLine2 = Utils.findRequiredViewAsType(source, R.id.tv_bind_line2, "field 'tvBindLine2'", TextView.class);
    target.llBindJiesuanshu = Utils.findRequiredViewAsType(source, R.id.ll_bind_jiesuanshu, "field 'llBindJiesuanshu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_bank_shenfen_photo, "field 'etBankShenfenPhoto' and method 'onViewClicked'");
    target.etBankShenfenPhoto = Utils.castView(view, R.id.et_bank_shenfen_photo, "field 'etBankShenfenPhoto'", EditText.class);
    view2131624936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as et_bank_shenfen_photo: one lookup, one cast, one listener on the same View
    // object.
    view = Utils.findRequiredView(source, R.id.et_bank_shouchi_photo, "field 'etBankShouchiPhoto' and method 'onViewClicked'");
    target.etBankShouchiPhoto = Utils.castView(view, R.id.et_bank_shouchi_photo, "field 'etBankShouchiPhoto'", EditText.class);
    view2131624937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank_jiesuanshu, "field 'etBankJiesuanshu' and method 'onViewClicked'");
    target.etBankJiesuanshu = Utils.castView(view, R.id.et_bank_jiesuanshu, "field 'etBankJiesuanshu'", EditText.class);
    view2131624938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etBankPhone and etBankCode have no listener, so entering text in them raises no
    // onViewClicked call, unlike the clickable EditTexts around them.
    target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", EditText.class);
    // tv_bank_code is both a field and a click source, so the activity can change its text and
    // also react to taps on it.
    view = Utils.findRequiredView(source, R.id.tv_bank_code, "field 'tvBankCode' and method 'onViewClicked'");
    target.tvBankCode = Utils.castView(view, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    view2131624941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butBankBinding is cast to Button and is the only Button field the activity holds.
    view = Utils.findRequiredView(source, R.id.but_bank_binding, "field 'butBankBinding' and method 'onViewClicked'");
    target.butBankBinding = Utils.castView(view, R.id.but_bank_binding, "field 'butBankBinding'", Button.class);
    view2131624942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
    // ll_bank_private and ll_bank_qiye are click-only, while ivBankPrivate and ivBankQiye above
    // are fields without listeners, so these views receive the tap and the images are what the
    // activity can change.
    view = Utils.findRequiredView(source, R.id.ll_bank_private, "method 'onViewClicked'");
    view2131624944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_qiye, "method 'onViewClicked'");
    view2131624945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bass_back is also bound, with the same handler, in the other binding classes of this
    // document.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bank_hide_key is a click-only view, separate from the tvBankHide field bound above.
    view = Utils.findRequiredView(source, R.id.tv_bank_hide_key, "method 'onViewClicked'");
    view2131624946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten views from ll_bank_shu1 to ll_bank_shu9 plus ll_bank_shu0 all share one handler, so
    // which one was pressed can be known only from the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
    view2131624947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
    view2131624948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
    view2131624949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
    view2131624950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
    view2131624951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
    view2131624952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
    view2131624953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
    view2131624954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
    view2131624955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
    view2131624956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bank_delete is the last view bound; like the ten before it, it has no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
    view2131624957 = view;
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
    // A second unbind stops here, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 28 fields are nulled first, so any activity code that touches them after unbind will
    // find null.
    target.tvBaseTitle = null;
    target.ivBankPrivate = null;
    target.ivBankQiye = null;
    target.tvBankName = null;
    target.etBankName = null;
    target.tvBankLine = null;
    target.tvBindLine1 = null;
    target.tvBankHide = null;
    target.etBankAccount = null;
    target.llBindType = null;
    target.etBankType = null;
    target.etBankAddress = null;
    target.etBankBranch = null;
    target.llBankPhoto = null;
    target.etBankPhoto = null;
    target.llBindShenfen = null;
    target.llBindShouchi = null;
    target.tvbindlines = null;
    target.tvBindLine2 = null;
    target.llBindJiesuanshu = null;
    target.etBankShenfenPhoto = null;
    target.etBankShouchiPhoto = null;
    target.etBankJiesuanshu = null;
    target.etBankPhone = null;
    target.etBankCode = null;
    target.tvBankCode = null;
    target.butBankBinding = null;
    target.appBankKeyboard = null;

    // Each of the 25 held views is detached, which releases the target captured by its listener,
    // and then dropped.
    view2131624924.setOnClickListener(null);
    view2131624924 = null;
    view2131624926.setOnClickListener(null);
    view2131624926 = null;
    view2131624927.setOnClickListener(null);
    view2131624927 = null;
    view2131624928.setOnClickListener(null);
    view2131624928 = null;
    view2131624930.setOnClickListener(null);
    view2131624930 = null;
    view2131624936.setOnClickListener(null);
    view2131624936 = null;
    view2131624937.setOnClickListener(null);
    view2131624937 = null;
    view2131624938.setOnClickListener(null);
    view2131624938 = null;
    view2131624941.setOnClickListener(null);
    view2131624941 = null;
    view2131624942.setOnClickListener(null);
    view2131624942 = null;
    view2131624944.setOnClickListener(null);
    view2131624944 = null;
    view2131624945.setOnClickListener(null);
    view2131624945 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624946.setOnClickListener(null);
    view2131624946 = null;
    view2131624947.setOnClickListener(null);
    view2131624947 = null;
    view2131624948.setOnClickListener(null);
    view2131624948 = null;
    view2131624949.setOnClickListener(null);
    view2131624949 = null;
    view2131624950.setOnClickListener(null);
    view2131624950 = null;
    view2131624951.setOnClickListener(null);
    view2131624951 = null;
    view2131624952.setOnClickListener(null);
    view2131624952 = null;
    view2131624953.setOnClickListener(null);
    view2131624953 = null;
    view2131624954.setOnClickListener(null);
    view2131624954 = null;
    view2131624955.setOnClickListener(null);
    view2131624955 = null;
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;

    // Clearing target last arms the guard above against a repeat call.
    this.target = null;
  }
}
