/*
 * Menu action that opens a number dialog prefilled with the stored location threshold;
 * DebugActivity, which implements the dialog's listener, parses and saves the entry.
 */
package com.lanlevan.activities;

import android.text.InputType;
import android.view.MenuItem;

import com.lanlevan.R;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;

class ThresholdClickListener implements MenuItem.OnMenuItemClickListener {
    final DebugActivity activity;

    ThresholdClickListener(DebugActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int threshold = activity.preferences.getInt(activity.getString(R.string.location_threshold_in_out_key),-1);
        String thresholdText = "";

        // -1 is the default when nothing is stored and leaves the field empty, so a stored -1 also
        // shows as blank.
        if(threshold != -1) {
            thresholdText = "" + threshold;
        }

        new SimpleEditTextDialogFragment.Builder()
                .withInputType(InputType.TYPE_CLASS_NUMBER)
                .withPositiveText(android.R.string.ok)
                .withNegativeText(android.R.string.cancel)
                .withTitle("Set Threshold")
                .withPrefilledText(thresholdText)
                .build()
                .show(activity.getSupportFragmentManager(),null);

        return false;
    }
}
