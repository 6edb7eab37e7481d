/*
 * Tests the store picker in three modes: the first choice after sign-up reached from the launcher,
 * a change of store, and a pick filtered by loyalty grocer ids. rows lays the RecyclerView out at
 * a tall fixed size and reads each child as a header or a store name. tapStore finds a name in
 * those rows and clicks the child at the same index. open builds the screen and waits until rows
 * appear. Tests check the rows, the result or next started screen, and the preferred store read
 * back through a new login. RxJava's global error handler is reset after each test because one
 * test replaces it.
 */
package com.lanlevan.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing or changing the preferred store, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StoreSelectionTest {

    @After
    public void resetErrorHandler() {
        // One test installs a collecting handler; setting null brings back the default so later
        // tests are not affected.
        RxJavaPlugins.setErrorHandler(null);
    }

    private static Intent launcherIntent() {
        // The same action and category as a launch from the home screen, so SplashActivity routes
        // as it does on a cold start.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    /** The screen the launcher leads to. */
    private static Intent launch() {
        // The intent the splash screen started, which the tests then build into the screen it
        // names.
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get());
    }

    /** The list as shown (laid out on a tall screen): a header as "# text", a store by its name. */
    static List<String> rows(StoreSelectionActivity activity) {
        RecyclerView list = activity.findViewById(R.id.store_list);
        // The tall exact size lets every row the tests expect be laid out as a child, since a
        // RecyclerView creates children only for the rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.store_list_header_text);
            // Header rows get a "# " prefix so that headers and stores can be told apart in one
            // list; any other row gives the text of its first TextView.
            rows.add(header != null ? "# " + header.getText() : firstText(row));
        }
        return rows;
    }

    /**
     * Depth-first in child order: returns the first TextView's text, or null when the subtree has
     * none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static void tapStore(StoreSelectionActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.store_list);
        // indexOf counts header rows too, so the index equals the child position rows has just
        // laid out.
        int index = rows(activity).indexOf(name);
        assertTrue(name + " not listed", index >= 0);
        list.getChildAt(index).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStoreChosenAfterSignUpIsSavedAndOpensMainScreen() {
        // Location allowed, but Play services can't give the last location here.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Collects errors that reach RxJava's global handler instead of a subscriber.
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        signUp("first-store@example.com");

        // After sign-up with no store set, the launcher path must lead to the picker, which is
        // built from that intent.
        StoreSelectionActivity activity = Robolectric.buildActivity(StoreSelectionActivity.class, launch()).setup().get();
        waitFor(() -> !rows(activity).isEmpty());
        // On the first pick, the list has stores only and no headers.
        assertEquals(Arrays.asList("Fresh Mart Downtown", "Fresh Mart Riverside", "Corner Grocer Chatham"), rows(activity));
        // An error that reaches RxJava's global handler ends the app on a device.
        assertEquals(new ArrayList<>(), undelivered);

        // Save stays hidden until a store is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.button_save).getVisibility());
        tapStore(activity, "Fresh Mart Riverside");
        activity.findViewById(R.id.button_save).performClick();

        // Saving the first store starts the main screen and finishes the picker.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A fresh login reads back the preferred store that was saved.
        assertEquals("s2", login("first-store@example.com", "secret123").getPreferredStoreLocationId());
    }

    @Test
    public void changedStoreGoesBackToMainScreenWhichShowsIt() {
        signUp("change-store@example.com");
        // With a saved store, the launcher path leads to the main screen instead of the picker.
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));

        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, launch()).setup();
        MainActivity main = mainScreen.get();
        TextView storeName = main.findViewById(R.id.action_bar_store_name);
        waitFor(() -> storeName.getText().toString().equals("Fresh Mart Downtown"));
        main.findViewById(R.id.action_bar_store_selection).performClick();

        Intent change = started(main, StoreSelectionActivity.class);
        // Paused and stopped, as when the picker covers it, so that the restart, receiveResult and
        // resume calls below replay the return in order.
        mainScreen.pause().stop();
        StoreSelectionActivity activity = Robolectric.buildActivity(StoreSelectionActivity.class, change).setup().get();
        waitFor(() -> !rows(activity).isEmpty());
        // In change mode, a current-store header comes before the saved store, and a nearby header
        // before the others.
        assertEquals(Arrays.asList("# " + app().getString(R.string.store_header_current), "Fresh Mart Downtown",
                "# " + app().getString(R.string.store_header_near), "Fresh Mart Riverside", "Corner Grocer Chatham"),
                rows(activity));
        tapStore(activity, "Corner Grocer Chatham");
        activity.findViewById(R.id.button_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        mainScreen.restart();
        // The picker's result code and intent are delivered to the main screen as an activity
        // result, after which the action bar must show the new store.
        shadowOf(main).receiveResult(change, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        mainScreen.resume();
        waitFor(() -> storeName.getText().toString().equals("Corner Grocer Chatham"));
    }

    @Test
    public void searchInTheActionBarFiltersTheListAndClearingItRestoresTheHeaders() {
        signUp("search-store@example.com");
        // Change mode with s1 as the current store, so the full list is two headers plus three
        // stores: five rows.
        StoreSelectionActivity activity = open(StoreSelectionActivity.createIntentChangeStoreIntent(caller(), "s1"));

        shadowOf(activity).clickMenuItem(R.id.action_search);
        EditText search = activity.getSupportActionBar().getCustomView().findViewById(R.id.search_text);
        assertEquals(app().getString(R.string.store_search_hint), search.getHint().toString());
        // Each search value leaves only the stores it matches, without headers.
        search.setText("chatham");
        waitFor(() -> rows(activity).equals(Arrays.asList("Corner Grocer Chatham")));
        search.setText("62704");
        waitFor(() -> rows(activity).equals(Arrays.asList("Fresh Mart Riverside")));
        // An empty search restores the full list, headers included.
        search.setText("");
        assertEquals(5, rows(activity).size());

        search.setText("fresh mart");
        waitFor(() -> rows(activity).equals(Arrays.asList("Fresh Mart Downtown", "Fresh Mart Riverside")));
        // Clicking the search item again closes the search and restores the full list, even though
        // text was left in the box.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("# " + app().getString(R.string.store_header_current), rows(activity).get(0));
        assertEquals(5, rows(activity).size());
    }

    @Test
    public void loyaltyPickListsOnlyAllowedGrocersAndReturnsTheStoreWithoutSavingIt() {
        signUp("loyalty-store@example.com");
        StoreSelectionActivity activity = open(StoreSelectionActivity.createSelectStoreWithLoyaltyFilterIntent(caller(),
                new ArrayList<>(Arrays.asList("g2"))));
        // Only the store of grocer g2 is listed.
        assertEquals(Arrays.asList("Corner Grocer Chatham"), rows(activity));

        tapStore(activity, "Corner Grocer Chatham");
        activity.findViewById(R.id.button_save).performClick();
        // In loyalty mode, saving finishes the screen at once and puts the chosen store in the
        // result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("s3", StoreSelectionActivity.getStoreFromResult(shadowOf(activity).getResultIntent()).getId());
        // The login shows no preferred store, so a pick in this mode is not saved.
        assertNull(login("loyalty-store@example.com", "secret123").getPreferredStoreLocationId());
    }

    @Test
    public void leavingAsksOnlyWhenNoStoreIsSetForAStoreChange() {
        signUp("leave-store@example.com");
        StoreSelectionActivity initial = open(StoreSelectionActivity.createSelectStoreInitialIntent(caller()));
        // In initial mode, back asks first: the positive button dismisses the dialog and keeps the
        // screen, and the negative one leaves.
        initial.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.store_select_cancel_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(initial.isFinishing());
        initial.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(initial.isFinishing());

        // In change mode with a current store, and in loyalty mode, back finishes without asking.
        StoreSelectionActivity change = open(StoreSelectionActivity.createIntentChangeStoreIntent(caller(), "s1"));
        change.onBackPressed();
        assertTrue(change.isFinishing());
        StoreSelectionActivity loyalty = open(StoreSelectionActivity.createSelectStoreWithLoyaltyFilterIntent(caller(),
                new ArrayList<>(Arrays.asList("g1"))));
        loyalty.onBackPressed();
        assertTrue(loyalty.isFinishing());
    }

    @Test
    public void saveTheServerRefusesKeepsTheScreenOpen() {
        signUp("unsaved-store@example.com");
        StoreSelectionActivity activity = open(StoreSelectionActivity.createIntentChangeStoreIntent(caller(), null));
        tapStore(activity, "Fresh Mart Downtown");
        View content = activity.findViewById(R.id.store_selection_content);
        // While the server is down, the save hides the content (INVISIBLE) during the request and
        // shows it again once the request fails.
        withServerDown(() -> {
            activity.findViewById(R.id.button_save).performClick();
            assertEquals(View.INVISIBLE, content.getVisibility());
            waitFor(() -> content.getVisibility() == View.VISIBLE);
        });
        // A failed save leaves the picker open.
        assertFalse(activity.isFinishing());
    }

    /** What the screen's callers pass as the starting activity. */
    private static Activity caller() {
        // Built but never set up, it only supplies the context for the intent factory methods.
        return Robolectric.buildActivity(SplashActivity.class).get();
    }

    /** The screen opened with intent, its list loaded. */
    private static StoreSelectionActivity open(Intent intent) {
        StoreSelectionActivity activity = Robolectric.buildActivity(StoreSelectionActivity.class, intent).setup().get();
        // The tests read the list only after its first rows are shown.
        waitFor(() -> !rows(activity).isEmpty());
        return activity;
    }
}
