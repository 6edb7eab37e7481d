/*
 * Drives a sign-up form. It binds the form's views and checks each field when that field loses
 * focus. When the sign-up button is tapped, it gathers the errors those checks left on the views,
 * builds a UserCreation and hands it to the hosting activity through Listener. Birthday and gender
 * are not typed: focusing or tapping them opens a child dialog. The dialog's callback stores the
 * choice as both the field's text and its tag, then opens whichever picker still has no tag. The
 * phone field is shown and checked only when the phone_enable resource is true, and leaving it
 * blank can trigger an optional prompt before sign-up.
 */
package com.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.util.PhoneTextWatcher;
import com.lanlevan.fetchlib.util.SimpleTextWatcher;
import com.lanlevan.fetchlib.views.util.TextInputFilter;
import com.lanlevan.models.User;
import com.lanlevan.models.UserCreation;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AuthCreationFragment extends FacebookEnabledAuthFragment
    implements GenderSelectionFragment.Listener, BirthdayEntryDialogFragment.Listener {
  /**
   * Shared by setBirthday, which prints the chosen date into the birthday field, and createUser,
   * which parses that same text back, so both must use one pattern.
   */
  private static final String DATE_FORMAT = "MM/dd/yyyy";

  @BindView(R.id.signup_first_name)
  TextView firstName;

  @BindView(R.id.signup_last_name)
  TextView lastName;

  @BindView(R.id.signup_email)
  TextView email;

  @BindView(R.id.signup_password)
  TextView password;

  @BindView(R.id.signup_confirm_password)
  TextView confirmPassword;

  @BindView(R.id.signup_birthday)
  TextView birthday;

  @BindView(R.id.signup_gender)
  TextView gender;

  @BindView(R.id.sign_up_phone)
  EditText phone;

  @BindView(R.id.sign_up_info_phone)
  TextView phoneInfo;

  /**
   * Order matters: onClickSignUp walks this array in order, and because phone is last, its format
   * error replaces any error recorded from an earlier field.
   */
  @BindViews({
          R.id.signup_first_name, R.id.signup_last_name, R.id.signup_email, R.id.signup_password,
          R.id.signup_confirm_password, R.id.signup_birthday, R.id.signup_gender, R.id.sign_up_phone
  }) TextView[] fields;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.signup_show_password) View showPassword;

  @Inject ErrorDialogHandler errorDialogHandler;
  /**
   * Read from boolean resources when the views are bound; isPhoneEnabled controls whether the
   * phone field is shown, whether its format is enforced and whether the number goes into the
   * created user.
   */
  @BindBool(R.bool.phone_enable)
  boolean isPhoneEnabled;
  @BindBool(R.bool.signup_phone_warn_message)
  boolean showPhoneWarnMessage;
  @Inject
  StringManager stringManager;

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the @Inject fields are already set for every later
    // lifecycle step.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onOptionsItemSelected is not called, so the toolbar's up arrow would do
    // nothing.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_auth_creation, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // createUser later casts the activity to Listener, so a host without it fails here at startup
    // rather than at sign-up.
    if (!(getActivity() instanceof Listener)) {
      throw new IllegalStateException("Caller must implement Listener");
    }

    // Every field, phone included, gets the shared validator; when the phone is enabled, its
    // listener is replaced below by one that only toggles the hint.
    for (TextView field : fields) {
      field.setOnFocusChangeListener(focusChangeListener);
    }

    firstName.setFilters(new InputFilter[] {
            new TextInputFilter()
    });
    lastName.setFilters(new InputFilter[] {
            new TextInputFilter()
    });
    // When the phone is disabled the field is hidden but stays in fields, so onClickSignUp still
    // reads it, and an empty value passes its check.
    if (isPhoneEnabled) {
      phone.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          phone.setSelection(phone.getText().length());
        }
      });
      phone.addTextChangedListener(new PhoneTextWatcher(phone));
      phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            phoneInfo.setVisibility(View.VISIBLE);
          } else {
            phoneInfo.setVisibility(View.GONE);
          }
        }
      });
    } else {
      phone.setVisibility(View.GONE);
    }

    password.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The show/hide toggle appears only once a password has been typed; INVISIBLE rather than
        // GONE keeps the layout from shifting.
        boolean isNotEmpty = password.getText() != null && !"".equals(password.getText().toString());

        if (isNotEmpty) {
          showPassword.setVisibility(View.VISIBLE);
        } else {
          showPassword.setVisibility(View.INVISIBLE);
        }
      }
    });

    ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow behaves like the system back button; other items go to the superclass.
        getActivity().onBackPressed();
        result = true;
        break;

      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @OnClick(R.id.signup_show_password)
  public void onClickShowPassword(TextView showPassword) {
    // The tag records the current state, and a null tag counts as hidden, so the first tap reveals
    // both password fields and the next tap hides them again.
    Boolean passwordShowing = (Boolean) showPassword.getTag();
    if (passwordShowing != null && passwordShowing) {
      showPassword.setTag(false);
      showPassword.setText(R.string.sign_up_show_password);
      password.setTransformationMethod(PasswordTransformationMethod.getInstance());
      confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      showPassword.setTag(true);
      showPassword.setText(R.string.sign_up_hide_password);
      password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
  }

  @OnClick(R.id.signup_birthday)
  public void onClickBirthday() {
    AndroidHelper.hideKeyboardWithActivity(getActivity());
    // The keyboard is hidden so it does not cover the dialog; the tag holds the previously chosen
    // LocalDate, or null before any choice, and is handed to the dialog.
    BirthdayEntryDialogFragment.newInstance((LocalDate)birthday.getTag()).show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.signup_gender)
  public void onClickGender() {
    AndroidHelper.hideKeyboardWithActivity(getActivity());
    GenderSelectionFragment.newInstance().show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.signup_button)
  public void onClickSignUp() {
    // Outcomes are ranked: any empty non-phone field wins, then the recorded error, then the
    // optional phone prompt, and only then is the user created. For example, an empty last name
    // together with a mismatched confirmation shows only the missing-info dialog.
    boolean missingInfo = false;
    String error = null;
    String contents;

    for (TextView textViewToCheck : fields) {
      contents = textViewToCheck.getText().toString().trim();

      // An empty phone is allowed; only non-empty text in the wrong format sets an error, and this
      // check does not consult isPhoneEnabled.
      if (textViewToCheck.getId() == R.id.sign_up_phone) {
          if (!contents.isEmpty() && !PhoneTextWatcher.isCorrectPhoneNumberFormat(contents)) {
            error = getString(R.string.error_phone_required);
          }
      } else {
        // Running the focus-lost validator refreshes each field's error, so fields the user never
        // left are checked too; the phone branch skips it because its listener may be the hint
        // toggler.
        textViewToCheck.getOnFocusChangeListener().onFocusChange(textViewToCheck, false);
        if (textViewToCheck.getText().toString().trim().isEmpty()) {
          missingInfo = true;
        } else if (error == null && textViewToCheck.getError() != null) {
          error = textViewToCheck.getError().toString();
        }
      }
    }

    if (missingInfo) {
      errorDialogHandler.showError(getActivity(),
          getString(R.string.sign_up_error_missing_info_title), getString(R.string.sign_up_error_missing_info_body), getString(R.string.ok));
    } else if (error != null) {
      errorDialogHandler.showError(getActivity(), null, error, getString(R.string.ok));
    } else if (shouldShowPhoneWarn()) {
      showMPerksMessage();
    } else {
      createUser();
    }
  }

  /**
   * True only when the phone feature and the prompt resource are both on and no number was
   * entered.
   */
  private boolean shouldShowPhoneWarn() {
    return isPhoneEnabled && showPhoneWarnMessage && phone.getText().toString().trim().isEmpty();
  }

  private void createUser() {
    UserCreation user = new UserCreation();
    // Values are taken as typed; the checks above trimmed only to test emptiness, so surrounding
    // spaces reach the UserCreation.
    user.setFirstName(firstName.getText().toString());
    user.setLastName(lastName.getText().toString());
    user.setPassword(password.getText().toString());
    user.setEmail(email.getText().toString());
    if (isPhoneEnabled) {
      // A blank phone is left unset; a non-blank one is passed untrimmed.
      if (phone.getText().toString().trim().length() > 0) {
        user.setPhoneNumber(phone.getText().toString());
      }
    }

    DateTimeFormatter format = DateTimeFormat.forPattern(DATE_FORMAT);
    // The text was written by setBirthday with DATE_FORMAT, so it parses back to the chosen
    // LocalDate, which becomes a Date at the start of that day in the default time zone.
    user.setBirthday(LocalDate.parse(birthday.getText().toString(), format).toDateTimeAtStartOfDay().toDate());

    // The text was set from userGender.toString() in setGender; valueOf looks up the constant
    // whose name equals it, throwing IllegalArgumentException if none does.
    user.setGender(User.Gender.valueOf(gender.getText().toString()));

    ((Listener)getActivity()).createUser(user);
  }

  private void showMPerksMessage() {
    new AlertDialog.Builder(getActivity())
            .setMessage(stringManager.getString(R.string.signup_mperks_ask))
            .setPositiveButton(stringManager.getString(R.string.signup_mperks_member), (dialog, which) -> {
              // This choice does not create the user: it focuses the phone field and forces the
              // keyboard open, so the user can type a number and tap sign up again.
              phone.requestFocus();
              InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
              imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            })
            .setNegativeButton(stringManager.getString(R.string.signup_mperks_notmember), (dialog, which) -> {
              // Declining creates the user without a phone number.
              createUser();
            })
            .show();
  }

  @Override
  public void onGenderSelected(User.Gender response) {
    setGender(response);
    goToNextDialogField();
  }

  @Override
  public void onDateSelected(LocalDate birthday) {
    setBirthday(birthday);
    goToNextDialogField();
  }

  /**
   * Chains the two pickers: after either choice, the birthday dialog opens if no date has been
   * chosen, otherwise the gender dialog if no gender has. Picking gender first therefore opens the
   * birthday dialog next, and once both tags are set nothing opens.
   */
  private void goToNextDialogField() {
    if (birthday.getTag() == null) {
      birthday.requestFocus();
      onClickBirthday();
    } else if (gender.getTag() == null) {
      gender.requestFocus();
      onClickGender();
    }
  }

  private void setBirthday(LocalDate userBirthday) {
    if (birthday != null) {
      birthday.setText(DateTimeFormat.forPattern(DATE_FORMAT).print(userBirthday));
      // The tag keeps the LocalDate itself; goToNextDialogField and onClickBirthday read it rather
      // than the display text.
      birthday.setTag(userBirthday);
    }
  }

  private void setGender(User.Gender userGender) {
    if (userGender != null) {
      gender.setText(userGender.toString());
      gender.setTag(userGender);
      // Reruns the validator as if focus had left the field, clearing any 'gender required' error
      // now that the field has text.
      focusChangeListener.onFocusChange(gender, false);
    }
  }

  // Picker fields open their dialog on focus; other fields are validated when they lose focus.
  private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // Focusing a picker field fires its click handler, which opens the dialog, so reaching the
      // field by keyboard navigation opens the picker too.
      if (hasFocus) {
        switch (v.getId()) {
          case R.id.signup_birthday:
            v.performClick();
            break;

          case R.id.signup_gender:
            v.performClick();
            break;
        }
      } else {
        TextView t = (TextView)v;
        String contents = t.getText().toString();
        Integer error = null;
        // Emptiness is tested on the raw text, so whitespace counts as content; password and phone
        // have no required message, so leaving either empty clears its error.
        if (contents.isEmpty()) {
          switch (v.getId()) {
            case R.id.signup_first_name:
              error = R.string.error_first_name_required;
              break;

            case R.id.signup_last_name:
              error = R.string.error_last_name_required;
              break;

            case R.id.signup_email:
              error = R.string.error_email_required;
              break;

            case R.id.signup_birthday:
              error = R.string.error_birthday_required;
              break;

            case R.id.signup_gender:
              error = R.string.error_gender_required;
              break;

            case R.id.signup_confirm_password:
              error = R.string.error_password_confirm_required;
              break;
          }
        } else if (v.getId() == R.id.sign_up_phone && contents.trim().length() > 0
                && (!PhoneTextWatcher.isCorrectPhoneNumberFormat(contents)
                && isPhoneEnabled)){
          // The phone format is enforced only when the phone feature is on and the text is not
          // blank.
          error = R.string.error_phone_required;
        } else {
          // For non-empty text, the email must match Android's EMAIL_ADDRESS pattern and the
          // confirmation must equal the password exactly, spaces included; other fields pass.
          switch (v.getId()) {
            case R.id.signup_email:
              if (!Patterns.EMAIL_ADDRESS.matcher(contents).matches()) {
                error = R.string.error_email_invalid;
              }
              break;

            case R.id.signup_confirm_password:
              if (!contents.equals(password.getText().toString())) {
                error = R.string.error_password_match;
              }
              break;
          }
        }
        // A null error clears any message shown, so correcting a value and leaving the field
        // removes the old error.
        t.setError(error == null ? null : getString(error));
      }
    }
  };

  public static AuthCreationFragment newInstance() {
    return new AuthCreationFragment();
  }

  public interface Listener {
    void createUser(UserCreation user);
  }
}
