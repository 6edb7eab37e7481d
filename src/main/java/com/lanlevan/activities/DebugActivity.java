/*
 * Extends a shared debug screen with menu entries for resetting tooltips, toggling the location
 * check and mock override preferences, and setting a location threshold. The toggle and threshold
 * entries hand off to listener classes in this package, which write to the injected preferences
 * and then call showKillTheAppDialog. The threshold value comes back through onButtonClicked,
 * which validates and stores it.
 */
package com.lanlevan.activities;

import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.EmailHelper;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.handlers.LogOutHandler;

import java.util.List;

import javax.inject.Inject;

public class DebugActivity extends AbstractDebugActivity implements SimpleEditTextDialogFragment.SimpleListener
{

    @Inject HintsHelper hintsHelper;
    @Inject SharedPreferences preferences;
    @Inject protected LogOutHandler logOutHandler;
    @Inject UserRepository userRepository;

    @Override
    protected void addContent(LinearLayout linearLayout)
    {
    }

    @Override
    protected void addMenuItems(Menu menu)
    {
        MenuItem resetHintsMenu = menu.add("Reset ToolTips");
        resetHintsMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                hintsHelper.resetAllHints();
                return true;
            }
        });
        // Each toggle listener gets the preference value read at this moment, with defaults of on
        // for the location check and off for mock override.
        menu.add("Toggle Location Check").setOnMenuItemClickListener(new LocationCheckClickListener(this,
                preferences.getBoolean(getString(R.string.location_checks_key), true)));
        menu.add("Toggle Mock Override").setOnMenuItemClickListener(new MockOverrideClickListener(this,
                preferences.getBoolean(getString(R.string.mock_override_key), false)));
        menu.add("Set Threshold").setOnMenuItemClickListener(new ThresholdClickListener(this));
    }

    @Override
    protected void sendDebugEmail(List<String> requests)
    {
        // The package name, the stored user id and the recorded requests go into the email.
        EmailHelper.sendDebugEmail(this, "com.lanlevan", userRepository.getUserId(), requests);
    }

    @Override
    protected boolean isDebug()
    {
        return false;
    }

    @Override
    protected int animDrawableResource()
    {
        return R.drawable.ic_dog;
    }

    /**
     * Not cancelable and has no buttons, so once shown the dialog cannot be dismissed and the app
     * has to be closed; it is package-private so the listener classes can reach it.
     */
    final void showKillTheAppDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("KILL THE APP")
                .show();
    }

    @Override
    public void onEnvironmentSelected() {
        showKillTheAppDialog();
    }

    @Override
    public void onButtonClicked(boolean positive, String input) {
        // A negative answer changes nothing.
        if(positive) {
            // The input must be a decimal int. parseInt throws on out-of-range text, which is
            // refused with a message.
            int threshold;
            try {
                threshold = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Invalid threshold " + input, Toast.LENGTH_LONG).show();
                return;
            }
            // Example: input 250 stores 250 under the threshold key and reports it, while input
            // abc shows the invalid message and keeps the old value.
            preferences.edit().putInt(getString(R.string.location_threshold_in_out_key), threshold).apply();
            Toast.makeText(this, "Set threshold to " + input, Toast.LENGTH_LONG).show();
            showKillTheAppDialog();

        }
    }
}
