/*
 * Tests the phone number screen a new Facebook user reaches, covering formatting as typed, saving,
 * refusing a short number, and staying put when the save fails. phoneScreen drives the whole path
 * from launch: it taps the Facebook button, calls the activity's private callback by reflection
 * with a fresh one-hour token, clicks the opt-in view and taps signup, then builds
 * PhoneEntryActivity from the intent that follows. It also gives the screen AuthActivity as its
 * calling activity, as though it had been started for a result. typeKeys and withServerDown come
 * from shared helpers.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.lanlevan.R;
import com.lanlevan.fragments.auth.AuthShopwellSignup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;

import static com.lanlevan.activities.AuthLandingTest.launchToSignIn;
import static com.lanlevan.activities.AuthLandingTest.shown;
import static com.lanlevan.activities.AuthLandingTest.tap;
import static com.lanlevan.activities.AuthSignUpTest.typeKeys;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The phone number a new Facebook user is asked for. */
@RunWith(RobolectricTestRunner.class)
public class AuthPhoneEntryTest {

    /** From the start: a new Facebook user who declines the opt-in is asked for a phone number. */
    private static PhoneEntryActivity phoneScreen() {
        AuthActivity auth = launchToSignIn();
        shown(auth);
        tap(auth.findViewById(R.id.connect_with_facebook_button));
        // Discards the intent for the SDK's login screen, because the callback is called directly
        // below.
        nextStarted(auth);
        try {
            Field field = AuthActivity.class.getDeclaredField("facebookCallback");
            field.setAccessible(true);
            // The cast can't be checked at run time because the field's generic type is erased.
            @SuppressWarnings("unchecked")
            FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) field.get(auth);
            // nanoTime gives a different token on each run, and it expires 3,600,000 ms (one hour)
            // ahead.
            AccessToken token = new AccessToken("fb-phone-" + System.nanoTime(), app().getString(R.string.facebook_app_id),
                    "fb-user", null, null, null, new Date(System.currentTimeMillis() + 3_600_000L), null, null);
            callback.onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.<String>emptySet()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> shown(auth) instanceof AuthShopwellSignup);
        auth.findViewById(R.id.shopwell_optin).performClick();
        tap(auth.findViewById(R.id.shopwell_signup_button));

        Intent intent = nextStarted(auth);
        assertEquals(PhoneEntryActivity.class.getName(), intent.getComponent().getClassName());
        PhoneEntryActivity phone = Robolectric.buildActivity(PhoneEntryActivity.class, intent).setup().get();
        // Gives the screen AuthActivity as its caller, as when it is started with
        // startActivityForResult.
        shadowOf(phone).setCallingActivity(new ComponentName(auth, AuthActivity.class));
        return phone;
    }

    @Test
    public void numberFormatsAsTypedAndIsSaved() {
        PhoneEntryActivity phone = phoneScreen();
        EditText number = phone.findViewById(R.id.demographics_phone_number);
        // Typing 5551234567 gives 555-123-4567, with hyphens inserted after the third and sixth
        // digits as keys arrive.
        typeKeys(number, "5551234567");
        assertEquals("555-123-4567", number.getText().toString());

        tap(phone.findViewById(R.id.phone_submit));
        waitFor(phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
    }

    @Test
    public void malformedNumberIsRefusedAndFailedSaveStays() {
        PhoneEntryActivity phone = phoneScreen();
        EditText number = phone.findViewById(R.id.demographics_phone_number);
        typeKeys(number, "555123");
        // With six digits the second hyphen is already in place, giving 555-123- .
        assertEquals("555-123-", number.getText().toString());
        tap(phone.findViewById(R.id.phone_submit));
        // A short number sets an error on the field, and the screen does not finish.
        assertEquals(app().getString(R.string.error_phone_required), number.getError().toString());
        assertFalse(phone.isFinishing());

        // Four more digits complete the ten-digit number.
        typeKeys(number, "4567");
        // The server is unreachable only inside the block; waitFor holds until the failed save has
        // shown a toast.
        withServerDown(() -> {
            tap(phone.findViewById(R.id.phone_submit));
            waitFor(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals(app().getString(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        // A failed save neither finishes the screen nor starts another.
        assertNull(shadowOf(phone).getNextStartedActivity());
    }
}
