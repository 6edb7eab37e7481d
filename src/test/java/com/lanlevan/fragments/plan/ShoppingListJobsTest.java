/*
 * Tests the Plan tab end to end from a signed-in launch through the splash screen. It covers
 * renaming, deleting, creating and opening lists, editing items and saving them on leaving,
 * refusals of taken names, failed requests, and single-list mode. Lists are seeded on the server
 * with save through the app's ShoppingListRepo. Results are checked three ways: by the recycler
 * rows on screen, in the local database through ShopFetchDBHelper, and on the server through the
 * repository. tap and menu let the main looper run afterwards, answer and confirm work the
 * dialogs, and drag feeds raw touch events.
 */
package com.lanlevan.fragments.plan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.SingleListMode;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.models.ShoppingList;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Plan tab from a signed-in launch: the lists (ShoppingListFragment, the toolbar's edit/done) and a list's detail view. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListJobsTest {

    @Test
    public void listsFromTheServerAreRenamedDeletedCreatedAndOpened() {
        // Two lists are seeded on the server before launch, so the Plan tab shows them from its
        // first load; the expected orders below are the rows' order on screen.
        ShoppingListRepo repo = signUpWithStore("lists-job@example.com");
        ShoppingList weekly = save(repo, "Weekly", "Milk");
        ShoppingList party = save(repo, "Party");
        MainActivity activity = launch();
        ShoppingListFragment plan = openPlanTab(activity);
        RecyclerView lists = plan.getView().findViewById(R.id.shopping_lists);
        waitUntil(() -> titles(lists), Arrays.asList("Party", "Weekly"));

        // The toolbar's edit action comes before each row action; the row's edit button then asks
        // for the new title, which answer types in.
        menu(activity, R.id.shopping_list_edit_action);
        tap(row(lists, "Weekly").findViewById(R.id.shopping_list_edit));
        answer(plan, "Groceries");
        waitUntil(() -> titles(lists), Arrays.asList("Groceries", "Party"));
        menu(activity, R.id.shopping_list_edit_action);
        tap(row(lists, "Party").findViewById(R.id.shopping_list_delete));
        confirm();
        waitUntil(() -> titles(lists), Arrays.asList("Groceries"));
        // The rename and the delete are checked by id in the local database as well as on the
        // server.
        ShopFetchDBHelper db = field(activity, ShopFetchDBHelper.class);
        assertNull(db.getShoppingList(party.getId()));
        assertEquals("Groceries", db.getShoppingList(weekly.getId()).getTitle());
        assertEquals(Arrays.asList("Groceries"), serverTitles(repo));

        // Outside edit mode a row tap opens the list's detail, titled after the list and showing
        // the up arrow.
        tap(row(lists, "Groceries"));
        ShoppingListDetailFragment detail = waitForTab(activity, ShoppingListDetailFragment.class);
        assertEquals("Groceries", activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView items = detail.getView().findViewById(R.id.shopping_items_lists);
        waitFor(() -> row(items, "Milk") != null);

        // android.R.id.home is the up arrow; it returns to the lists, where the store selection
        // shows again.
        menu(activity, android.R.id.home);
        plan = waitForTab(activity, ShoppingListFragment.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_bar_store_selection).getVisibility());
        // The add button opens an empty detail. The item typed there makes a new list once the
        // screen is left, and it appears on the server as fetch.
        tap(plan.getView().findViewById(R.id.add_list));
        detail = waitForTab(activity, ShoppingListDetailFragment.class);
        EditText entry = detail.getView().findViewById(R.id.shopping_list_edittext);
        entry.setText("Bread");
        // IME_ACTION_NEXT is the editor action that submits the typed item.
        entry.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        menu(activity, android.R.id.home);
        ShoppingListFragment again = waitForTab(activity, ShoppingListFragment.class);
        RecyclerView shown = again.getView().findViewById(R.id.shopping_lists);
        waitFor(() -> titles(shown).size() == 2);
        assertTrue(serverTitles(repo).contains("fetch"));
    }

    /** Opens the list of that title from the Plan tab. */
    private static ShoppingListDetailFragment openList(MainActivity activity, String title) {
        RecyclerView lists = openPlanTab(activity).getView().findViewById(R.id.shopping_lists);
        // The rows arrive after the tab shows, so the test waits for the wanted one before tapping
        // it.
        waitFor(() -> row(lists, title) != null);
        tap(row(lists, title));
        return waitForTab(activity, ShoppingListDetailFragment.class);
    }

    @Test
    public void aListIsEditedAndSavedOnTheWayBackToTheLists() {
        ShoppingListRepo repo = signUpWithStore("list-edit-job@example.com");
        ShoppingList weekly = save(repo, "Weekly", "Milk", "Bread");
        MainActivity activity = launch();
        ShoppingListDetailFragment detail = openList(activity, "Weekly");
        RecyclerView items = detail.getView().findViewById(R.id.shopping_items_lists);
        waitUntil(() -> labels(items), Arrays.asList("Milk", "Bread"));

        EditText entry = detail.getView().findViewById(R.id.shopping_list_edittext);
        entry.setText("Eggs");
        // The new item goes on top of the list.
        entry.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        waitUntil(() -> labels(items), Arrays.asList("Eggs", "Milk", "Bread"));
        // The plus button raises Eggs to quantity 2. Checking Bread moves it below the divider,
        // which labels reports as null.
        tap(row(items, "Eggs").findViewById(R.id.shopping_list_item_increment));
        tap(row(items, "Bread").findViewById(R.id.shopping_list_checked));
        waitUntil(() -> labels(items), Arrays.asList("Eggs", "Milk", null, "Bread"));
        // Dragging Eggs down past Milk swaps their places among the unchecked items.
        drag(items, row(items, "Eggs"), row(items, "Milk"));
        waitUntil(() -> labels(items), Arrays.asList("Milk", "Eggs", null, "Bread"));

        // Leaving the detail saves the list. The test waits until the database holds all three
        // items and the first one has an id.
        menu(activity, android.R.id.home);
        waitForTab(activity, ShoppingListFragment.class);
        waitFor(() -> field(activity, ShopFetchDBHelper.class).getShoppingList(weekly.getId()).getItems().size() == 3
                && field(activity, ShopFetchDBHelper.class).getShoppingList(weekly.getId()).getItems().get(0).getId() != null);
        List<String> saved = new ArrayList<>();
        for (ShoppingList list : awaitResult(repo.getShoppingListsObservable().firstOrError()).getResponse()) {
            for (ShoppingList.Item item : list.getItems()) {
                // Each item becomes priority, label, quantity and status in one string. The
                // strings are sorted, so the check holds whatever order the server returns them
                // in.
                saved.add(item.getPriority() + " " + item.getLabel() + " x" + item.getQuantity() + " " + item.getItemStatus());
            }
        }
        Collections.sort(saved);
        // Priorities follow screen order: Milk 0, Eggs 1, then the completed Bread 2, with Eggs at
        // quantity 2.
        assertEquals(Arrays.asList("0 Milk x1 INCOMPLETE", "1 Eggs x2 INCOMPLETE", "2 Bread x1 COMPLETE"), saved);
    }

    @Test
    public void noListsThenTakenNamesAndFailedRequestsLeaveTheListsAsTheyWere() {
        ShoppingListRepo repo = signUpWithStore("lists-rules@example.com");
        MainActivity activity = launch();
        ShoppingListFragment plan = openPlanTab(activity);
        // No lists: the empty text and the add button, neither edit nor done.
        waitFor(() -> plan.getView().findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
        // Lets the toolbar menu update for the empty state before its items are checked.
        settle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.shopping_list_edit_action).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.shopping_list_done_action).isVisible());
        assertEquals(View.VISIBLE, plan.getView().findViewById(R.id.add_list).getVisibility());

        ShoppingList weekly = save(repo, "Weekly");
        save(repo, "Party");
        // Switching to tab 0 and back to the Plan tab makes it load again, now with the two lists
        // saved on the server.
        openTab(activity, 0);
        ShoppingListFragment again = openPlanTab(activity);
        RecyclerView lists = again.getView().findViewById(R.id.shopping_lists);
        waitUntil(() -> titles(lists), Arrays.asList("Party", "Weekly"));

        // A name already taken, in any case, is refused and nothing is sent.
        menu(activity, R.id.shopping_list_edit_action);
        // In edit mode the add button is gone.
        assertEquals(View.GONE, again.getView().findViewById(R.id.add_list).getVisibility());
        tap(row(lists, "Weekly").findViewById(R.id.shopping_list_edit));
        answer(again, "PARTY");
        // The refusal is an alert with the duplicate-list text; confirm dismisses it, and the
        // server titles show that no rename went out.
        AlertDialog taken = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.duplicate_list_message),
                ((TextView) taken.findViewById(android.R.id.message)).getText().toString());
        confirm();
        assertEquals(Arrays.asList("Party", "Weekly"), serverTitles(repo));

        // Rows open nothing in edit mode; a delete or rename the server can't take leaves the list.
        tap(row(lists, "Weekly"));
        // The Plan list stays in the main content, since a row tap in edit mode opens nothing.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShoppingListFragment);
        withServerDown(() -> {
            tap(row(lists, "Weekly").findViewById(R.id.shopping_list_delete));
            confirm();
            // The list view showing again marks the end of the failed request; the rows and the
            // database are checked after the block.
            waitFor(() -> lists.getVisibility() == View.VISIBLE);
            tap(row(lists, "Weekly").findViewById(R.id.shopping_list_edit));
            answer(again, "Groceries");
            waitFor(() -> lists.getVisibility() == View.VISIBLE);
        });
        assertEquals(Arrays.asList("Party", "Weekly"), titles(lists));
        assertEquals("Weekly", field(activity, ShopFetchDBHelper.class).getShoppingList(weekly.getId()).getTitle());
    }

    @Test
    public void repeatedLabelsCountUpAndItemsAreRenamedAndDeleted() {
        ShoppingListRepo repo = signUpWithStore("list-items-rules@example.com");
        ShoppingList weekly = save(repo, "Weekly", "Milk", "Eggs");
        MainActivity activity = launch();
        ShoppingListDetailFragment detail = openList(activity, "Weekly");
        RecyclerView items = detail.getView().findViewById(R.id.shopping_items_lists);
        waitUntil(() -> labels(items), Arrays.asList("Milk", "Eggs"));

        // A label already there, in any case, counts that item up and takes the new spelling.
        EditText entry = detail.getView().findViewById(R.id.shopping_list_edittext);
        entry.setText("milk");
        entry.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        waitUntil(() -> labels(items), Arrays.asList("milk", "Eggs"));
        // Minus stops at one.
        tap(row(items, "milk").findViewById(R.id.top_layout));
        // The repeat left milk at quantity 2; the first minus takes it to 1 and the second stops
        // there, as the saved quantity of 1 below shows.
        tap(row(items, "milk").findViewById(R.id.shopping_list_item_decrement));
        tap(row(items, "milk").findViewById(R.id.shopping_list_item_decrement));
        // A rename to a label in the list is refused; another is taken.
        tap(row(items, "Eggs").findViewById(R.id.top_layout));
        tap(row(items, "Eggs").findViewById(R.id.shopping_list_edit));
        answer(detail, "MILK");
        // The refusal names the typed label, MILK, in the list_item_duplicate message.
        assertEquals(app().getString(R.string.list_item_duplicate, "MILK"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        tap(row(items, "Eggs").findViewById(R.id.shopping_list_edit));
        answer(detail, "Butter");
        waitUntil(() -> labels(items), Arrays.asList("milk", "Butter"));
        // Deleting an item asks for confirmation first.
        tap(row(items, "Butter").findViewById(R.id.shopping_list_item_delete));
        confirm();
        waitUntil(() -> labels(items), Arrays.asList("milk"));

        menu(activity, android.R.id.home);
        waitForTab(activity, ShoppingListFragment.class);
        waitFor(() -> field(activity, ShopFetchDBHelper.class).getShoppingList(weekly.getId()).getItems().size() == 1);
        // Only the one list exists on the server, so its first item is the remaining milk.
        ShoppingList.Item milk = awaitResult(repo.getShoppingListsObservable().firstOrError()).getResponse().get(0).getItems().get(0);
        assertEquals("milk", milk.getLabel());
        assertEquals(1, milk.getQuantity());
    }

    @Test
    @Config(shadows = SingleListMode.class)
    public void singleListModeCreatesTheListOnFirstUseAndClearsCompletedItems() {
        ShoppingListRepo repo = signUpWithStore("single-list@example.com");
        MainActivity activity = launch();
        // In single-list mode, tab 1 opens straight on a detail with no up arrow. The list, titled
        // fetch, is created on the server when it is first opened.
        openTab(activity, 1);
        ShoppingListDetailFragment detail = waitForTab(activity, ShoppingListDetailFragment.class);
        waitFor(() -> "fetch".equals(activity.getSupportActionBar().getTitle()));
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(Arrays.asList("fetch"), serverTitles(repo));

        RecyclerView items = detail.getView().findViewById(R.id.shopping_items_lists);
        EditText entry = detail.getView().findViewById(R.id.shopping_list_edittext);
        // Each label goes in through the editor action, and new items go on top, so Eggs ends
        // above Milk.
        for (String label : new String[] {"Milk", "Eggs"}) {
            entry.setText(label);
            entry.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        waitUntil(() -> labels(items), Arrays.asList("Eggs", "Milk"));
        tap(row(items, "Milk").findViewById(R.id.shopping_list_checked));
        waitUntil(() -> labels(items), Arrays.asList("Eggs", null, "Milk"));
        // Dragging across the divider checks an item off.
        drag(items, row(items, "Eggs"), items.getChildAt(1));
        waitUntil(() -> labels(items), Arrays.asList(null, "Eggs", "Milk"));
        // The clear button sits on the divider at row 0; confirming removes the completed items
        // and leaves the list empty.
        tap(items.getChildAt(0).findViewById(R.id.shopping_list_header_clear));
        confirm();
        waitFor(() -> labels(items).isEmpty());
        entry.setText("Bread");
        entry.onEditorAction(EditorInfo.IME_ACTION_NEXT);

        // Leaving the tab saves the list, and the server must then hold one list containing only
        // Bread.
        openTab(activity, 0);
        waitFor(() -> {
            List<ShoppingList> lists = awaitResult(repo.getShoppingListsObservable().firstOrError()).getResponse();
            return lists.size() == 1 && lists.get(0).getItems().size() == 1
                    && lists.get(0).getItems().get(0).getLabel().equals("Bread");
        });
    }

    // --- driving the app

    /** Runs the main looper for a second of its clock: posted work, drawing, menus. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A new user whose preferred store is set; returns the app's list repository. */
    private static ShoppingListRepo signUpWithStore(String email) {
        // The store preference is set through the app's UserRepository before launch. The list
        // repository is taken from a freshly injected ShoppingListFragment, so it is the one the
        // fragments are given.
        signUp(email);
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
        return field(injected(new ShoppingListFragment()), ShoppingListRepo.class);
    }

    private static ShoppingList save(ShoppingListRepo repo, String title, String... labels) {
        // Each label becomes an incomplete item of quantity 1 whose priority is items.size()
        // before the add, its index: Milk, Bread give 0 and 1. The server's copy of the created
        // list is returned.
        List<ShoppingList.Item> items = new ArrayList<>();
        for (String label : labels) {
            items.add(new ShoppingList.Item(null, label, 1, items.size(), ShoppingList.ItemStatus.INCOMPLETE));
        }
        return awaitResult(repo.createShoppingList(new ShoppingList(null, title, new Date(), items)).firstOrError()).getResponse();
    }

    private static List<String> serverTitles(ShoppingListRepo repo) {
        List<String> titles = new ArrayList<>();
        for (ShoppingList list : awaitResult(repo.getShoppingListsObservable().firstOrError()).getResponse()) {
            titles.add(list.getTitle());
        }
        // Sorted, so comparisons don't depend on the server's order.
        Collections.sort(titles);
        return titles;
    }

    /** Waits until actual gives expected, failing with what it gave last. */
    private static <T> void waitUntil(java.util.function.Supplier<T> actual, T expected) {
        // waitFor only reports a timeout; on failure, assertEquals reads once more so the message
        // shows expected against the last actual value.
        try {
            waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
        }
    }

    /** The launcher intent, signed in: splash, then the main screen it opens. */
    private static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        // The splash activity is built only to obtain the intent it starts, and that intent then
        // builds the main activity.
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private static ShoppingListFragment openPlanTab(MainActivity activity) {
        openTab(activity, 1);
        return waitForTab(activity, ShoppingListFragment.class);
    }

    private static void openTab(MainActivity activity, int position) {
        // The tab views sit two levels into the navigation bar, as its first child's second child;
        // position 1 is the Plan tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.getNavigationBar().getChildAt(0)).getChildAt(1);
        tap(tabs.getChildAt(position));
    }

    private static <F extends Fragment> F waitForTab(MainActivity activity, Class<F> type) {
        // The main content must hold a fragment of the given type, and that fragment must be
        // resumed, before it is returned.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.main_content))
                && activity.getSupportFragmentManager().findFragmentById(R.id.main_content).isResumed());
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
    }

    /** Taps a view, then lets the screen settle (a click handler takes no second tap before that). */
    private static void tap(View view) {
        // assertTrue fails the test when the view has no click listener; the 100 ms idle lets the
        // click's posted work run.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a toolbar item, after checking it shows. */
    private static void menu(MainActivity activity, int id) {
        // Settling first lets the toolbar reflect the current fragment's menu. The up arrow isn't
        // a toolbar menu item, so it skips the visibility check.
        settle();
        if (id != android.R.id.home) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertTrue(toolbar.getMenu().findItem(id).isVisible());
        }
        shadowOf(activity).clickMenuItem(id);
        settle();
    }

    /** Types into the fragment's text dialog and taps its positive button. */
    private static void answer(Fragment parent, String text) {
        // The dialog is the parent's first child fragment. Waiting until it is added and resumed
        // makes sure its Dialog and input field exist.
        waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) parent.getChildFragmentManager().getFragments().get(0);
        waitFor(dialog::isResumed);
        ((EditText) dialog.getDialog().findViewById(R.id.input)).setText(text);
        tap(dialog.getDialog().findViewById(R.id.button_positive));
    }

    /** Taps the positive button of the alert on screen. */
    private static void confirm() {
        // The latest dialog Robolectric recorded must be a showing AlertDialog. Its positive
        // button is clicked without idling, so callers wait where the result takes time.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Long-presses the row from and drags it down past the row to, as a finger would. */
    private static void drag(RecyclerView list, View from, View to) {
        // The touch starts at the row's centre, in the list's coordinates.
        float x = from.getX() + from.getWidth() / 2f;
        float y = from.getY() + from.getHeight() / 2f;
        // Down, until its bottom passes the target's bottom and it has moved half its height.
        float end = y + Math.max(to.getBottom() - from.getBottom(), from.getHeight() / 2) + 1;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still past the long-press timeout, plus 200 ms, starts the drag before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps 50 ms apart let the list follow the row as it passes others; at step
            // 5 the finger is halfway, at y + (end - y) / 2.
            float at = y + (end - y) * step / 10;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, at, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0));
        // The up event drops the row, and the 500 ms idle lets the list finish settling it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The item labels in row order, null for the divider above the completed items. */
    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row without a label view, which is the divider, adds null.
            TextView label = list.getChildAt(i).findViewById(R.id.shopping_list_item_label);
            labels.add(label == null ? null : label.getText().toString());
        }
        return labels;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A list row's title is the first text that texts returns for it.
            titles.add(texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row that shows text anywhere among its texts, or null while none
            // does, which callers wait on.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts shown in a row, first the largest (its title). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons and views not set VISIBLE are skipped. Children are walked from last to first,
        // which in these rows puts the title first.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && !(view instanceof android.widget.Button)) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
