/*
 * Checks the hidden debug screen: the two ways into its PIN dialog (five taps on the landing logo,
 * or on the Me tab avatar) and the tools on it. The tools covered are the request log pager, the
 * environment dialog, token editing, cache and stored-data clearing, the debug email and the
 * location settings. landing and main launch SplashActivity with the launcher intent and build
 * whatever activity it starts, so routing follows the app's own rules. debugScreen opens the debug
 * screen directly for tool tests, and clickMenu, shown and killDialogShowing read back each tool's
 * effect. A custom runner keeps Android's Build.VERSION_CODES so the email's OS line builds.
 */
package com.lanlevan.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.Cache;
import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestData;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.DebugAuthFragment;
import com.lanlevan.fetchlib.fragments.debug.DebugDestabilizeFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.repo.FraudControlRepo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hidden debug screen: its entries with the PIN, and the tools on it. */
@RunWith(DebugScreenTest.Runner.class)
public class DebugScreenTest {

    /**
     * Robolectric's runner with Build.VERSION_CODES as Android has it (int constants only):
     * Robolectric's copy gains a non-int field, which the debug email's OS line
     * (EmailHelper.buildApplicationVersionStr) would read as an int.
     */
    public static class Runner extends RobolectricTestRunner {
        /**
         * JUnit's runner takes the test class, handed on unchanged to Robolectric.
         */
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Starts from the default configuration for the method, so only this one class is
            // treated differently.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass("android.os.Build$VERSION_CODES")
                    .build();
        }
    }

    private static Intent launcher() {
        // Matches how the home screen starts the app, so SplashActivity takes its normal launch
        // path.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    /** A later launch without tokens: the sign-in landing screen. */
    private static AuthActivity landing() {
        // A launch count of 2 makes this a later launch rather than the first, so splash routes to
        // sign-in.
        AndroidHelper.getPreferences(app()).edit().putInt(app().getString(R.string.app_launch_count), 2).commit();
        // nextStarted gives the intent splash started, which then builds the auth screen with the
        // extras splash set.
        Intent auth = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get());
        return Robolectric.buildActivity(AuthActivity.class, auth).setup().get();
    }

    /** A signed-in launch: the main screen. */
    private static MainActivity main() {
        // Tokens from login make splash route to the main screen instead of sign-in.
        login("shopper@example.com", "secret123");
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The PIN dialog opened by taps on the entry, or null. */
    private static DebugAuthFragment tap(FragmentActivity activity, View entry, int taps) {
        // Each performClick counts as one tap on the entry. The PIN dialog only appears once
        // enough taps have come in.
        for (int i = 0; i < taps; i++) {
            entry.performClick();
        }
        // Idling lets the fragment transaction that shows the dialog run before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns null while fewer than the needed taps have come in, since no fragment has the
        // tag yet.
        return (DebugAuthFragment) activity.getSupportFragmentManager().findFragmentByTag("debug");
    }

    /**
     * The debug screen as the PIN dialog's success path starts it (an intent for DebugActivity),
     * for the tests of its tools.
     */
    private static DebugActivity debugScreen() {
        // An explicit intent to DebugActivity, the same one the PIN dialog's success starts, so
        // tools can be tested without the PIN.
        return Robolectric.buildActivity(DebugActivity.class, new Intent(app(), DebugActivity.class)).setup().get();
    }

    private static void clickMenu(DebugActivity activity, String title) {
        // Items are searched by title in the toolbar's menu, so titles must stay as the tests
        // write them.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(item.getTitle().toString())) {
                ((MenuBuilder) menu).performItemAction(item, 0);
                // Idling runs whatever the item posted to the main looper before the caller checks
                // its effect.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing title fails the test here rather than silently doing nothing.
        throw new AssertionError("no menu item " + title);
    }

    private static String text(DebugActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <F extends Fragment> F shown(DebugActivity activity, Class<F> type) {
        // Returns the first attached fragment of the type, so the caller gets whichever was added
        // first if several match.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static boolean killDialogShowing() {
        // Null-safe when no dialog has ever shown, returning false instead of failing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // A dialog with this message appears when a setting needs the app restarted, so its
        // presence shows the change was saved.
        return dialog != null && dialog.isShowing() && message != null && "KILL THE APP".contentEquals(message.getText());
    }

    @Test
    public void landingLogoAndPinOpenDebugScreenWithTheRequestLog() {
        AuthActivity auth = landing();
        // Five taps on the logo open the PIN dialog. Setting the debug PIN starts DebugActivity
        // without pressing a button.
        DebugAuthFragment pin = tap(auth, auth.findViewById(R.id.auth_landing_logo), 5);
        ((EditText) pin.getDialog().findViewById(R.id.edit_text)).setText(app().getString(R.string.debug_dialog_pin));
        Intent debug = nextStarted(auth);
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());

        // Each finished exchange goes on the bus as the app's requests post it, for the log to keep.
        RequestStorageHandler storage = field(app(), RequestStorageHandler.class);
        // Three fake exchanges posted on the event bus, as finished app requests would be, for
        // RequestStorageHandler to record.
        for (int i = 0; i < 3; i++) {
            // Each response body holds 3000 x i x characters: none, 3000 and 6000, so the newest,
            // /logged/2, has the longest body.
            EventBus.getDefault().post(new RequestData(0, "http://127.0.0.1:" + server().getPort() + "/logged/" + i, null, i, i + 1, null, 1, 200, "{\"n\":\"" + new String(new char[3000 * i]).replace('\0', 'x') + "\"}"));
        }
        // The log lists newest first, so /logged/2 at index 0 shows all three have been stored.
        waitFor(() -> storage.readRequests().size() >= 3 && storage.readRequests().get(0).getUrl().endsWith("/logged/2"));
        java.util.List<RequestData> log = storage.readRequests();
        // The stored count is taken after the wait, because earlier tests may have logged more
        // requests too.
        int stored = log.size();
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
        // The test server's address is a custom environment, so the screen shows CUSTOM with that
        // URL.
        assertEquals("CUSTOM", text(activity, R.id.debug_environment_name));
        assertEquals("http://127.0.0.1:" + server().getPort(), text(activity, R.id.debug_environment_url));
        // The page counter fills in once the log has loaded into the pager.
        waitFor(() -> text(activity, R.id.debug_page_number).length() > 0);
        assertEquals("1 / " + stored, text(activity, R.id.debug_page_number));
        // The newest request first, its long response shortened until the full form is asked for.
        assertTrue(text(activity, R.id.debug_request_content).contains(log.get(0).getMethod() + " " + log.get(0).getUrl() + "\n"));
        // The 6000-character body is cut short at first, and the full-format button shows all of
        // it and then hides itself.
        assertFalse(text(activity, R.id.debug_request_content).contains(new String(new char[6000]).replace('\0', 'x')));
        activity.findViewById(R.id.full_request_format).performClick();
        assertTrue(text(activity, R.id.debug_request_content).contains(new String(new char[6000]).replace('\0', 'x')));
        assertEquals(View.GONE, activity.findViewById(R.id.full_request_format).getVisibility());

        ViewPager pager = activity.findViewById(R.id.debug_request_view_pager);
        // Moving the pager to the second page updates the counter to 2 and shows the second-newest
        // request.
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2 / " + stored, text(activity, R.id.debug_page_number));
        // FragmentPagerAdapter tags its page fragments android:switcher:<pager id>:<position>,
        // which finds page 1's view.
        TextView second = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1").getView().findViewById(R.id.debug_request_content);
        assertTrue(second.getText().toString().contains(log.get(1).getMethod() + " " + log.get(1).getUrl() + "\n"));
    }

    @Test
    public void meTabAvatarOpensPinDialogOnFifthTapAndAWrongPinOpensNothing() {
        // Child 4 of the bar's menu view is the Me tab, where the avatar sits.
        MainActivity main = main();
        ((ViewGroup) ((ViewGroup) main.getNavigationBar().getChildAt(0)).getChildAt(1)).getChildAt(4).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View avatar = main.findViewById(R.id.account_personal_image);
        // Four taps open nothing, and the fifth opens the PIN dialog.
        assertNull(tap(main, avatar, 4));
        DebugAuthFragment pin = tap(main, avatar, 1);
        assertNotNull(pin);
        // Empties the queue of activities started earlier, so the check below sees only what a
        // wrong PIN would start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        ((EditText) pin.getDialog().findViewById(R.id.edit_text)).setText("1");
        ((android.support.v7.app.AlertDialog) pin.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // A wrong PIN with the positive button starts no activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void environmentDialogChecksCustomUrlsAndSavesAPreset() {
        DebugActivity activity = debugScreen();
        // The manager used by the screen, which holds the current URL and environment list.
        FetchUrlManager urls = field(activity, FetchUrlManager.class);
        SharedPreferences preferences = AndroidHelper.getPreferences(app());
        String serverUrl = urls.getCurrentURL();

        activity.findViewById(R.id.debug_environment_parent).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EnvironmentSelectionFragment dialog = shown(activity, EnvironmentSelectionFragment.class);
        View view = dialog.getView();
        RadioGroup group = view.findViewById(R.id.environment_selection_group);
        // The test server's URL is custom, so CUSTOM starts out checked.
        assertEquals("CUSTOM", ((RadioButton) view.findViewById(group.getCheckedRadioButtonId())).getText().toString());

        EditText custom = view.findViewById(R.id.custom_url_entry);
        // A malformed custom URL is refused on the field itself, and the current URL stays the
        // same.
        custom.setText("not a url");
        view.findViewById(R.id.save_button).performClick();
        assertEquals("Please enter a valid URL", custom.getError().toString());
        assertEquals(serverUrl, urls.getCurrentURL());

        custom.setText(serverUrl);
        EditText receipt = view.findViewById(R.id.custom_url_entry_receipt);
        // An empty receipt URL is refused too. No restart dialog shows, so nothing was saved.
        receipt.setText("");
        view.findViewById(R.id.save_button).performClick();
        assertEquals("Please enter a valid URL", receipt.getError().toString());
        assertFalse(killDialogShowing());

        RadioButton staging = null;
        // Finds the radio button labelled STAGING among the group's children.
        for (int i = 0; i < group.getChildCount(); i++) {
            if ("STAGING".contentEquals(((RadioButton) group.getChildAt(i)).getText())) {
                staging = (RadioButton) group.getChildAt(i);
            }
        }
        // A preset hides the custom URL fields, and saving stores it in preferences.
        staging.performClick();
        assertEquals(View.GONE, view.findViewById(R.id.ll_custom_urls).getVisibility());
        view.findViewById(R.id.save_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Environment.STAGING, urls.getCurrentEnv().getEnvName());
        // The preset is entry 2 of the environment list.
        assertEquals(urls.getEnvironments()[2].getUrl(), preferences.getString(app().getString(R.string.current_url), null));
        // A preset leaves no custom receipt URL.
        assertNull(urls.getCurrentReceiptURL(app()));
        // Saving shows the restart dialog and closes the environment dialog.
        assertTrue(killDialogShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void destabilizeStoresTheEditedTokensAndClearCacheEmptiesTheVolleyCache() throws Exception {
        // A signed-in user, so stored tokens exist to edit.
        login("shopper@example.com", "secret123");
        DebugActivity activity = debugScreen();
        TokenRepository tokens = field(activity, TokenRepository.class);
        AuthTokens before = tokens.getTokens();
        // Volley's cache is reached through the Network object's private requestQueue field.
        Cache cache = ((com.android.volley.RequestQueue) read(field(activity, Network.class), "requestQueue")).getCache();

        clickMenu(activity, app().getString(R.string.debug_destabilize));
        View form = shown(activity, DebugDestabilizeFragment.class).getView();
        assertEquals(before.getAccessToken(), ((EditText) form.findViewById(R.id.access_token)).getText().toString());
        // Clearing empties the access token field. The refresh token is replaced before saving.
        form.findViewById(R.id.access_token_clear).performClick();
        ((EditText) form.findViewById(R.id.refresh_token)).setText("edited-refresh");
        // An entry put in before saving shows whether saving also clears the cache.
        cache.put("key", entry());
        form.findViewById(R.id.save_button).performClick();
        AuthTokens after = tokens.getTokens();
        // The user id is kept, while the access token is now empty and the refresh token edited.
        assertEquals(before.getUserId(), after.getUserId());
        assertEquals("", after.getAccessToken());
        assertEquals("edited-refresh", after.getRefreshToken());
        assertNull(cache.get("key"));

        // The cache is filled again so the clear-cache item has something to remove.
        cache.put("key", entry());
        clickMenu(activity, app().getString(R.string.debug_clear_cache));
        assertNull(cache.get("key"));
    }

    @Test
    public void debugEmailCarriesTheLogAndTheStoredDataItemsClearAndReset() throws Exception {
        RequestStorageHandler requests = field(app(), RequestStorageHandler.class);
        // One request is logged so the email has a call to send.
        EventBus.getDefault().post(new RequestData(0, "http://127.0.0.1:" + server().getPort() + "/logged", null, 0, 1, null, 1, 200, "{}"));
        waitFor(() -> !requests.readRequests().isEmpty());
        DebugActivity activity = debugScreen();
        // The pager shows the logged request before email is tried.
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.debug_request_view_pager)).getAdapter().getCount() > 0);

        clickMenu(activity, app().getString(R.string.debug_send_email_network));
        // The email is wrapped in a chooser. The inner SENDTO intent is addressed to the support
        // address, and the log is attached as a file stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(app().getString(R.string.support_email_address), email.getData().getSchemeSpecificPart());
        assertNotNull(email.getParcelableExtra(Intent.EXTRA_STREAM));
        // The attachment is written under the app's files/email directory.
        String mailed = new String(Files.readAllBytes(new File(activity.getFilesDir(), "email/network_call_attachment.txt").toPath()), StandardCharsets.UTF_8);
        // The OS line reads the release, the codename and the SDK number; that needs the real
        // Build.VERSION_CODES the runner keeps.
        assertTrue(mailed.contains("OS: Android/" + android.os.Build.VERSION.RELEASE + "/VANILLA_ICE_CREAM/35"));
        assertTrue(mailed.contains("GET http://127.0.0.1:" + server().getPort() + "/logged\n"));

        // Clearing empties both the stored log and the pager. A further email has no calls, so it
        // only shows a toast.
        clickMenu(activity, app().getString(R.string.debug_clear_requests));
        assertTrue(requests.readRequests().isEmpty());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.debug_request_view_pager)).getAdapter().getCount());
        clickMenu(activity, app().getString(R.string.debug_send_email_network));
        assertEquals("No calls to send", ShadowToast.getTextOfLatestToast());

        // Clearing fraud control removes the stored email.
        FraudControlRepo fraud = field(activity, FraudControlRepo.class);
        fraud.writeEmail("fraud@example.com");
        clickMenu(activity, app().getString(R.string.debug_clear_fraud_control));
        assertNull(fraud.readEmail());

        // Reset ToolTips lets a disabled hint show again.
        HintsHelper hints = field(activity, HintsHelper.class);
        hints.disableHint(R.string.coach_mark_fetch_deals);
        clickMenu(activity, "Reset ToolTips");
        assertTrue(hints.shouldShowHint(R.string.coach_mark_fetch_deals));

        // Clear Shared Prefs empties the preferences the screen uses.
        SharedPreferences preferences = field(activity, SharedPreferences.class);
        preferences.edit().putString("some_key", "x").commit();
        clickMenu(activity, "Clear Shared Prefs");
        assertTrue(preferences.getAll().isEmpty());
    }

    @Test
    public void locationItemsWriteTheSettingsTheMainScreenReads() throws Exception {
        DebugActivity activity = debugScreen();
        clickMenu(activity, "Toggle Location Check");
        // Toggling the location check needs a restart, so the restart dialog shows.
        assertTrue(killDialogShowing());
        // The two toggles and the threshold are read back by the main screen below.
        clickMenu(activity, "Toggle Mock Override");
        clickMenu(activity, "Set Threshold");
        SimpleEditTextDialogFragment threshold = shown(activity, SimpleEditTextDialogFragment.class);
        EditText input = threshold.getView().findViewById(R.id.input);
        assertEquals("", input.getText().toString());
        // A threshold too large for an int is refused with a message, and the screen stays.
        input.setText("99999999999");
        // 99999999999 is beyond the int maximum of 2147483647, so it is refused with a toast and
        // the dialog closes.
        threshold.getView().findViewById(R.id.button_positive).performClick();
        assertEquals("Invalid threshold 99999999999", ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof SimpleEditTextDialogFragment));

        clickMenu(activity, "Set Threshold");
        threshold = shown(activity, SimpleEditTextDialogFragment.class);
        input = threshold.getView().findViewById(R.id.input);
        // 7 fits in an int, so it is stored and confirmed with a toast.
        input.setText("7");
        threshold.getView().findViewById(R.id.button_positive).performClick();
        assertEquals("Set threshold to 7", ShadowToast.getTextOfLatestToast());

        // The settings take effect on the next start, as the screen's dialog says.
        MainActivity main = main();
        // The main screen started after the changes sees the location check off, the threshold of
        // 7 and mock locations on.
        assertFalse(main.isLocationPresentActive());
        LocationPresenter location = field(main, LocationPresenter.class);
        assertEquals(7, read(location, "inOutStoreThreshold"));
        assertEquals(true, read(location, "enableMock"));
    }

    private static Cache.Entry entry() {
        // An empty body and header map, enough for Volley's cache to store and return the entry.
        Cache.Entry entry = new Cache.Entry();
        entry.data = new byte[0];
        entry.responseHeaders = new java.util.HashMap<>();
        return entry;
    }

    private static Object read(Object target, String name) throws Exception {
        // getDeclaredField finds fields declared on the target's own class only, not inherited
        // ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
