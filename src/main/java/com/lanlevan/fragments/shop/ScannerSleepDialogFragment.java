/*
 * Lets the user pick the scanner's sleep time from a fixed list and reports the choice to the
 * parent fragment. The sleep times are read in milliseconds from an integer array resource and
 * shown as whole seconds in a NumberPicker whose values are the array indices. The chosen index is
 * mapped back to milliseconds and passed to Listener.onSleepTimeSelected.
 */
package com.lanlevan.fragments.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.NumberPicker;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;

import java.util.concurrent.TimeUnit;

public class ScannerSleepDialogFragment extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog must be shown as a child of a fragment that implements Listener; the check
        // fails here rather than when Done is clicked.
        if (getParentFragment() == null || !(getParentFragment() instanceof ScannerSleepDialogFragment.Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        //Get the sleep times used by the scanner, in milliseconds
        final int[] sleepTimes = getResources().getIntArray(R.array.dialog_scanner_sleep_times);

        //Convert to an array of strings to place in a NumberPicker
        String[] sleepStrings = new String[sleepTimes.length];
        for (int i = 0; i < sleepTimes.length; i++) {
            // convert truncates: 30000 ms becomes "30" and 1500 ms becomes "1".
            sleepStrings[i] = "" + TimeUnit.SECONDS.convert(sleepTimes[i], TimeUnit.MILLISECONDS);
        }

        //Get the view inside the dialog
        View viewInDialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_scanner_sleep, null);

        //Set up the NumberPicker
        final NumberPicker scannerSleepNumPicker = (NumberPicker) viewInDialog.findViewById(R.id.dialog_num_picker_scanner_sleep);
        scannerSleepNumPicker.setMinValue(0);
        // The picker's values are the indices 0 to length-1, so each value indexes sleepTimes and
        // matches the displayed string at the same index.
        scannerSleepNumPicker.setMaxValue(sleepTimes.length - 1); //Last index of used scanner sleep time
        scannerSleepNumPicker.setDisplayedValues(sleepStrings);

        //Make the dialog and set its layout
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(viewInDialog)
                .setTitle(R.string.dialog_scanner_sleep_title)
                .setPositiveButton(R.string.dialog_scanner_sleep_done, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AbstractFetchApplication.eventPost(new LeanplumEvent("set_scanner_sleep"));
                        ((Listener) getParentFragment()).onSleepTimeSelected(sleepTimes[scannerSleepNumPicker.getValue()]);
                        ScannerSleepDialogFragment.this.dismiss();
                    }
                })
                .setNegativeButton(R.string.dialog_scanner_sleep_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ScannerSleepDialogFragment.this.dismiss();
                    }
                });
        return builder.create();
    }

    /**
     * Implemented by the parent fragment; sleepTime is in milliseconds.
     */
    public interface Listener {
        void onSleepTimeSelected(int sleepTime);
    }


}
