/*
 * Drives the help screen under Robolectric with the video fetch's background work captured instead
 * of run, then calls the screen's video callback directly and reads back what the list shows.
 * help() installs the capturing executor before building the activity, so each task the screen
 * starts lands in held. rows() binds every adapter position into a fresh holder to read its label,
 * and click() scrolls position by position until a matching child is laid out, then clicks it. The
 * tests check the list before and after videos arrive, the intent each row starts, a null result
 * followed by a restart, and courtesy mode.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.courtesy.CourtesyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help and tutorials from the Me tab. The video list is YoutubeAsyncTask's request to Google's
 * YouTube Data API, which can't be reached here: its background work is held (never run, so nothing
 * goes to Google), and the screen, its YoutubeListener, is handed the answer the task would deliver.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTutorialsTest {

    /** The background work of the tasks started, held instead of run. */
    private final List<Runnable> held = new ArrayList<>();

    /**
     * Fills only what the test reads: the id, which a clicked row passes on, and the snippet's
     * title, which the row shows.
     */
    private static Video video(String id, String title) {
        return new Video().setId(id).setSnippet(new VideoSnippet().setTitle(title));
    }

    private ActivityController<TutorialsHelpActivity> help(Intent intent) {
        // This must run before setup, because the screen starts its task during setup's lifecycle
        // steps. With the override, execute hands the task's runnable to held instead of a thread,
        // so held grows by one for each task started.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return Robolectric.buildActivity(TutorialsHelpActivity.class, intent).setup();
    }

    private static void idle() {
        // In paused looper mode, posted work waits until the looper is idled, so this runs
        // everything queued so far, such as adapter updates and click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the list's rows, in order, as its adapter binds them. */
    private static List<String> rows(TutorialsHelpActivity activity) {
        // Idles first so an update posted after onReceiveVideos reaches the adapter before the
        // rows are counted.
        idle();
        RecyclerView list = activity.findViewById(R.id.tutorials_help_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position directly rather than reading laid-out children, so rows off
            // screen are read too; each position gets a new holder of its own view type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            // A row is either a TextView itself or contains a label view. A row with neither, such
            // as the first row before videos arrive, is recorded as "(loading)".
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.label);
            texts.add(label == null ? "(loading)" : label.getText().toString());
        }
        return texts;
    }

    /** Clicks the row of the list that shows text, scrolled into sight. */
    private static void click(RecyclerView list, String text) {
        // Only laid-out children can be clicked, so the list is scrolled to each position in turn
        // and the visible children are searched after the looper runs. The loop stops at the first
        // match.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            if (clickInSight(list, text)) {
                return;
            }
        }
        // Reached only when no scroll position brings a row with that text into view.
        throw new AssertionError("no row " + text);
    }

    private static boolean clickInSight(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.label);
            if (label == null) {
                // The fallback id lets the same helper click rows of the account options list on
                // the Me tab.
                label = row.findViewById(R.id.account_option_label);
            }
            // contentEquals compares against any CharSequence, so a styled label still matches its
            // plain text.
            if (label != null && text.contentEquals(label.getText())) {
                row.performClick();
                return true;
            }
        }
        return false;
    }

    @Test
    public void meTabHelpRowOpensHelpWhereVideosAndLinksLead() {
        login("shopper@example.com", "secret123");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
        Intent mainIntent = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        ((ViewGroup) ((ViewGroup) main.getNavigationBar().getChildAt(0)).getChildAt(1)).getChildAt(4).performClick();
        idle();
        RecyclerView options = null;
        // The options list is taken as the RecyclerView parent of a touchable view that holds an
        // account option label; if several match, the last one wins.
        for (View view : main.getWindow().getDecorView().getTouchables()) {
            if (view.getParent() instanceof RecyclerView && view.findViewById(R.id.account_option_label) != null) {
                options = (RecyclerView) view.getParent();
            }
        }
        click(options, app().getString(R.string.account_option_help));
        // nextStarted returns the intent the click started, and the help screen is then built from
        // that intent rather than launched by the framework.
        Intent helpIntent = nextStarted(main);
        assertEquals(TutorialsHelpActivity.class.getName(), helpIntent.getComponent().getClassName());

        TutorialsHelpActivity help = help(helpIntent).get();
        // Exactly one fetch was started during setup, and it is held without running.
        assertEquals(1, held.size());
        // Before any videos arrive, a placeholder row comes first, followed by the four help rows.
        assertEquals(Arrays.asList("(loading)", "Help", "Frequently asked questions", "Send feedback", "Terms of service"), rows(help));

        // Calls the listener the way the task would on success; the two videos appear under a
        // "Videos" header that takes the placeholder's place.
        help.onReceiveVideos(Arrays.asList(video("vid-scan", "How to scan"), video("vid-pay", "Paying at the register")));
        assertEquals(Arrays.asList("Videos", "How to scan", "Paying at the register", "Help",
                "Frequently asked questions", "Send feedback", "Terms of service"), rows(help));
        RecyclerView list = help.findViewById(R.id.tutorials_help_recyclerview);

        click(list, "Paying at the register");
        Intent video = shadowOf(help).getNextStartedActivity();
        assertEquals(VideoTutorialFullScreenActivity.class.getName(), video.getComponent().getClassName());
        // The clicked video's id, not its title, is carried under VIDEO_ID_KEY.
        assertEquals("vid-pay", video.getStringExtra("VIDEO_ID_KEY"));

        click(list, "Frequently asked questions");
        Intent faq = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(app().getString(R.string.tutorial_help_faq_url), faq.getDataString());

        click(list, "Send feedback");
        // Feedback opens a chooser that wraps a SENDTO intent. Its mailto data holds the address
        // as the scheme-specific part, and the subject travels as an extra; both come from string
        // resources.
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(app().getString(R.string.tutorial_help_feedback_email), email.getData().getSchemeSpecificPart());
        assertEquals(app().getString(R.string.tutorial_help_feedback_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));

        click(list, "Terms of service");
        Intent terms = shadowOf(help).getNextStartedActivity();
        assertEquals(app().getString(R.string.tutorial_help_tos_url), terms.getDataString());
    }

    @Test
    public void failedVideoFetchLeavesTheHelpRowsAndARestartFetchesAgain() {
        ActivityController<TutorialsHelpActivity> controller = help(new Intent(app(), TutorialsHelpActivity.class));
        // A null result removes the placeholder and adds no video rows, leaving only the help
        // rows.
        controller.get().onReceiveVideos(null);
        assertEquals(Arrays.asList("Help", "Frequently asked questions", "Send feedback", "Terms of service"), rows(controller.get()));

        // Stopping the screen cancels the held task, whose runnable is also its Future, so it
        // reports cancelled even though it never ran. Starting again queues a second fetch, so
        // held then has two entries.
        controller.pause().stop();
        assertTrue(((Future<?>) held.get(0)).isCancelled());
        controller.start();
        assertEquals(2, held.size());
    }

    @Test
    public void courtesyModeLeavesOnlyTheTerms() {
        // Courtesy mode is switched on for s1 through the CourtesyHelper injected into
        // SplashActivity, before the screen is built so setup sees it.
        field(injected(SplashActivity.class), CourtesyHelper.class).writeCourtesyModeEnabled(true, "s1");
        TutorialsHelpActivity help = help(new Intent(app(), TutorialsHelpActivity.class)).get();
        // Even an empty video list leaves only Help and Terms of service in this mode; the FAQ and
        // feedback rows do not appear.
        help.onReceiveVideos(new ArrayList<>());
        assertEquals(Arrays.asList("Help", "Terms of service"), rows(help));
    }
}
