/*
 * Lets the user type a referral code and redeem it, then reports the result to the host activity
 * through Listener. The entry point read from the arguments picks the header and footer strings
 * and whether the button starts visible. A text watcher keeps the button's label, visibility and
 * Boolean tag in step with whether the box is empty. A click or the keyboard's done action reads
 * that tag: not true reports onReferralCompleted(false) at once, while true sends a redeem request
 * whose success shows a dialog, and dismissing that dialog reports onReferralCompleted(true).
 */
package com.lanlevan.fragments.account.faf;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.me.FaFActivity.EntryPoint;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.fragments.SimpleNotificationDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.models.ReferralStatus;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ReferralRedemptionFragment extends Fragment implements SimpleNotificationDialogFragment.Listener {

	//////////////////////////////////////////
	// Constants
	//////////////////////////////////////////

	private static final String ENTRY_POINT_KEY = "ENTRY_POINT_KEY";
	/**
	 * Tag put on each redeem request so onStop can cancel any request from this screen that is
	 * still pending.
	 */
	private static final String VOLLEY_TAG = "ReferralRedemptionFragment";

	//////////////////////////////////////////
	// Injected properties
	//////////////////////////////////////////

	@Inject ReferralRepository referralRepository;
	@Inject Network network;
	@Inject UserRepository userRepository;
	@Inject StringManager stringManager;

	//////////////////////////////////////////
	// Members
	//////////////////////////////////////////

	@BindView(R.id.referral_header) TextView header;
	@BindView(R.id.referral_footer) TextView footer;
	@BindView(R.id.referral_code_entry_button) TextView button;
	@BindView(R.id.referral_code_entry_box) EditText referralCodeEntryBox;

	/**
	 * Read from the arguments in onActivityCreated and null before that; the text watcher and
	 * editor listener are attached afterwards, so they see the stored value.
	 */
	private EntryPoint entryPoint;

	//////////////////////////////////////////
	// Lifecycle
	//////////////////////////////////////////

	@Override
	public void onAttach(final Context context) {
		// Runs before super.onAttach so the injected fields are set before later lifecycle
		// methods, such as onActivityCreated, use stringManager.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		return inflater.inflate(R.layout.fragment_referral_redemption, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Later code casts getActivity() to Listener without checking, so a host that doesn't
		// implement it fails here rather than at the first click.
		if (!(getActivity() instanceof Listener))
			throw new IllegalStateException("Caller must implement Listener");

		entryPoint = (EntryPoint) getArguments().getSerializable(ENTRY_POINT_KEY);

		// Any entry point other than SIGN_UP, null included, takes the pa strings.
		final int headerText = entryPoint == EntryPoint.SIGN_UP ? R.string.faf_entry_su_header : R.string.faf_entry_pa_header;
		final int footerText = entryPoint == EntryPoint.SIGN_UP ? R.string.faf_entry_su_footer : R.string.faf_entry_pa_footer;

		header.setText(stringManager.getString(headerText));
		footer.setText(stringManager.getString(footerText));
		// INVISIBLE keeps the button's layout space, so the screen doesn't shift when typing makes
		// it appear.
		button.setVisibility(entryPoint == EntryPoint.SIGN_UP ? View.VISIBLE : View.INVISIBLE);

		referralCodeEntryBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) { }

			@Override
			public void afterTextChanged(final Editable s) {
				// The tag records whether the box holds text; onClickReferralCompleted reads it to
				// choose between skipping and redeeming.
				if (s.length() == 0) {
					// With SIGN_UP the button stays visible as the negative choice so the user can
					// skip; elsewhere it hides again, matching its starting state.
					if (entryPoint == EntryPoint.SIGN_UP)
						button.setText(R.string.faf_entry_su_button_negative);
					else
						button.setVisibility(View.INVISIBLE);
					button.setTag(false);
				}
				else {
					button.setVisibility(View.VISIBLE);
					button.setText(R.string.faf_entry_button_positive);
					button.setTag(true);
				}
			}
		});

		// Treat the on-screen keyboard's "done" button as if the user pressed the main button on the screen.
		referralCodeEntryBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
				boolean handled = false;
				// Other actions return false so the framework handles them as usual.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					onClickReferralCompleted();
					handled = true;
				}
				return handled;
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with hideKeyboard in onStop so the keyboard follows the screen's visible
		// lifetime.
		showKeyboard();
		referralCodeEntryBox.requestFocus();
	}

	@Override
	public void onStop() {
		super.onStop();
		hideKeyboard();
		// Cancelling here keeps a late response from touching the views or the activity after the
		// screen has stopped.
		network.cancelAllWithTag(VOLLEY_TAG);
	}

	//////////////////////////////////////////
	// Event Handlers
	//////////////////////////////////////////

	////////////////////
	// UI Events
	///////////////////

	@OnClick(R.id.referral_code_entry_button)
	public void onClickReferralCompleted() {
		hideKeyboard();

		// Compares by reference: setTag(true) boxes through Boolean.valueOf to Boolean.TRUE, so it
		// matches, while a false or never-set null tag takes the skip path, e.g. pressing done on
		// an empty SIGN_UP box reports false.
		if (button.getTag() != Boolean.TRUE) {
			((Listener) getActivity()).onReferralCompleted(false);
		}
		else {
			// Make a request to redeem the referral code
			referralRepository.redeemReferralCode(userRepository.getUserId(), referralCodeEntryBox.getText().toString(), new OnResponseListener<ReferralStatus>() {
				@Override
				public void onResponse(ReferralStatus response) {
					referralSuccess();
				}

				@Override
				public void onError() {
					// Clearing the box runs the watcher's empty branch, which resets the button
					// and sets its tag to false before the keyboard comes back for another try.
					referralCodeEntryBox.setText("");
					showKeyboard();
				}
			}).setTag(VOLLEY_TAG);
		}
	}

	////////////////////
	// Referral Redeemed
	///////////////////

	private void referralSuccess() {
		// Set up the content for the dialog
		final SimpleNotificationDialogFragment dialog = SimpleNotificationDialogFragment.newInstance(
				getString(R.string.success),
				R.color.fetch_orange_sg,
				R.drawable.ic_checkmark_circle_orange,
				1);
		// The host is told of success only in onNotificationDismissed, not when the dialog is
		// shown.
		dialog.show(getChildFragmentManager(), null);
	}

	@Override
	public void onNotificationDismissed() {
		((Listener) getActivity()).onReferralCompleted(true);
	}

	//////////////////////////////////////////
	// Keyboard Handling
	//////////////////////////////////////////

	private void showKeyboard() {
		final InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's state rather than setting it, so calls must stay
		// paired with hideKeyboard.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	private void hideKeyboard() {
		final InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
	}

	//////////////////////////////////////////
	// Public Api
	//////////////////////////////////////////

	public static ReferralRedemptionFragment newInstance(final EntryPoint entryPoint) {
		// The entry point travels in the arguments bundle, so it is kept if the fragment is
		// recreated and is read back in onActivityCreated.
		final Bundle args = new Bundle();
		args.putSerializable(ENTRY_POINT_KEY, entryPoint);

		final ReferralRedemptionFragment newFragment = new ReferralRedemptionFragment();
		newFragment.setArguments(args);

		return newFragment;
	}

	/**
	 * Hosts must implement this; success is true only after a redeemed code's dialog is dismissed,
	 * and false when the user goes on without a code.
	 */
	public interface Listener {
		void onReferralCompleted(final boolean success);
	}
}
