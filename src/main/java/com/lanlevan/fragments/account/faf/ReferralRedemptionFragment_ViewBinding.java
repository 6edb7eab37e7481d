/*
 * Binds the fragment's view fields to views in the inflated layout and routes clicks on the entry
 * button to onClickReferralCompleted. The constructor looks up each id and fails if a view is
 * missing or of the wrong type. unbind clears the same fields and the click listener, and can
 * succeed only once.
 */
package com.lanlevan.fragments.account.faf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ReferralRedemptionFragment_ViewBinding implements Unbinder {
	private ReferralRedemptionFragment target;

	private View buttonView;

	@UiThread
	public ReferralRedemptionFragment_ViewBinding(final ReferralRedemptionFragment target, final View source) {
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, R.id.referral_header, "field 'header'", TextView.class);
		target.footer = Utils.findRequiredViewAsType(source, R.id.referral_footer, "field 'footer'", TextView.class);
		View view = Utils.findRequiredView(source, R.id.referral_code_entry_button, "field 'button' and method 'onClickReferralCompleted'");
		target.button = Utils.castView(view, R.id.referral_code_entry_button, "field 'button'", TextView.class);
		// Kept so unbind can remove the click listener after the fragment's button field has been
		// cleared.
		buttonView = view;
		// Butter Knife's debouncing listener drops a second click that lands before the first has
		// been handled, so a quick double tap runs onClickReferralCompleted once.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickReferralCompleted();
			}
		});
		target.referralCodeEntryBox = Utils.findRequiredViewAsType(source, R.id.referral_code_entry_box, "field 'referralCodeEntryBox'", EditText.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		final ReferralRedemptionFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.header = null;
		target.footer = null;
		target.button = null;
		target.referralCodeEntryBox = null;

		buttonView.setOnClickListener(null);
		buttonView = null;
	}
}
