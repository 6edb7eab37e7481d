/*
 * Lets the user pick a backend environment from the list FetchUrlManager holds, with extra fields
 * for a custom main, receipt and image-upload URL. onAttach injects fetchUrlManager first.
 * onViewCreated binds the host as listener, fills the fields from the current settings, builds one
 * radio button per environment and wires the save button. Saving validates and stores the URLs
 * through FetchUrlManager, then notifies the listener and dismisses; a rejected URL instead shows
 * a toast and marks its field. onStart stretches the dialog window to full width.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.model.EnvironmentURL;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The type Environment selection fragment.
 */
public class EnvironmentSelectionFragment extends DialogFragment {

    private static final String LOGTAG = "EnvironmentSelectionFra";

    /**
     * The interface On environment selected listener.
     */
    public interface OnEnvironmentSelectedListener {
        /**
         * On environment selected.
         */
        void onEnvironmentSelected();
    }
    /**
     * The field is package-visible so the members injector in this package can assign it directly.
     */
    @Inject
    FetchUrlManager fetchUrlManager;

    private OnEnvironmentSelectedListener mListener;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so fetchUrlManager is set before any later
        // lifecycle method reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_environment_selection, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        try {
            // The host activity must implement the listener; a failed cast is logged and rethrown
            // with the activity's class name in the message.
            mListener = (OnEnvironmentSelectedListener) getActivity();
        } catch (ClassCastException e) {
            String message = getActivity().getLocalClassName() + " must implement OnEnvironmentSelectedListener";
            Log.e(LOGTAG, message, e);
            throw new RuntimeException(message, e);
        }

        final EnvironmentURL currentEnvironment = fetchUrlManager.getCurrentEnv();

        final EditText customUrlEntry = view.findViewById(R.id.custom_url_entry);
        final EditText customUrlEntryReceipt = view.findViewById(R.id.custom_url_entry_receipt);
        final EditText customUrlEntryUpload = view.findViewById(R.id.custom_url_entry_upload);
        final TextView btnSave = view.findViewById(R.id.save_button);

        customUrlEntry.setText(fetchUrlManager.getCurrentURL());
        // The stored receipt URL is shown when there is one, otherwise a fixed default is shown;
        // the upload field below follows the same rule.
        if (fetchUrlManager.getCurrentReceiptURL(getActivity()) != null){
            customUrlEntryReceipt.setText(fetchUrlManager.getCurrentReceiptURL(getActivity()));
        }else {
            customUrlEntryReceipt.setText("https://staging-receipt-capture-service.example/");
        }
        // Pressing Done in the last field runs the same path as tapping save.
        customUrlEntryUpload.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnSave.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        if (fetchUrlManager.getCurrentImageUploadURL(getActivity()) != null){
            customUrlEntryUpload.setText(fetchUrlManager.getCurrentImageUploadURL(getActivity()));
        }else {
            customUrlEntryUpload.setText("https://receipt-upload.example/v1/stage/");
        }

        final LinearLayout llCustomEntryWrapper = view.findViewById(R.id.ll_custom_urls);
        // The custom fields start visible only when the current environment is CUSTOM; the radio
        // button clicks toggle them afterwards.
        llCustomEntryWrapper.setVisibility(currentEnvironment.getEnvName() == Environment.CUSTOM ? View.VISIBLE : View.GONE);

        final RadioGroup selectionGroup = view.findViewById(R.id.environment_selection_group);
        // Radio button ids come from a resource array, taken in order, one per environment. The
        // array needs at least as many entries as getEnvironments returns.
        int[] idArray = AndroidHelper.getIdArray(getResources(), R.array.env_selection_id_arr);

        int index = 0;
        for(final EnvironmentURL environment : fetchUrlManager.getEnvironments()) {
            RadioButton button = new RadioButton(getContext());
            button.setId(idArray[index++]);
            // The tag keeps the environment so the save handler can read it back from the checked
            // button.
            button.setTag(environment);
            button.setText(environment.getEnvName().toString());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Environment.CUSTOM == environment.getEnvName()) {
                        llCustomEntryWrapper.setVisibility(View.VISIBLE);
                        customUrlEntry.requestFocus();
                    } else {
                        llCustomEntryWrapper.setVisibility(View.GONE);
                    }
                }
            });
            selectionGroup.addView(button);
            // The current environment's button is checked at the start, matched by environment
            // name.
            if(environment.getEnvName() == currentEnvironment.getEnvName()){
              selectionGroup.check(button.getId());
            }
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = selectionGroup.getCheckedRadioButtonId();
                // The checked button's tag gives the selected environment. A CUSTOM selection uses
                // the typed main URL instead of the environment's own. Any other selection clears
                // the stored receipt and upload URLs.
                EnvironmentURL selection = (EnvironmentURL) selectionGroup.findViewById(id).getTag();
                String url = selection.getUrl();
                if (selection.getEnvName() == Environment.CUSTOM) {
                    url = customUrlEntry.getText().toString();
                }else {
                    fetchUrlManager.clearReceiptAndUploadUrls(getActivity());
                }
                // For CUSTOM, the saves run in order: receipt, then upload, then main URL. Each
                // save is only tried if the one before it succeeded, and the first failure marks
                // its field and keeps the dialog open. For example, a valid receipt URL with an
                // invalid upload URL stores the receipt, flags the upload field and leaves the
                // main URL unsaved. Other environments only save the main URL.
                if (selection.getEnvName() == Environment.CUSTOM && !fetchUrlManager.saveCurrentReceiptURL(getActivity(), customUrlEntryReceipt.getText().toString())) {
                    Toast.makeText(getActivity(), "Please enter a valid URL", Toast.LENGTH_SHORT).show();
                    customUrlEntryReceipt.setError("Please enter a valid URL");
                }else if (selection.getEnvName() == Environment.CUSTOM && !fetchUrlManager.saveCurrentImageUploadURL(getActivity(), customUrlEntryUpload.getText().toString())) {
                    Toast.makeText(getActivity(), "Please enter a valid URL", Toast.LENGTH_SHORT).show();
                    customUrlEntryUpload.setError("Please enter a valid URL");
                }else if (!fetchUrlManager.saveCurrentURL(getActivity(), url)) {
                    Toast.makeText(getActivity(), "Please enter a valid URL", Toast.LENGTH_SHORT).show();
                    customUrlEntry.setError("Please enter a valid URL");
                } else {
                    // The listener is notified before the dialog is dismissed.
                    if (mListener != null) {
                        mListener.onEnvironmentSelected();
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so the
        // window setup is skipped then.
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                ViewGroup.LayoutParams params = window.getAttributes();
                // The window is stretched to full width with its height wrapping the content.
                // Adjust-resize keeps the fields above the keyboard.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes((android.view.WindowManager.LayoutParams) params);
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * New instance environment selection fragment.
     *
     * @return the environment selection fragment
     */
    public static EnvironmentSelectionFragment newInstance() {
        // There are no arguments; every value shown comes from FetchUrlManager.
        return new EnvironmentSelectionFragment();
    }
}
