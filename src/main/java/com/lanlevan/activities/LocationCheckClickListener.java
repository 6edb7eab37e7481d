/*
 * Menu action that flips the location check preference and then shows the blocking dialog.
 */
package com.lanlevan.activities;

import android.view.MenuItem;

import com.lanlevan.R;

class LocationCheckClickListener implements MenuItem.OnMenuItemClickListener {
    final DebugActivity activity;
    final boolean enableLocationCheck;

    LocationCheckClickListener(DebugActivity theActivity, boolean enableLocationCheckValue) {
        this.activity = theActivity;
        this.enableLocationCheck = enableLocationCheckValue;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Writes the negation of the value captured when the menu was built, so a second click
        // before the menu is rebuilt writes the same value again.
        activity.preferences.edit()
                .putBoolean(activity.getString(R.string.location_checks_key),!enableLocationCheck)
                .apply();
        activity.showKillTheAppDialog();
        return true;
    }
}
