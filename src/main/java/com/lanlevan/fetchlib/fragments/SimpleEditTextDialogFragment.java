/*
 * Shows a dialog with an optional title and message, a text field and two buttons, and reports the
 * entered text to a SimpleListener found on the target fragment, the parent fragment or the
 * activity. Builder stores strings and resource ids in the arguments Bundle. onStart reads them
 * each time the dialog starts and applies them to the views found in onViewCreated.
 * onActivityCreated resolves the listener, and onStop tells a full Listener that the dialog
 * stopped and hides the keyboard.
 */
package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

/**
 * A very basic dialog with title, message, text field, positive button and negative button.
 */
public class SimpleEditTextDialogFragment extends DialogFragment {
  public interface SimpleListener {
    /**
     * positiveButton is true only for a positive click with non-empty text, and then inputText
     * holds that text; in every other case inputText is null.
     */
    void onButtonClicked(boolean positiveButton, String inputText);
  }

  public interface Listener extends SimpleListener {
    /**
     * This is called from onStop, so it also fires when the dialog stops without being dismissed,
     * such as when the host goes to the background.
     */
    void onDismissed();
  }

  /**
   * Each text has a string key and a resource key; onStart decides which one wins when both are
   * set.
   */
  private static final String TITLE_KEY = "TITLE_KEY";
  private static final String TITLE_RESOURCE_KEY = "TITLE_RESOURCE_KEY";
  private static final String MESSAGE_RESOURCE_KEY = "MESSAGE_RESOURCE_KEY";
  private static final String MESSAGE_KEY = "MESSAGE_KEY";
  private static final String INPUT_HINT_KEY = "INPUT_HINT_KEY";
  private static final String INPUT_PREFILLED_KEY = "INPUT_PREFILLED_KEY";
  private static final String INPUT_TYPE_KEY = "INPUT_TYPE_KEY";
  private static final String POSITIVE_BUTTON_KEY = "POSITIVE_BUTTON_KEY";
  private static final String POSITIVE_BUTTON_RESOURCE_KEY = "POSITIVE_BUTTON_RESOURCE_KEY";
  private static final String NEGATIVE_BUTTON_KEY = "NEGATIVE_BUTTON_KEY";
  private static final String NEGATIVE_BUTTON_RESOURCE_KEY = "NEGATIVE_BUTTON_RESOURCE_KEY";

  protected TextView title;
  protected TextView message;
  protected TextView positiveButton;
  protected TextView negativeButton;
  protected EditText input;
  protected SimpleListener listener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    return inflater.inflate(R.layout.dialog_edit_text_simple, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    title = view.findViewById(R.id.title);
    message = view.findViewById(R.id.message);
    input = view.findViewById(R.id.input);
    positiveButton = view.findViewById(R.id.button_positive);
    negativeButton = view.findViewById(R.id.button_negative);
    positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String str = input.getText().toString();
        // Empty input is reported like a negative click, as (false, null), and the dialog still
        // closes.
        if (TextUtils.isEmpty(str)) {
          listener.onButtonClicked(false, null);
        } else {
          listener.onButtonClicked(true, str);
        }
        dismiss();
      }
    });
    negativeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Here the dialog is dismissed before the listener runs, which is the reverse of the
        // positive button's order.
        dismiss();
        listener.onButtonClicked(false, null);
      }
    });
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog =  super.onCreateDialog(savedInstanceState);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The target fragment is checked first, then the parent fragment, then the activity; the first
    // one that implements SimpleListener becomes the listener.
    if (getTargetFragment() != null && getTargetFragment() instanceof SimpleListener) {
      listener = (SimpleListener)getTargetFragment();
    } else if (getParentFragment() != null && getParentFragment() instanceof SimpleListener) {
      listener = (SimpleListener)getParentFragment();
    } else if (getActivity() instanceof SimpleListener) {
      listener = (SimpleListener)getActivity();
    } else {
      // Throws when no host implements the interface, because both buttons call the listener
      // unconditionally.
      throw new IllegalStateException("Caller must implement SimpleListener");
    }

    input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's Done action acts like tapping the positive button, including the
        // empty-text check and the dismiss.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          positiveButton.callOnClick();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

    // Requesting focus together with ALWAYS_VISIBLE opens the keyboard on the field as the dialog
    // appears.
    input.requestFocus();
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    // The dialog fills the screen width and wraps its height to the content.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    String titleText = getArguments().getString(TITLE_KEY);
    // Every int read uses -1 to mean not set, so a resource id or input type of -1 passed through
    // the Builder is treated as absent.
    int titleResource = getArguments().getInt(TITLE_RESOURCE_KEY, -1);
    int messageResource = getArguments().getInt(MESSAGE_RESOURCE_KEY, -1);
    String messageText = getArguments().getString(MESSAGE_KEY);
    String hintText= getArguments().getString(INPUT_HINT_KEY);
    int inputType = getArguments().getInt(INPUT_TYPE_KEY, -1);
    String prefilledText = getArguments().getString(INPUT_PREFILLED_KEY);
    String positive = getArguments().getString(POSITIVE_BUTTON_KEY);
    int positiveResource = getArguments().getInt(POSITIVE_BUTTON_RESOURCE_KEY, -1);
    String negative = getArguments().getString(NEGATIVE_BUTTON_KEY);
    int negativeResource = getArguments().getInt(NEGATIVE_BUTTON_RESOURCE_KEY, -1);

    // A title resource id takes precedence over a title string. With neither set, the title view
    // is removed from the layout.
    if (titleText == null && titleResource == -1) {
      title.setVisibility(View.GONE);
    } else if (titleResource != -1) {
      title.setText(titleResource);
    } else {
      title.setText(titleText);
    }

    // The message is made visible again first because onStart runs on each start. Message text
    // takes precedence over a resource id, which is the reverse of the title rule.
    message.setVisibility(View.VISIBLE);
    if (messageText != null) {
      message.setText(messageText);
    } else if (messageResource != -1) {
      message.setText(messageResource);
    } else {
      message.setVisibility(View.GONE);
    }

    if (hintText != null) {
      input.setHint(hintText);
    }
    // Without a stored type, the layout's own input type stays in effect.
    if (inputType != -1) {
      input.setInputType(inputType);
    }
    // This runs on every start, so the prefilled text replaces typed text whenever the dialog
    // restarts. The cursor moves to the end, for example offset 3 for "abc".
    if (prefilledText != null) {
      input.setText(prefilledText);
      input.setSelection(prefilledText.length());
    }
    // Button strings take precedence over resource ids; with neither set, the layout's label
    // stays.
    if (positive != null) {
      positiveButton.setText(positive);
    } else if (positiveResource != -1) {
      positiveButton.setText(positiveResource);
    }
    if (negative != null) {
      negativeButton.setText(negative);
    } else if (negativeResource != -1) {
      negativeButton.setText(negativeResource);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Only a full Listener is told here; a plain SimpleListener gets no call.
    if (listener instanceof Listener) {
      ((Listener)listener).onDismissed();
    }

    // Force to hide keyboard
    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Closes the keyboard opened in onStart, using the input field's window token.
    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
  }

  /**
   * Collects options into one Bundle. Setting both the string and the resource form of a text
   * stores both, and onStart picks one by its precedence rules.
   */
  public static class Builder {
    private final Bundle args = new Bundle();

    public Builder withTitle(String title) {
      args.putString(TITLE_KEY, title);
      return this;
    }

    public Builder withTitle(int title) {
      args.putInt(TITLE_RESOURCE_KEY, title);
      return this;
    }

    public Builder withMessage(int message) {
      args.putInt(MESSAGE_RESOURCE_KEY, message);
      return this;
    }

    public Builder withMessage(String message) {
      args.putString(MESSAGE_KEY, message);
      return this;
    }

    public Builder withHint(String hint) {
      args.putString(INPUT_HINT_KEY, hint);
      return this;
    }

    public Builder withPrefilledText(String prefilledText) {
      args.putString(INPUT_PREFILLED_KEY, prefilledText);
      return this;
    }

    public Builder withInputType(int type) {
      args.putInt(INPUT_TYPE_KEY, type);
      return this;
    }

    public Builder withPositiveText(int positive) {
      args.putInt(POSITIVE_BUTTON_RESOURCE_KEY, positive);
      return this;
    }

    public Builder withPositiveText(String positive) {
      args.putString(POSITIVE_BUTTON_KEY, positive);
      return this;
    }

    public Builder withNegativeText(int negativeText) {
      args.putInt(NEGATIVE_BUTTON_RESOURCE_KEY, negativeText);
      return this;
    }

    public Builder withNegativeText(String negativeText) {
      args.putString(NEGATIVE_BUTTON_KEY, negativeText);
      return this;
    }

    /**
     * Each call creates a new fragment and gives it the collected arguments.
     */
    public SimpleEditTextDialogFragment build() {
      SimpleEditTextDialogFragment fragment = new SimpleEditTextDialogFragment();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Shortcut for build followed by DialogFragment.show with the given manager and tag.
     */
    public void show(FragmentManager manager, String tag) {
      SimpleEditTextDialogFragment fragment = build();
      fragment.show(manager, tag);
    }
  }
}
