/*
 * Runs the email-and-password sign-in screen and passes the entered credentials, or a
 * password-reset address, up to the host activity through the nested Listener. Views are bound in
 * onViewCreated. onActivityCreated then wires the password watcher, the Done key, the shared focus
 * validator and the toolbar, so the click handlers depend on that step having run. Login, the Done
 * key and leaving a field all send empty-field checks through one focus listener, which marks the
 * empty field with an error. Forgot-password opens an edit-text dialog in the child fragment
 * manager.
 */
package com.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class AuthLoginFragment extends FacebookEnabledAuthFragment implements SimpleEditTextDialogFragment.SimpleListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.login_email)
    EditText emailField;

    @BindView(R.id.login_password)
    EditText passwordField;

    @BindView(R.id.forgot_password_button)
    View forgotPasswordButton;

    @BindView(R.id.login_show_password)
    View showPasswordButton;

    @Inject
    UserRepository userRepository;

    @Inject
    ErrorDialogHandler errorDialogHandler;

    public static AuthLoginFragment newInstance() {
        return new AuthLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the fragment to receive onOptionsItemSelected, which is how the toolbar's up
        // arrow reaches it.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // Toggles the password helpers as the text changes; forgot-password is only ever made
        // visible here, never hidden, so once shown it stays even if the field is cleared again.
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                String passwordText = passwordField.getText().toString();
                // Show-password uses INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift while typing.
                if ("".equals(passwordText)) {
                    showPasswordButton.setVisibility(View.INVISIBLE);
                }
                else {
                    forgotPasswordButton.setVisibility(View.VISIBLE);
                    showPasswordButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        // Sets the keyboard's action key to Done so that the listener below receives
        // IME_ACTION_DONE.
        passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Runs the same validation and submit path as the login button, then hides the
                    // keyboard; returning true stops the default editor action.
                    onClickLogin();
                    AndroidHelper.hideKeyboardWithActivity(getActivity());
                    handled = true;
                }
                return handled;
            }
        });

        // Both fields share one listener, and onClickLogin later fetches it back from each field,
        // so these assignments must happen before any login attempt.
        emailField.setOnFocusChangeListener(onFocusChangeListener);
        passwordField.setOnFocusChangeListener(onFocusChangeListener);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's up arrow, enabled in onActivityCreated; it acts like the
        // back key, and other items get the default handling.
        switch(item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.login_show_password)
    public void onClickShowPassword(TextView button) {
        // The tag records whether plain text is showing; a null tag, as on the first tap, counts
        // as hidden, so the first tap reveals the password.
        Boolean passwordShowing = (Boolean)button.getTag();
        if (passwordShowing != null && passwordShowing) {
            button.setTag(false);
            button.setText(R.string.login_show_password);
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        else {
            button.setTag(true);
            button.setText(R.string.login_hide_password);
            // HideReturnsTransformationMethod shows the characters as typed instead of masking
            // them.
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.login_button)
    public void onClickLogin() {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // Calling the focus listener as if each field had lost focus flags every empty field, so
        // both errors can appear at once even if the user never left a field. Example: an empty
        // email with a filled password marks only the email field.
        emailField.getOnFocusChangeListener().onFocusChange(emailField, false);
        passwordField.getOnFocusChangeListener().onFocusChange(passwordField, false);

        // Both values are sent untrimmed, so a field holding only spaces counts as filled here.
        if (!email.isEmpty() && !password.isEmpty()) {
            ((Listener)getActivity()).loginWithFetch(email, password);
        }
        else {
            errorDialogHandler.showError(getActivity(), getString(R.string.login_error_missing_info_title),
                    getString(R.string.login_error_missing_info_body), getString(R.string.ok));
        }
    }

    @OnClick(R.id.forgot_password_button)
    public void onClickForgotPassword() {
        // Shown in the child fragment manager, with the current email text prefilled.
        new SimpleEditTextDialogFragment.Builder()
                .withTitle(R.string.forgot_password_dialog_title)
                .withMessage(R.string.forgot_password_dialog_message)
                .withPrefilledText(emailField.getText().toString())
                .withInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .withPositiveText(R.string.ok)
                .withNegativeText(R.string.cancel)
                .build()
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onButtonClicked(boolean positive, String input) {
        // Only a positive button press forwards the typed address, and it is passed on as entered,
        // even if empty.
        if (positive) {
            ((Listener)getActivity()).resetPassword(input);
        }
    }

    /**
     * Validation fires only when focus leaves a view. It only sets errors and never clears them,
     * and any view other than the two login fields is ignored because textView stays null.
     */
    private final View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
        if (!hasFocus) {
            Integer error = null;
            TextView textView = null;
            if (view.getId() == R.id.login_email) {
                textView = (TextView) view;
                if (textView.getText().toString().isEmpty()) {
                    error = R.string.error_email_required;
                }
            } else if (view.getId() == R.id.login_password) {
                textView = (TextView) view;
                if (textView.getText().toString().isEmpty()) {
                    error = R.string.error_password_required;
                }
            }

            if (error != null && textView != null) {
                textView.setError(getString(error));
            }
        }
    };

    public interface Listener {
        void loginWithFetch(String email, String password);
        void resetPassword(String email);
    }
}
