/*
 * Butter Knife binding for the licence activity: the constructor looks up each required view by
 * id, casts it into the activity's fields, and attaches a debouncing click listener to six views
 * that forwards every click to onViewClicked. The listener-bearing views are kept in fields so
 * unbind can detach their listeners. unbind then nulls the activity's view fields and its own
 * reference to the target. The binding is single-use: after unbind, a second call throws.
 */
package com.ixtazo.mashangfu.activityme.realname.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class BusinessLicenceActivity_ViewBinding<T extends BusinessLicenceActivity>
		implements Unbinder {

	/**
	 * Held until unbind; a null value marks the binding as already cleared.
	 */
	protected T target;

	/**
	 * These references exist only so unbind can remove the click listeners; views without handlers
	 * are not stored here.
	 */
	private View tvBaseCompleteView;
	private View ivBusinessPhotoView;
	private View ivBusinessDeleteView;
	private View ivBusinessOpenView;
	private View etBusinessTimeView;
	private View llBassBackView;

	@UiThread
	public BusinessLicenceActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title,
				"field 'tvBaseTitle'", TextView.class);
		// Shared scratch variable reused for each view that needs both a field and a click
		// handler.
		View view;
		// The description names both the field and the method and is used in the error raised when
		// the id is missing from the layout.
		view = Utils.findRequiredView(source, R.id.tv_base_complete, "field 'tvBaseComplete' and method 'onViewClicked'");
		target.tvBaseComplete = Utils.castView(view, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
		tvBaseCompleteView = view;
		// DebouncingOnClickListener filters rapid repeat clicks before handing the view to
		// onViewClicked, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_business_photo, "field 'ivBusinessPhoto' and method 'onViewClicked'");
		target.ivBusinessPhoto = Utils.castView(view, R.id.iv_business_photo, "field 'ivBusinessPhoto'", ImageView.class);
		ivBusinessPhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_business_delete, "field 'ivBusinessDelete' and method 'onViewClicked'");
		target.ivBusinessDelete = Utils.castView(view, R.id.iv_business_delete, "field 'ivBusinessDelete'", ImageView.class);
		ivBusinessDeleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_business_open, "field 'ivBusinessOpen' and method 'onViewClicked'");
		target.ivBusinessOpen = Utils.castView(view, R.id.iv_business_open, "field 'ivBusinessOpen'", ImageView.class);
		ivBusinessOpenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These three views have no click handler, so they are found and cast in one step and not
		// kept for unbind.
		target.llBusinessTime = Utils.findRequiredViewAsType(source, R.id.ll_business_time,
				"field 'llBusinessTime'", LinearLayout.class);
		target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time,
				"field 'tvBusinessTime'", TextView.class);
		target.etBusinessAccount = Utils.findRequiredViewAsType(source, R.id.et_business_account,
				"field 'etBusinessAccount'", EditText.class);
		view = Utils.findRequiredView(source, R.id.et_business_time, "field 'etBusinessTime' and method 'onViewClicked'");
		target.etBusinessTime = Utils.castView(view, R.id.et_business_time, "field 'etBusinessTime'", EditText.class);
		etBusinessTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The back area has a click handler but no field in the activity, so only the listener
		// reference is stored.
		view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
		llBassBackView = view;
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
		// Calling unbind twice fails here instead of dereferencing already-cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvBaseTitle = null;
		target.tvBaseComplete = null;
		target.ivBusinessPhoto = null;
		target.ivBusinessDelete = null;
		target.ivBusinessOpen = null;
		target.llBusinessTime = null;
		target.tvBusinessTime = null;
		target.etBusinessAccount = null;
		target.etBusinessTime = null;

		// Listeners are removed before the references are dropped so the detached views no longer
		// call back into the activity.
		tvBaseCompleteView.setOnClickListener(null);
		tvBaseCompleteView = null;
		ivBusinessPhotoView.setOnClickListener(null);
		ivBusinessPhotoView = null;
		ivBusinessDeleteView.setOnClickListener(null);
		ivBusinessDeleteView = null;
		ivBusinessOpenView.setOnClickListener(null);
		ivBusinessOpenView = null;
		etBusinessTimeView.setOnClickListener(null);
		etBusinessTimeView = null;
		llBassBackView.setOnClickListener(null);
		llBassBackView = null;

		// Clearing the target last marks the binding as spent for the check above.
		this.target = null;
	}
}
