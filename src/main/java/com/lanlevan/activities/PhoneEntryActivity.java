package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.util.PhoneTextWatcher;

import javax.inject.Inject;

/**
 * Asks a newly signed-up user for a phone number (ddd-ddd-dddd) and saves it on the account.
 * Started for a result it just returns; started on its own it goes on to the main screen.
 */
public class PhoneEntryActivity extends FetchInjectionActivity {

    private static final String VOLLEY_TAG = "PhoneEntryActivity";

    @Inject UserRepository userRepository;
    @Inject Network network;
    @Inject CourtesyHelper courtesyHelper;

    @BindView(R.id.demographics_phone_number) EditText phoneNumberEdittext;
    @BindView(R.id.loading_indicator) View loadingIndicator;

    public static Intent createIntent(Activity caller) {
        return new Intent(caller, PhoneEntryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_entry);
        ButterKnife.bind(this);

        phoneNumberEdittext.addTextChangedListener(new PhoneTextWatcher(phoneNumberEdittext));
    }

    @Override
    protected void onStop() {
        super.onStop();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @OnClick(R.id.phone_submit)
    void onSubmitOnClick() {
        String phoneNumber = phoneNumberEdittext.getText().toString();
        if (!PhoneTextWatcher.isCorrectPhoneNumberFormat(phoneNumber)) {
            phoneNumberEdittext.setError(getString(R.string.error_phone_required));
            return;
        }

        loadingIndicator.setVisibility(View.VISIBLE);
        userRepository.updatePhoneNumber(phoneNumber, new OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                loadingIndicator.setVisibility(View.GONE);
                if (getCallingActivity() != null) {
                    setResult(RESULT_OK);
                } else {
                    startActivity(MainActivity.createIntent(PhoneEntryActivity.this,
                            courtesyHelper.isCourtesyEnabled()));
                }
                finish();
            }

            @Override
            public void onError() {
                loadingIndicator.setVisibility(View.GONE);
                Toast.makeText(PhoneEntryActivity.this, resolveString(R.string.unknown_error_message),
                        Toast.LENGTH_SHORT).show();
            }
        }).setTag(VOLLEY_TAG);
    }
}
