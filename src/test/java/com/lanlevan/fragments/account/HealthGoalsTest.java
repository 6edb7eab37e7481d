/*
 * Drives the health goals page of the Me tab under Robolectric. One test signs up for the health
 * account from the sign-up fragment that the tab's second page shows first. It then taps a goal
 * and polls the server through the repositories until the goal reads as set. The other test
 * creates the account through the repository before launch, so the page opens straight on the
 * goals, then taps a goal with the server down and sees the selection put back. The page,
 * selectTab and hasGoal helpers share no state; page is called after selectTab so the wanted child
 * fragment exists.
 */
package com.lanlevan.fragments.account;

import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.R;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.databinding.ListItemShopwellGoalBinding;
import com.lanlevan.models.User;
import com.lanlevan.models.shopwell.ShopwellGoal;
import com.lanlevan.models.shopwell.ShopwellGoalSection;

import com.lanlevan.viewModels.ShopwellGoalViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.fragments.account.AccountProfileTest.launchToMeTab;
import static com.lanlevan.fragments.account.AccountProfileTest.meTab;
import static com.lanlevan.fragments.account.AccountProfileTest.newUserAtStore;
import static com.lanlevan.fragments.account.AccountProfileTest.viewWithText;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.robolectric.Shadows.shadowOf;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Health goals on the Me tab: the Shopwell sign-up for a user without the account, then the goals. */
@RunWith(RobolectricTestRunner.class)
public class HealthGoalsTest {

    /**
     * Polls the Me tab's child fragment manager until a fragment of the given type has a view, and
     * returns it; the one-element array lets the lambda hand the match out. The view check matters
     * because callers use getView() right away. If several fragments match, the last in the
     * manager's list is kept.
     */
    private static Fragment page(AccountViewPagerFragment me, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment fragment : me.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Reaches the tab views through the TabLayout's first child, the strip holding one view per
     * tab, and clicks the one at position.
     */
    private static void selectTab(AccountViewPagerFragment me, int position) {
        TabLayout tabs = me.getView().findViewById(R.id.personal_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /**
     * Asks the server whether the current user has the goal with this code, using the fragment's
     * own user and health repositories. It searches every section's goals in order, and the first
     * goal whose code matches decides. A code found in no section fails the test with an
     * AssertionError instead of returning false, so a wrong code can't pass as not set.
     */
    private static boolean hasGoal(Fragment health, String code) {
        UserRepository users = field(health, UserRepository.class);
        // awaitResponse turns the listener-style repository call into a value returned here, so
        // the loop below works on the server's current answer.
        ShopwellGoalSection[] sections = awaitResponse(listener ->
                field(health, ShopwellRepository.class).getShopwellSections(users.getUserId(), listener));
        for (ShopwellGoalSection section : sections) {
            for (ShopwellGoal goal : section.getShopwellGoals()) {
                if (goal.getGoalCode().equals(code)) {
                    return goal.getCustomerHasGoal();
                }
            }
        }
        throw new AssertionError("no goal " + code);
    }

    @Test
    public void signUpFromMeTabThenToggleAGoal() {
        AccountViewPagerFragment me = meTab("health-goals@example.com");
        // Index 1 is the health page; for a user without the account it shows the sign-up fragment
        // first.
        selectTab(me, 1);
        Fragment signUp = page(me, AuthShopwellSignup.class);
        signUp.getView().findViewById(R.id.shopwell_signup_button).performClick();

        // After the sign-up click the same tab page shows HealthFragment in place of the sign-up
        // fragment, and page waits until its view exists.
        Fragment health = page(me, HealthFragment.class);
        viewWithText(health.getView(), "Diet");
        // The goal row is the parent of its text view; the row is what takes the click.
        View goal = (View) viewWithText(health.getView(), "Low sodium").getParent();
        assertEquals(false, hasGoal(health, "LOW_SODIUM"));
        goal.performClick();
        // The toggle goes to the server, so the test polls the repository instead of checking
        // once.
        waitFor(() -> hasGoal(health, "LOW_SODIUM"));
        // The row's first child's first child is the selected mark, which is visible once the goal
        // is set.
        assertEquals(View.VISIBLE, ((ViewGroup) ((ViewGroup) goal).getChildAt(0)).getChildAt(0).getVisibility());
    }

    @Test
    public void userWithHealthAccountSeesGoalsAndAFailedToggleIsUndone() {
        newUserAtStore("health-offline@example.com");
        // An injected HealthFragment is used only to obtain the repositories the app gives it, so
        // the account is created before the Me tab is launched.
        HealthFragment screen = injected(new HealthFragment());
        UserRepository users = field(screen, UserRepository.class);
        ShopwellRepository shopwell = field(screen, ShopwellRepository.class);
        User user = awaitResponse(listener -> shopwell.createShopwellAccount(users.getUserId(), listener));
        AccountViewPagerFragment me = launchToMeTab();
        selectTab(me, 1);
        Fragment health = page(me, HealthFragment.class);
        View goal = (View) viewWithText(health.getView(), "Gluten free").getParent();
        // The same nested-child path as in the first test reaches the image marking the goal as
        // selected.
        View selectedImage = ((ViewGroup) ((ViewGroup) goal).getChildAt(0)).getChildAt(0);
        // The receipts page beside it loads first, so the server doesn't stop in the middle of that answer.
        ViewGroup receiptsLoader = page(me, ReceiptsListFragment.class).getView().findViewById(R.id.receipts_loader);
        waitFor(() -> receiptsLoader.getChildAt(0).getVisibility() == View.GONE);

        // Inside this block the server can't be reached, so the toggle request sent by the tap
        // fails.
        withServerDown(() -> {
            // The row's data binding holds the view model whose isSelected flag the tap flips;
            // reading the flag shows the state before the screen redraws.
            ShopwellGoalViewModel model = DataBindingUtil.<ListItemShopwellGoalBinding>findBinding(goal).getGoal();
            goal.performClick();
            // Selected at once on the tap, then put back when the server can't be reached.
            assertTrue(model.isSelected.get());
            waitFor(() -> !model.isSelected.get());
            // Runs the main looper's pending work so the binding applies the reverted flag to the
            // image before its visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.INVISIBLE, selectedImage.getVisibility());
        });
    }
}
