/*
 * Asks for a numeric PIN in an alert dialog. When the PIN equals the debug_dialog_pin string, the
 * fragment starts the debug activity class given to newInstance and records the access with
 * Crashlytics. A wrong PIN confirmed with OK goes to the optional Listener instead. The PIN is
 * checked on three paths: the OK button, the keyboard Done action, and every text change, where an
 * exact match clicks OK at once. Back presses and outside taps do not close the dialog.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;

/**
 * Asks for a PIN and opens the debug activity when it matches.
 */
public class DebugAuthFragment extends DialogFragment {

    private static final String ACTIVITY_CLASS_KEY = "activity_class";
    private static final String USER_ID_KEY = "user_id";

    /**
     * Stays null when neither the target fragment, the parent fragment nor the activity implements
     * Listener; onClick checks for null before using it.
     */
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getTargetFragment() != null && getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The expected PIN comes from a string resource and is final so the anonymous listeners
        // below can compare against it.
        final String pin = getString(R.string.debug_dialog_pin);
        // The layout is inflated without a parent because setView on the builder attaches it to
        // the dialog.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_text, null);
        final EditText pinEntry = view.findViewById(R.id.edit_text);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setTitle(R.string.debug_dialog_title)
            .setMessage(R.string.debug_dialog_message)
            .setView(view)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String enteredPin = pinEntry.getText().toString();
                    if (pin.equals(enteredPin)) {
                        // On a match, the activity started is the class stored under
                        // ACTIVITY_CLASS_KEY by newInstance.
                        startActivity(new Intent(getActivity(), (Class<?>) getArguments().getSerializable(ACTIVITY_CLASS_KEY)));
                        // The user id falls back to "Unknown" when newInstance received null and
                        // left the key out.
                        Crashlytics.setString("UserId", getArguments().getString(USER_ID_KEY, "Unknown"));
                        // A non-fatal exception is logged to mark the access, after the user id
                        // has been set just above.
                        Crashlytics.logException(new Exception("User accessed the debugger"));
                    } else if (listener != null) {
                        listener.onClickPositive(enteredPin);
                    }
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // No-op
                }
            })
            .setCancelable(false)
            .create();

        // Single-line mode plus IME_ACTION_DONE gives the keyboard a Done key, which
        // onEditorAction below handles. The input type opens a numeric keypad and masks the
        // digits.
        pinEntry.setSingleLine(true);
        pinEntry.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pinEntry.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        pinEntry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // getButton can return null before the dialog is shown; in that case the
                    // action is left unhandled and returns false. Otherwise the OK logic runs and
                    // dismiss closes the fragment.
                    View okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (okButton != null) {
                        okButton.performClick();
                        dismiss();
                        handled = true;
                    }
                }
                return handled;
            }
        });
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String entered = s.toString();
                // The length test is checked before equals. For example, with a four-digit PIN,
                // only the fourth typed digit can trigger the click, and it triggers only if all
                // four digits match.
                if (entered.length() == pin.length() && pin.equals(entered)) {
                    View okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (okButton != null) {
                        okButton.performClick();
                        dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No-op
            }
        });
        // The keyboard is forced open so the PIN can be typed as soon as the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        pinEntry.requestFocus();
        setCancelable(false);
        return dialog;
    }

    /**
     * New instance debug auth fragment.
     *
     * @param activityHomeClass the activity home class
     * @param userId            the user id
     * @return the debug auth fragment
     */
    public static DebugAuthFragment newInstance(Class<? extends AbstractDebugActivity> activityHomeClass, String userId) {
        // The class object goes into the bundle as a Serializable.
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_CLASS_KEY, activityHomeClass);
        // The user id key is only added when it is non-null, which is what makes the "Unknown"
        // fallback in onClick apply.
        if (userId != null) {
            args.putSerializable(USER_ID_KEY, userId);
        }

        DebugAuthFragment fragment = new DebugAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * On click positive.
         *
         * @param enteredPin the entered pin
         */
        void onClickPositive(String enteredPin);

    }
}
