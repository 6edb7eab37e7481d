/*
 * Checks the intro slides through both of their entries: the first launch via the splash, and the
 * info button on the sign-in landing screen. circles returns one flag per circle image in the
 * bottom bar, true where its drawable came from the dark grey resource. label finds the page in
 * sight by the tag FragmentPagerAdapter gives it. After each page change the test calls waitFor
 * with an always-true condition before reading the bar. The first path ends with Done opening
 * sign-in; the second ends with Skip only closing the slides.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.fragments.auth.AuthLandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro slides: from the first launch, and from the sign-in landing screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthIntroSlidesTest {

    private static IntroSlidesActivity open(Intent intent) {
        return Robolectric.buildActivity(IntroSlidesActivity.class, intent).setup().get();
    }

    /**
     * The id is looked up inside the bottom bar, so the same id used elsewhere in the layout can't
     * be picked up instead.
     */
    private static View bar(IntroSlidesActivity slides, int id) {
        return slides.findViewById(R.id.intro_bottom_bar).findViewById(id);
    }

    /** Which circle is drawn dark, and how many there are. */
    private static List<Boolean> circles(IntroSlidesActivity slides) {
        // Only ImageView children are counted, in order, so a flag's position in the list matches
        // its slide's position.
        ViewGroup holder = (ViewGroup) bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_wrapper_id);
        List<Boolean> dark = new ArrayList<>();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof ImageView) {
                // getCreatedFromResId gives the drawable resource the circle was set from, which
                // is compared with the dark grey one.
                dark.add(shadowOf(((ImageView) holder.getChildAt(i)).getDrawable()).getCreatedFromResId()
                        == com.lanlevan.fetchlib.R.drawable.circle_dark_grey);
            }
        }
        return dark;
    }

    /** The label on the page in sight (FragmentPagerAdapter tags each page with the pager id and position). */
    private static String label(IntroSlidesActivity slides) {
        ViewPager pager = slides.findViewById(R.id.intro_viewpager);
        View page = slides.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.intro_viewpager + ":" + pager.getCurrentItem()).getView();
        return ((TextView) page.findViewById(R.id.label)).getText().toString();
    }

    @Test
    public void firstLaunchNextsThroughSlidesAndDoneOpensSignIn() {
        // No launch count is stored, unlike in launchToSignIn, and the splash opens the slides.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class))
                .setup().get();
        IntroSlidesActivity slides = open(nextStarted(splash));
        String[] labels = app().getResources().getStringArray(R.array.intro_slide_labels);

        assertEquals(labels[0], label(slides));
        // Three circles, one per slide, with only the first dark.
        assertEquals(Arrays.asList(true, false, false), circles(slides));
        bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_next_id).performClick();
        waitFor(() -> true);
        assertEquals(labels[1], label(slides));
        assertEquals(Arrays.asList(false, true, false), circles(slides));
        bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_next_id).performClick();
        waitFor(() -> true);
        assertEquals(labels[2], label(slides));
        assertEquals(Arrays.asList(false, false, true), circles(slides));
        // On the last slide Next and Skip are INVISIBLE rather than GONE, so they keep their space
        // in the bar.
        assertEquals(View.INVISIBLE, bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_next_id).getVisibility());
        assertEquals(View.INVISIBLE, bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_skip_id).getVisibility());

        bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_done_id).performClick();
        // Done starts sign-in and finishes the slides.
        assertEquals(AuthActivity.class.getName(), nextStarted(slides).getComponent().getClassName());
        assertTrue(slides.isFinishing());
    }

    @Test
    public void fromLandingSwipingMovesCirclesAndSkipOnlyGoesBack() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The landing fragment must be in the root container before its info button is tapped.
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.account_layout_root) instanceof AuthLandingFragment);
        auth.findViewById(R.id.auth_info_button).performClick();
        IntroSlidesActivity slides = open(nextStarted(auth));

        ViewPager pager = slides.findViewById(R.id.intro_viewpager);
        // Jumping straight to the last page and back checks that the circles and buttons follow
        // the pager itself, not only the Next button.
        pager.setCurrentItem(2);
        waitFor(() -> true);
        assertEquals(Arrays.asList(false, false, true), circles(slides));
        assertEquals(View.VISIBLE, bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_done_id).getVisibility());
        pager.setCurrentItem(1);
        waitFor(() -> true);
        assertEquals(Arrays.asList(false, true, false), circles(slides));
        assertEquals(View.VISIBLE, bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_skip_id).getVisibility());
        assertEquals(View.INVISIBLE, bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_done_id).getVisibility());

        // Opened from the landing screen, Skip only finishes the slides: nothing is started and
        // the sign-in screen underneath stays.
        bar(slides, com.lanlevan.fetchlib.R.id.bottom_bar_circles_skip_id).performClick();
        assertTrue(slides.isFinishing());
        assertNull(shadowOf(slides).getNextStartedActivity());
        assertFalse(auth.isFinishing());
    }
}
