/*
 * Decides, from the app status it is given, whether to block the user with a mandatory update
 * dialog, offer an optional one, or tell the host activity that no update prompt is coming.
 * onAppStatus picks the path. DEPRECATED shows a non-cancelable dialog that reopens itself when
 * dismissed. OUTDATED shows a dismissible suggestion limited to once a day by a timestamp in
 * shared preferences, unless force mode is passed. Every outcome is reported back through the
 * Listener the host activity must implement.
 */
package com.lanlevan.fetchlib.handlers;

import android.content.DialogInterface;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppStatusHandler {
    public static final int MODE_SHOW_UDPATE_IF_NECESSARY = 0;
    public static final int MODE_FORCE_SHOW_UPDATE = 1;

    private static final String OUTDATED_KEY = "outdated_show_key";

    private final FetchActivity activity;

    public AppStatusHandler(FetchActivity activity) {
        this.activity = activity;

        // Every later cast of activity to Listener relies on this check, so a wrong host fails
        // here at construction and not with a ClassCastException on a button tap.
        if (!(activity instanceof Listener)) {
            throw new IllegalArgumentException("Activity must implement Listener");
        }
    }

    /**
     * mode only matters for OUTDATED; any value other than MODE_SHOW_UDPATE_IF_NECESSARY acts like
     * MODE_FORCE_SHOW_UPDATE and skips the once-a-day check.
     */
    public void onAppStatus(AppStatus status, int mode) {
        AlertDialog dialog = null;
        switch (status.getStatus()) {
            case DEPRECATED:
                dialog = forceUpdate();
                break;
            case OUTDATED:
                switch (mode) {
                    case MODE_SHOW_UDPATE_IF_NECESSARY:
                        // There is no break after this if, so a true result falls through into
                        // default and shows the suggestion; a false result leaves dialog null and
                        // the listener hears onNotUpdating.
                        if (!determineIfShouldShowUpdateSuggestion()) {
                            break;
                        }
                    default:
                        dialog = suggestUpdate();
                        break;
                }
                break;
        }

        // Inform host activity that no upgrade suggestion/enforcement will be done.
        if (dialog == null) {
            ((Listener) activity).onNotUpdating();
        }
    }

    private AlertDialog forceUpdate() {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.resolveString(R.string.deprecated_title))
                .setMessage(activity.resolveString(R.string.deprecated_body))
                .setPositiveButton(activity.resolveString(R.string.deprecated_update_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Listener) activity).goToPlayStore();
                    }
                })
                .setCancelable(false)
                .show();

        // Show the dialog again whenever it gets dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each dismissal builds and shows a fresh dialog; the update button also
                // dismisses, so the prompt comes back right after goToPlayStore is called.
                forceUpdate();
            }
        });

        return dialog;
    }

    private AlertDialog suggestUpdate() {
        // Remember when the suggestion was last shown.
        AndroidHelper.getPreferences(activity)
                .edit()
                .putLong(OUTDATED_KEY, System.currentTimeMillis())
                .apply();

        // The timestamp is written before the dialog appears, so any suggestion shown, even in
        // force mode, counts toward the daily limit whatever the user picks.
        return new AlertDialog.Builder(activity)
                .setTitle(activity.resolveString(R.string.outdated_title))
                .setMessage(activity.resolveString(R.string.outdated_body))
                .setPositiveButton(activity.resolveString(R.string.outdated_update_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Listener) activity).goToPlayStore();
                    }
                })
                .setNegativeButton(activity.resolveString(R.string.outdated_remind_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Listener) activity).onNotUpdating();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        ((Listener) activity).onNotUpdating();
                    }
                })
                .show();
    }

    private boolean determineIfShouldShowUpdateSuggestion() {
        // Returns true only when the last showing is more than 24 hours old: shown 25 hours ago
        // gives true, 20 hours ago gives false; a missing key reads as 0, so the first check
        // passes.
        final Date yesterday = new Date(System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));
        final Date lastShown = new Date(AndroidHelper.getPreferences(activity).getLong(OUTDATED_KEY, 0L));
        return yesterday.after(lastShown);
    }

    @VisibleForTesting(
            otherwise = VisibleForTesting.PRIVATE
    )
    public static String getOutdatedKey() {
        return OUTDATED_KEY;
    }

    public interface Listener {
        void goToPlayStore();

        void onNotUpdating();
    }
}
