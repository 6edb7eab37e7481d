/*
 * Menu action that flips the mock override preference and then shows the blocking dialog.
 */
package com.lanlevan.activities;

import android.view.MenuItem;

import com.lanlevan.R;

class MockOverrideClickListener implements MenuItem.OnMenuItemClickListener {
    final DebugActivity activity;
    final boolean enableMock;

    MockOverrideClickListener(DebugActivity theActivity, boolean enableMockValue) {
        this.activity = theActivity;
        this.enableMock = enableMockValue;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The written value is the opposite of the snapshot taken when the menu was built, not of
        // the current preference.
        activity.preferences.edit()
                .putBoolean(activity.getString(R.string.mock_override_key),!enableMock)
                .apply();
        activity.showKillTheAppDialog();
        return true;
    }
}
