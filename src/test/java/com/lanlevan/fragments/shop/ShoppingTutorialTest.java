/*
 * Opens the Shop tab for a new shopper through ShoppingTab.open and checks the tutorial dialog it
 * offers on the first shop. Pressing watch starts the full-screen welcome video and the dialog
 * goes away. Pressing no thanks closes the dialog and turns its hint off, so it stays away when
 * the main screen comes back from the background, and the tab's videos link then opens the
 * tutorials screen. Each test signs up with its own email.
 */
package com.lanlevan.fragments.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.VideoTutorialFullScreenActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.mainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.fragments.shop.ShoppingTab.back;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The first-shop tutorial and the shopping videos from the Shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTutorialTest {

    /**
     * The tutorial dialog only while it is added; a dismissed one can still be listed among the
     * fragments, so null means none is showing.
     */
    private static ShoppingTutorialDialog tutorial(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingTutorialDialog && fragment.isAdded()) {
                return (ShoppingTutorialDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void firstShopOffersTheTutorialAndWatchPlaysTheWelcomeVideo() {
        MainActivity activity = open("shop-tutorial@example.com");
        // Waits for the view as well, because the dialog fragment can be added before its view
        // exists and the button lookup below needs that view.
        waitFor(() -> tutorial(activity) != null && tutorial(activity).getView() != null);

        tutorial(activity).getView().findViewById(R.id.shop_learn_watch_button).performClick();

        Intent video = nextStarted(activity);
        assertEquals(VideoTutorialFullScreenActivity.class.getName(), video.getComponent().getClassName());
        // Bundle has no equals, so the extras are compared as strings against a bundle built by
        // the same factory with the activity's welcome video id.
        assertEquals(VideoTutorialFullScreenActivity.createIntent(activity, activity.getWelcomeVideoId()).getExtras().toString(),
                video.getExtras().toString());
        waitFor(() -> tutorial(activity) == null);
    }

    @Test
    public void noThanksClosesTheTutorialForGoodAndTheVideosLinkOpensTheTutorials() {
        MainActivity activity = open("shop-tutorial-no@example.com");
        waitFor(() -> tutorial(activity) != null && tutorial(activity).getView() != null);

        tutorial(activity).getView().findViewById(R.id.shop_learn_no_thanks).performClick();
        waitFor(() -> tutorial(activity) == null);
        // With the hint off, the tab has no reason to offer the dialog again.
        assertFalse(field(activity, HintsHelper.class).shouldShowHint(R.string.shop_learn_dialog_key));
        // Pausing, stopping, restarting and resuming the main screen takes the path where the tab
        // could offer the tutorial again.
        ShoppingTab.away();
        back();
        assertNull(tutorial(activity));

        activity.findViewById(R.id.shopping_videos).performClick();
        assertEquals(TutorialsHelpActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
