/*
 * Tests the sign-in landing screen reached on a later launch, and provides launchToSignIn, tap and
 * shown, which the other auth tests import. launchToSignIn stores a launch count of 2 so the
 * splash goes to sign-in and not to the intro slides, then builds AuthActivity from the intent the
 * splash started. tap and shown both idle the main looper, so fragment transactions and posted
 * work finish before anything is checked. The tests walk each landing button with its back
 * navigation, the terms link, and the fifth logo tap that opens the debug dialog.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.lanlevan.R;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.fragments.debug.DebugAuthFragment;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in landing screen, reached from a later launch without tokens. */
@RunWith(RobolectricTestRunner.class)
public class AuthLandingTest {

    /** Launcher -> splash -> sign-in, as on any launch after the first ones. */
    static AuthActivity launchToSignIn() {
        // commit() writes synchronously, so the count is stored before the splash reads it;
        // apply() could still be pending.
        AndroidHelper.getPreferences(app()).edit().putInt(app().getString(R.string.app_launch_count), 2).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class))
                .setup().get();
        return Robolectric.buildActivity(AuthActivity.class, nextStarted(splash)).setup().get();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife re-arms its clicks there). */
    static void tap(android.view.View view) {
        // performClick returns false when the view has no click listener, so the assert fails for
        // a button that isn't wired up.
        assertTrue(view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Fragment shown(AuthActivity auth) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns whatever fragment sits in the root container, or null if none does.
        return auth.getSupportFragmentManager().findFragmentById(R.id.account_layout_root);
    }

    @Test
    public void landingShowsVersionAndEachButtonLeadsOn() {
        AuthActivity auth = launchToSignIn();
        assertTrue(shown(auth) instanceof AuthLandingFragment);
        // The text is matched exactly, so a version change has to update this string.
        assertEquals("Version 4.3.4", ((TextView) auth.findViewById(R.id.app_version)).getText().toString());

        tap(auth.findViewById(R.id.signin_button));
        assertTrue(shown(auth) instanceof AuthLoginFragment);
        // Back returns to the landing fragment instead of leaving the activity.
        auth.onBackPressed();
        assertTrue(shown(auth) instanceof AuthLandingFragment);

        tap(auth.findViewById(R.id.signup_button));
        assertTrue(shown(auth) instanceof AuthCreationFragment);
        auth.onBackPressed();
        assertTrue(shown(auth) instanceof AuthLandingFragment);

        tap(auth.findViewById(R.id.auth_info_button));
        Intent intro = nextStarted(auth);
        assertEquals(IntroSlidesActivity.class.getName(), intro.getComponent().getClassName());

        // The served Facebook SDK opens its own login screen.
        tap(auth.findViewById(R.id.connect_with_facebook_button));
        assertEquals(FacebookActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    @Test
    public void termsLinkOpensTermsAndFifthLogoTapOpensDebugPin() {
        AuthActivity auth = launchToSignIn();
        shown(auth);

        TextView terms = auth.findViewById(R.id.signin_terms_url);
        // The terms text must hold exactly one link span; clicking the span starts its ACTION_VIEW
        // intent for the URL.
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(terms);
        Intent view = nextStarted(auth);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://www.shop.example/terms"), view.getData());

        // Four taps leave no fragment tagged debug; the fifth adds it, and waitFor allows for that
        // happening after the tap.
        for (int i = 0; i < 4; i++) {
            tap(auth.findViewById(R.id.auth_landing_logo));
        }
        assertNull(auth.getSupportFragmentManager().findFragmentByTag("debug"));
        tap(auth.findViewById(R.id.auth_landing_logo));
        waitFor(() -> auth.getSupportFragmentManager().findFragmentByTag("debug") instanceof DebugAuthFragment);
        assertTrue(((DebugAuthFragment) auth.getSupportFragmentManager().findFragmentByTag("debug")).getDialog().isShowing());
    }
}
