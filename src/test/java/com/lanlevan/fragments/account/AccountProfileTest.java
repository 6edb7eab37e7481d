/*
 * Opens the Me tab from a signed-in launch and checks the profile text, the height and weight
 * pickers, and the option rows. newUserAtStore signs up and sets store s1. launchToMeTab runs the
 * splash, builds MainActivity from the intent it started, taps the fifth tab, and waits until the
 * profile email is shown. The picker helpers type into a NumberPicker's inner EditText and then
 * call its focus-loss listener. The helpers and mainScreen are public and static, and mainScreen
 * is overwritten on each launch.
 */
package com.lanlevan.fragments.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab's profile: name, email, height and weight, from a signed-in launch. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /** A new user with a preferred store, launched and brought to the Me tab by a tap on it. */
    public static AccountViewPagerFragment meTab(String email) {
        newUserAtStore(email);
        return launchToMeTab();
    }

    /** Signs up a new user who has chosen store s1. */
    public static void newUserAtStore(String email) {
        signUp(email);
        // StoreSelectionActivity is injected only to obtain its UserRepository.
        UserRepository users = field(injected(StoreSelectionActivity.class), UserRepository.class);
        // Waits until the store preference is saved; the returned user is not used.
        User atStore = awaitResponse(listener -> users.updateStorePreference("s1", listener));
    }

    /** The main screen the last launch opened. */
    public static ActivityController<MainActivity> mainScreen;

    /** Launches the app signed in and taps the Me tab; waits for the profile. */
    public static AccountViewPagerFragment launchToMeTab() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        // Kept in the static field so callers can reach the activity after this returns.
        mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = mainScreen.get();
        ViewGroup tabs = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Child 4 is the fifth item in the bottom bar's container.
        tabs.getChildAt(4).performClick();
        // The tab switch replaces the main content fragment asynchronously, so this waits for it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof AccountViewPagerFragment);
        AccountViewPagerFragment me = (AccountViewPagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A non-empty email means the profile has been loaded into the view.
        waitFor(() -> ((TextView) me.getView().findViewById(R.id.account_personal_email)).getText().length() > 0);
        return me;
    }

    public static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The texts in sight under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty TextViews are kept. The walk is depth-first, so a parent's text
        // comes before its children's.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Types a value into a number picker's field and leaves it, as a user would. */
    public static void type(NumberPicker picker, String value) {
        EditText input = findEditText(picker);
        input.setText(value);
        // Setting the text alone does not change the picker's value. Calling the focus listener
        // with false makes the picker read the typed text, as leaving the field would.
        input.getOnFocusChangeListener().onFocusChange(input, false);
    }

    private static EditText findEditText(ViewGroup group) {
        // Only direct children are searched; the first EditText found is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no field");
    }

    /** The text view in sight under root that shows text, waiting for it. */
    public static TextView viewWithText(View root, String text) {
        TextView[] found = new TextView[1];
        // The assignment inside the lambda keeps the last lookup, so the match is returned once
        // waitFor succeeds.
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static TextView find(View view, String text) {
        // Depth-first; the first shown TextView with exactly that text wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog fragment that parent shows last, waiting for it. */
    public static DialogFragment dialog(Fragment parent) {
        // Checking for an empty list first avoids reading index -1. The last child fragment must
        // be a DialogFragment.
        waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty()
                && parent.getChildFragmentManager().getFragments().get(parent.getChildFragmentManager().getFragments().size() - 1) instanceof DialogFragment);
        List<Fragment> fragments = parent.getChildFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    @Test
    public void profileShowsNameAndEmailAndSavesHeightAndWeight() {
        AccountViewPagerFragment me = meTab("account-profile@example.com");
        assertEquals("Test Shopper", text(me, R.id.account_personal_name));
        assertEquals("account-profile@example.com", text(me, R.id.account_personal_email));
        assertEquals("Set height", text(me, R.id.account_personal_height));
        assertEquals("Set weight", text(me, R.id.account_personal_weight));

        me.getView().findViewById(R.id.account_personal_height).performClick();
        DialogFragment height = dialog(me);
        // The OK button, not the whole dialog view.
        View dialogView = height.getDialog().findViewById(R.id.ok_button);
        type((NumberPicker) height.getDialog().findViewById(R.id.height_large_unit_picker), "5");
        type((NumberPicker) height.getDialog().findViewById(R.id.height_small_unit_picker), "10");
        // OK is visible once the values have changed.
        assertEquals(View.VISIBLE, dialogView.getVisibility());
        dialogView.performClick();
        waitFor(() -> text(me, R.id.account_personal_height).equals("5 ft 10 in"));

        me.getView().findViewById(R.id.account_personal_weight).performClick();
        DialogFragment weight = dialog(me);
        type((NumberPicker) weight.getDialog().findViewById(R.id.weight_picker), "172");
        weight.getDialog().findViewById(R.id.ok_button).performClick();
        waitFor(() -> text(me, R.id.account_personal_weight).equals("172 lbs"));

        UserRepository users = field(me, UserRepository.class);
        User saved = awaitResponse(listener -> users.getCurrentUser(listener));
        // The height is saved in inches: 5 x 12 + 10 = 70.
        assertEquals(Integer.valueOf(70), saved.getHeight());
        assertEquals(Integer.valueOf(172), saved.getWeight());
    }

    @Test
    public void savedHeightOpensThePickerWhereInchesCarryIntoFeet() {
        newUserAtStore("account-picker@example.com");
        UserRepository users = field(injected(StoreSelectionActivity.class), UserRepository.class);
        // Saving 70 before launch makes the picker open at 5 feet 10 inches.
        Void saved = awaitResponse(listener -> users.updateHeight(70, listener));
        AccountViewPagerFragment me = launchToMeTab();
        waitFor(() -> text(me, R.id.account_personal_height).equals("5 ft 10 in"));

        me.getView().findViewById(R.id.account_personal_height).performClick();
        DialogFragment height = dialog(me);
        NumberPicker feet = height.getDialog().findViewById(R.id.height_large_unit_picker);
        NumberPicker inches = height.getDialog().findViewById(R.id.height_small_unit_picker);
        assertEquals(5, feet.getValue());
        assertEquals(10, inches.getValue());
        assertEquals(View.VISIBLE, height.getDialog().findViewById(R.id.ok_button).getVisibility());
        // Inches go from 10 to 11 and then wrap to 0, which carries one into feet: 5 becomes 6,
        // giving 72 inches, shown as "6 ft 0 in".
        type(inches, "11");
        type(inches, "0");
        assertEquals(6, feet.getValue());
        height.getDialog().findViewById(R.id.ok_button).performClick();
        waitFor(() -> text(me, R.id.account_personal_height).equals("6 ft 0 in"));

        // No weight yet: the picker opens on its default with OK hidden until a change.
        shadowOf(Looper.getMainLooper()).idle();
        me.getView().findViewById(R.id.account_personal_weight).performClick();
        DialogFragment weight = dialog(me);
        // With no weight saved, the picker opens at 150.
        assertEquals(150, ((NumberPicker) weight.getDialog().findViewById(R.id.weight_picker)).getValue());
        assertEquals(View.INVISIBLE, weight.getDialog().findViewById(R.id.ok_button).getVisibility());
    }

    @Test
    public void optionRowsFollowTheFlagsAndHelpOpensTutorials() {
        AccountViewPagerFragment me = meTab("account-rows@example.com");
        RecyclerView rows = me.getView().findViewById(R.id.account_personal_options_list);
        // Waits until the adapter has laid out all three rows.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(Arrays.asList("Loyalty cards", "Invite friends", "Help & tutorials"), texts(rows));
        // The third row is "Help & tutorials".
        rows.getChildAt(2).performClick();
        // Only the start: the help screen's video list would be fetched from YouTube.
        started(me.getActivity(), TutorialsHelpActivity.class);
    }
}
