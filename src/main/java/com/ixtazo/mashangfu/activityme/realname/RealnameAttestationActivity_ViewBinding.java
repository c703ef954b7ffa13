/*
 * Binds RealnameAttestationActivity's 34 view fields to its layout and wires 34 clickable views to
 * the activity's single onViewClicked method, which must tell them apart by view id. Sixteen of
 * those clickable views are also target fields: each is fetched once with findRequiredView and
 * then cast with castView. The other eighteen are bound for clicks only. Every clickable view is
 * also kept in a private field so unbind can detach its listener. unbind then nulls every target
 * field and the target itself, so the activity must not use these views afterwards, and a second
 * unbind throws.
 */
package com.ixtazo.mashangfu.activityme.realname;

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

public class RealnameAttestationActivity_ViewBinding<T extends RealnameAttestationActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field below holds one clickable view only so its listener can be cleared in
   * unbind; they are declared in the same order the constructor assigns them, which unbind also
   * follows.
   */
  private View view2131625433;

  private View view2131625434;

  private View view2131625438;

  private View view2131625439;

  private View view2131625440;

  private View view2131625441;

  private View view2131625442;

  private View view2131625451;

  private View view2131625452;

  private View view2131625453;

  private View view2131625454;

  private View view2131625455;

  private View view2131625456;

  private View view2131625460;

  private View view2131625461;

  /**
   * Holds tv_base_modify, the only TextView among the views that are both a target field and a
   * click target.
   */
  private View view2131625079;

  /**
   * Holds ll_bass_back; view2131625462 through view2131625478, which follow, hold the click-only
   * views bound after it.
   */
  private View view2131624407;

  private View view2131625462;

  private View view2131625463;

  private View view2131625464;

  private View view2131625465;

  private View view2131625466;

  private View view2131625467;

  private View view2131625468;

  private View view2131625469;

  private View view2131625470;

  private View view2131625471;

  private View view2131625472;

  private View view2131625473;

  private View view2131625474;

  private View view2131625475;

  private View view2131625476;

  private View view2131625477;

  private View view2131625478;

  /**
   * Must run on the main thread because it looks up views and sets listeners; target is final
   * because every anonymous listener below captures it and calls target.onViewClicked directly.
   */
  @UiThread
  public RealnameAttestationActivity_ViewBinding(final T target, View source) {
    // Stored first so unbind can detect a repeated call by finding it null.
    this.target = target;

    View view;
    // Plain field bindings use findRequiredViewAsType, which looks up the view and checks its type
    // in one call, throwing with the quoted field name if either step fails.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivRealLegal = Utils.findRequiredViewAsType(source, R.id.iv_real_legal, "field 'ivRealLegal'", ImageView.class);
    target.llLegalShow = Utils.findRequiredViewAsType(source, R.id.ll_legal_show, "field 'llLegalShow'", LinearLayout.class);
    target.etLogalName = Utils.findRequiredViewAsType(source, R.id.et_logal_name, "field 'etLogalName'", EditText.class);
    // For views that are both a field and a click target, one lookup serves both roles:
    // findRequiredView fetches the view, castView checks its type for the field, and the same view
    // object then gets the listener.
    view = Utils.findRequiredView(source, R.id.et_logal_ID, "field 'etLogalID' and method 'onViewClicked'");
    target.etLogalID = Utils.castView(view, R.id.et_logal_ID, "field 'etLogalID'", EditText.class);
    // Storing the view is what lets unbind detach this listener later; without this assignment the
    // listener would stay attached after unbinding.
    view2131625433 = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which ignores a click that follows
    // another too quickly and otherwise hands the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The failure message names both the field and the method because this id serves both roles;
    // the layout must hold an EditText here or castView throws.
    view = Utils.findRequiredView(source, R.id.et_logal_photo, "field 'etLogalPhoto' and method 'onViewClicked'");
    target.etLogalPhoto = Utils.castView(view, R.id.et_logal_photo, "field 'etLogalPhoto'", EditText.class);
    view2131625434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store section follows the same pattern as the legal-person one: a header image, a
    // container, a name input bound as a field only, and several inputs that are also click
    // targets.
    target.ivRealStore = Utils.findRequiredViewAsType(source, R.id.iv_real_store, "field 'ivRealStore'", ImageView.class);
    target.llStoreShow = Utils.findRequiredViewAsType(source, R.id.ll_store_show, "field 'llStoreShow'", LinearLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_store_type, "field 'etStoreType' and method 'onViewClicked'");
    target.etStoreType = Utils.castView(view, R.id.et_store_type, "field 'etStoreType'", EditText.class);
    view2131625438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_category, "field 'etStoreCategory' and method 'onViewClicked'");
    target.etStoreCategory = Utils.castView(view, R.id.et_store_category, "field 'etStoreCategory'", EditText.class);
    view2131625439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like its neighbours, et_store_address must be an EditText in the layout; a different widget
    // type fails the castView check here rather than a later cast in the activity.
    view = Utils.findRequiredView(source, R.id.et_store_address, "field 'etStoreAddress' and method 'onViewClicked'");
    target.etStoreAddress = Utils.castView(view, R.id.et_store_address, "field 'etStoreAddress'", EditText.class);
    view2131625440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_top, "field 'etStoreTop' and method 'onViewClicked'");
    target.etStoreTop = Utils.castView(view, R.id.et_store_top, "field 'etStoreTop'", EditText.class);
    view2131625441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etStoreWithin is the last of the five store inputs that are click targets; unbind removes
    // their listeners in this same sequence.
    view = Utils.findRequiredView(source, R.id.et_store_within, "field 'etStoreWithin' and method 'onViewClicked'");
    target.etStoreWithin = Utils.castView(view, R.id.et_store_within, "field 'etStoreWithin'", EditText.class);
    view2131625442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The licence section binds its header image and five LinearLayout containers as plain fields,
    // with no click handling on the containers themselves.
    target.ivRealLicence = Utils.findRequiredViewAsType(source, R.id.iv_real_licence, "field 'ivRealLicence'", ImageView.class);
    target.llLicenceShow = Utils.findRequiredViewAsType(source, R.id.ll_licence_show, "field 'llLicenceShow'", LinearLayout.class);
    target.llLicenceLicense = Utils.findRequiredViewAsType(source, R.id.ll_licence_license, "field 'llLicenceLicense'", LinearLayout.class);
    target.llLicenceOpen = Utils.findRequiredViewAsType(source, R.id.ll_licence_open, "field 'llLicenceOpen'", LinearLayout.class);
    target.llLicenceMenkou = Utils.findRequiredViewAsType(source, R.id.ll_licence_menkou, "field 'llLicenceMenkou'", LinearLayout.class);
    target.llLicenceShouchi = Utils.findRequiredViewAsType(source, R.id.ll_licence_shouchi, "field 'llLicenceShouchi'", LinearLayout.class);
    // The account section binds its header image and container as fields; its three inputs come
    // next, and each is also a click target.
    target.ivRealAccount = Utils.findRequiredViewAsType(source, R.id.iv_real_account, "field 'ivRealAccount'", ImageView.class);
    target.llAccountShow = Utils.findRequiredViewAsType(source, R.id.ll_account_show, "field 'llAccountShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_account_weixin, "field 'etAccountWeixin' and method 'onViewClicked'");
    target.etAccountWeixin = Utils.castView(view, R.id.et_account_weixin, "field 'etAccountWeixin'", EditText.class);
    view2131625451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_ali, "field 'etAccountAli' and method 'onViewClicked'");
    target.etAccountAli = Utils.castView(view, R.id.et_account_ali, "field 'etAccountAli'", EditText.class);
    view2131625452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_account_bank completes the three account inputs, which are stored for unbind in the order
    // weixin, ali, bank.
    view = Utils.findRequiredView(source, R.id.et_account_bank, "field 'etAccountBank' and method 'onViewClicked'");
    target.etAccountBank = Utils.castView(view, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    view2131625453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butSubmission is the only Button bound here; castView requires the but_submission view to be
    // a Button, or binding fails.
    view = Utils.findRequiredView(source, R.id.but_submission, "field 'butSubmission' and method 'onViewClicked'");
    target.butSubmission = Utils.castView(view, R.id.but_submission, "field 'butSubmission'", Button.class);
    view2131625454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The licence inputs are bound after the submit button rather than beside their containers;
    // the sequence only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.et_licence_license, "field 'etLicenceLicense' and method 'onViewClicked'");
    target.etLicenceLicense = Utils.castView(view, R.id.et_licence_license, "field 'etLicenceLicense'", EditText.class);
    view2131625455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_licence_open, "field 'etLicenceOpen' and method 'onViewClicked'");
    target.etLicenceOpen = Utils.castView(view, R.id.et_licence_open, "field 'etLicenceOpen'", EditText.class);
    view2131625456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two line labels and the appIdKeyboard container are plain fields bound between the licence
    // inputs; none of them gets a listener.
    target.tvLicenceLine = Utils.findRequiredViewAsType(source, R.id.tv_licence_line, "field 'tvLicenceLine'", TextView.class);
    target.tvLicenceLine2 = Utils.findRequiredViewAsType(source, R.id.tv_licence_line2, "field 'tvLicenceLine2'", TextView.class);
    target.appIdKeyboard = Utils.findRequiredViewAsType(source, R.id.app_id_keyboard, "field 'appIdKeyboard'", LinearLayout.class);
    // et_licence_shouchi and et_licence_menkou are bound in the reverse order of their containers
    // above; only the pairing by id matters, not the sequence.
    view = Utils.findRequiredView(source, R.id.et_licence_shouchi, "field 'etLicenceShouchi' and method 'onViewClicked'");
    target.etLicenceShouchi = Utils.castView(view, R.id.et_licence_shouchi, "field 'etLicenceShouchi'", EditText.class);
    view2131625460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_licence_menkou, "field 'etLicenceMenkou' and method 'onViewClicked'");
    target.etLicenceMenkou = Utils.castView(view, R.id.et_licence_menkou, "field 'etLicenceMenkou'", EditText.class);
    view2131625461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_base_modify is kept as the target's tvBaseModify and is also clickable, while
    // tv_base_title above is display-only.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    view2131625079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every binding is click-only: the view is fetched with findRequiredView, stored
    // for unbind and given a listener, with no target field assigned.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four ll_real_* containers get listeners, while their matching iv_real_* images and
    // ll_*_show containers are bound as fields only.
    view = Utils.findRequiredView(source, R.id.ll_real_legal, "method 'onViewClicked'");
    view2131625462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_store, "method 'onViewClicked'");
    view2131625463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_licence, "method 'onViewClicked'");
    view2131625464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_account, "method 'onViewClicked'");
    view2131625465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_real_hide is clickable but, unlike tv_base_modify, is not kept as a field on the target.
    view = Utils.findRequiredView(source, R.id.tv_real_hide, "method 'onViewClicked'");
    view2131625466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Twelve ll_id_* views follow: ll_id_shu1 through ll_id_shu9, then ll_id_x, ll_id_shu0 and
    // ll_id_delete. All of them share onViewClicked, so that method can only tell them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.ll_id_shu1, "method 'onViewClicked'");
    view2131625467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu2, "method 'onViewClicked'");
    view2131625468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu3, "method 'onViewClicked'");
    view2131625469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu4, "method 'onViewClicked'");
    view2131625470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu5, "method 'onViewClicked'");
    view2131625471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu6, "method 'onViewClicked'");
    view2131625472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu7, "method 'onViewClicked'");
    view2131625473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu8, "method 'onViewClicked'");
    view2131625474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu9, "method 'onViewClicked'");
    view2131625475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_id_x is bound between ll_id_shu9 and ll_id_shu0, so its stored view, view2131625476, sits
    // between theirs in the field list and in unbind.
    view = Utils.findRequiredView(source, R.id.ll_id_x, "method 'onViewClicked'");
    view2131625476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_shu0, "method 'onViewClicked'");
    view2131625477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_id_delete is the last binding; if it is absent from the layout, every earlier listener
    // has already been set when the constructor throws.
    view = Utils.findRequiredView(source, R.id.ll_id_delete, "method 'onViewClicked'");
    view2131625478 = view;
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
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 34 target fields are nulled so the activity holds no view references after unbinding;
    // code that reads them later gets null.
    target.tvBaseTitle = null;
    target.ivRealLegal = null;
    target.llLegalShow = null;
    target.etLogalName = null;
    target.etLogalID = null;
    target.etLogalPhoto = null;
    target.ivRealStore = null;
    target.llStoreShow = null;
    target.etStoreName = null;
    target.etStoreType = null;
    target.etStoreCategory = null;
    target.etStoreAddress = null;
    target.etStoreTop = null;
    target.etStoreWithin = null;
    target.ivRealLicence = null;
    target.llLicenceShow = null;
    target.llLicenceLicense = null;
    target.llLicenceOpen = null;
    target.llLicenceMenkou = null;
    target.llLicenceShouchi = null;
    target.ivRealAccount = null;
    target.llAccountShow = null;
    target.etAccountWeixin = null;
    target.etAccountAli = null;
    target.etAccountBank = null;
    target.butSubmission = null;
    target.etLicenceLicense = null;
    target.etLicenceOpen = null;
    target.tvLicenceLine = null;
    target.tvLicenceLine2 = null;
    target.appIdKeyboard = null;
    target.etLicenceShouchi = null;
    target.etLicenceMenkou = null;
    target.tvBaseModify = null;

    // Each stored view loses its listener and then its reference, in the order the constructor
    // bound them; removing the listener also drops that listener's reference to target.
    view2131625433.setOnClickListener(null);
    view2131625433 = null;
    view2131625434.setOnClickListener(null);
    view2131625434 = null;
    view2131625438.setOnClickListener(null);
    view2131625438 = null;
    view2131625439.setOnClickListener(null);
    view2131625439 = null;
    view2131625440.setOnClickListener(null);
    view2131625440 = null;
    view2131625441.setOnClickListener(null);
    view2131625441 = null;
    view2131625442.setOnClickListener(null);
    view2131625442 = null;
    view2131625451.setOnClickListener(null);
    view2131625451 = null;
    view2131625452.setOnClickListener(null);
    view2131625452 = null;
    view2131625453.setOnClickListener(null);
    view2131625453 = null;
    view2131625454.setOnClickListener(null);
    view2131625454 = null;
    view2131625455.setOnClickListener(null);
    view2131625455 = null;
    view2131625456.setOnClickListener(null);
    view2131625456 = null;
    view2131625460.setOnClickListener(null);
    view2131625460 = null;
    view2131625461.setOnClickListener(null);
    view2131625461 = null;
    // view2131625079 and view2131624407 are cleared between the inputs and the click-only views,
    // matching their binding order.
    view2131625079.setOnClickListener(null);
    view2131625079 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    // The ll_real_* containers and tv_real_hide are cleared next, five views in all.
    view2131625462.setOnClickListener(null);
    view2131625462 = null;
    view2131625463.setOnClickListener(null);
    view2131625463 = null;
    view2131625464.setOnClickListener(null);
    view2131625464 = null;
    view2131625465.setOnClickListener(null);
    view2131625465 = null;
    view2131625466.setOnClickListener(null);
    view2131625466 = null;
    // The twelve ll_id_* views are cleared last, ll_id_shu1 first and ll_id_delete at the end.
    view2131625467.setOnClickListener(null);
    view2131625467 = null;
    view2131625468.setOnClickListener(null);
    view2131625468 = null;
    view2131625469.setOnClickListener(null);
    view2131625469 = null;
    view2131625470.setOnClickListener(null);
    view2131625470 = null;
    view2131625471.setOnClickListener(null);
    view2131625471 = null;
    view2131625472.setOnClickListener(null);
    view2131625472 = null;
    view2131625473.setOnClickListener(null);
    view2131625473 = null;
    view2131625474.setOnClickListener(null);
    view2131625474 = null;
    view2131625475.setOnClickListener(null);
    view2131625475 = null;
    view2131625476.setOnClickListener(null);
    view2131625476 = null;
    view2131625477.setOnClickListener(null);
    view2131625477 = null;
    view2131625478.setOnClickListener(null);
    view2131625478 = null;

    // Clearing target last is what makes the check at the top of unbind reject a second call.
    this.target = null;
  }
}
