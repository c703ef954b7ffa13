/*
 * Butter Knife binding for WithdrawActivity. The constructor looks up each annotated view in the
 * source view, assigns it to the activity field and attaches a DebouncingOnClickListener to every
 * view that onViewClicked handles. Each listener forwards the clicked view to that method. The
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind clears all of this and can run only once per binding.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtazo.mashangfu.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder
{
	protected T target;

	/**
	 * The six fields below hold the clickable views. Only unbind reads them, to remove their
	 * listeners.
	 */
	private View view2131625041;
	private View view2131624937;
	private View view2131624946;
	private View view2131624407;
	private View view2131624940;
	private View view2131624945;

	@UiThread
	public WithdrawActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView and findRequiredViewAsType throw when the id is missing from the
		// layout, so every bound view must exist in activity_withdraw.
		target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_base_detail, "field 'tvBaseDetail' and method 'onViewClicked'");
		target.tvBaseDetail = Utils.castView(view, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
		view2131625041 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
		// screens or two submissions.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_with_weibang, "field 'llWithWeibang' and method 'onViewClicked'");
		target.llWithWeibang = Utils.castView(view, R.id.ll_with_weibang, "field 'llWithWeibang'", LinearLayout.class);
		view2131624937 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.tvWithAli = Utils.findRequiredViewAsType(source, R.id.tv_with_ali, "field 'tvWithAli'", TextView.class);
		target.llWithYibang = Utils.findRequiredViewAsType(source, R.id.ll_with_yibang, "field 'llWithYibang'", LinearLayout.class);
		target.etWithMoney = Utils.findRequiredViewAsType(source, R.id.et_with_money, "field 'etWithMoney'", EditText.class);
		target.tvWithYue = Utils.findRequiredViewAsType(source, R.id.tv_with_yue, "field 'tvWithYue'", TextView.class);
		target.llWithYue = Utils.findRequiredViewAsType(source, R.id.ll_with_yue, "field 'llWithYue'", LinearLayout.class);
		target.tvWithError = Utils.findRequiredViewAsType(source, R.id.tv_with_error, "field 'tvWithError'", TextView.class);
		view = Utils.findRequiredView(source, R.id.but_with, "field 'butWith' and method 'onViewClicked'");
		target.butWith = Utils.castView(view, R.id.but_with, "field 'butWith'", Button.class);
		view2131624946 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.llWithMain = Utils.findRequiredViewAsType(source, R.id.ll_with_main, "field 'llWithMain'", LinearLayout.class);
		// The back, change and whole-amount views are bound for clicks only and get no activity
		// field.
		view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
		view2131624407 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_with_change, "method 'onViewClicked'");
		view2131624940 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_with_whole, "method 'onViewClicked'");
		view2131624945 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// A second unbind throws, because target is set to null at the end of the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Clearing the fields lets the activity drop its view references; any later use of them in
		// the activity gets null.
		target.tvBaseTitle = null;
		target.tvBaseDetail = null;
		target.llWithWeibang = null;
		target.tvWithAli = null;
		target.llWithYibang = null;
		target.etWithMoney = null;
		target.tvWithYue = null;
		target.llWithYue = null;
		target.tvWithError = null;
		target.butWith = null;
		target.llWithMain = null;

		// Removing each listener breaks the listener's reference to the activity through target.
		view2131625041.setOnClickListener(null);
		view2131625041 = null;
		view2131624937.setOnClickListener(null);
		view2131624937 = null;
		view2131624946.setOnClickListener(null);
		view2131624946 = null;
		view2131624407.setOnClickListener(null);
		view2131624407 = null;
		view2131624940.setOnClickListener(null);
		view2131624940 = null;
		view2131624945.setOnClickListener(null);
		view2131624945 = null;

		this.target = null;
	}
}
