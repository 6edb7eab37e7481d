/*
 * Main screen that logs the user out after inactivity. A handler callback fires 30 seconds before
 * the 20-minute mark and opens a dialog that counts down the remaining 30 seconds; any user
 * interaction reposts that callback. onStop cancels pending work and stores the elapsed-realtime
 * stop time. onStart compares that time with the current one and shows the dialog at once after a
 * long absence. In the dialog the user can keep shopping or log out, and the countdown logs out on
 * its own when it ends; each outcome posts a LeanplumEvent naming it. A successful checkout result
 * also logs out.
 */
package com.lanlevan.courtesy.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.events.LogOutEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MainCourtesyActivity extends MainActivity{

    /**
     * 20 minutes is 1,200,000 ms.
     */
    private static final long HANDLER_DELAY = TimeUnit.MILLISECONDS.convert(20, TimeUnit.MINUTES);
    private static final long DIALOG_COUNT_DOWN = 30;
    private static final long DIALOG_COUNT_DOWN_MS = TimeUnit.MILLISECONDS.convert(DIALOG_COUNT_DOWN, TimeUnit.SECONDS);
    /**
     * 1,200,000 − 30,000 = 1,170,000 ms, so the countdown starts 30 s before the 20-minute mark
     * and ends exactly at it.
     */
    private static final long HANDLER_DELAY_DIALOG = HANDLER_DELAY - DIALOG_COUNT_DOWN_MS;

    @Inject
    Handler handler;
    @Inject
    SharedPreferences preferences;

    /**
     * Creates a new timer and dialog on each run and overwrites the previous reference, which
     * cancelHandlers then acts on.
     */
    private final Runnable runnableDialogWarning = new Runnable() {
        @Override
        public void run() {
            logoutWarningTimer = new LogoutWarningTimer();
            logoutWarningTimer.startCountDown();
        }
    };
    private LogoutWarningTimer logoutWarningTimer = null;

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(runnableDialogWarning, HANDLER_DELAY_DIALOG);

        // If no stop time is stored, the default is the current elapsed time, which gives a
        // difference of 0 and no immediate warning.
        long inActivityFromMainActivity = preferences.getLong(getString(R.string.courtesy_inactivity_main_activity), SystemClock.elapsedRealtime());
        Timber.d("inActivityFromMainActivity " + inActivityFromMainActivity + " HANDLER_DELAY " + HANDLER_DELAY);
        // elapsedRealtime keeps advancing in deep sleep, so time spent asleep is counted. It
        // restarts at boot, so a stored value larger than the current one comes from before a
        // reboot and also counts as a long absence.
        if (SystemClock.elapsedRealtime() - inActivityFromMainActivity > HANDLER_DELAY
                || SystemClock.elapsedRealtime() < inActivityFromMainActivity) {
            // Example: with a stored 1,000,000 ms and a current 2,300,000 ms, the difference of
            // 1,300,000 exceeds 1,200,000, so the countdown dialog opens immediately.
            logoutWarningTimer = new LogoutWarningTimer();
            logoutWarningTimer.startCountDown();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A checkout result with RESULT_OK logs the user out.
            case MainNavPresenter.CHECKOUT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    AbstractFetchApplication.eventPost(new LogOutEvent());
                }
                break;
            default: break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling first ensures that neither the warning nor a countdown logout fires while the
        // screen is stopped.
        cancelHandlers();
        // The saved value is read by the next onStart here and removed by
        // CourtesyAuthActivity.onStart.
        preferences.edit()
                .putLong(getString(R.string.courtesy_inactivity_main_activity), SystemClock.elapsedRealtime())
                .apply();
    }

    @Override
    public void onUserInteraction(){
        super.onUserInteraction();
        // An interaction dismisses any open warning and restarts the full 1,170,000 ms wait.
        cancelHandlers();
        handler.postDelayed(runnableDialogWarning, HANDLER_DELAY_DIALOG);
    }

    private void cancelHandlers() {
        // A null token removes every callback and message queued on this handler, not only
        // runnableDialogWarning.
        handler.removeCallbacksAndMessages(null);
        if (logoutWarningTimer != null) {
            // The dialog is dismissed and its countdown cancelled, so onFinish cannot post a
            // logout afterwards.
            logoutWarningTimer.cleanUp();
            logoutWarningTimer.cancel();
        }
    }

    /**
     * Counts down 30,000 ms in 1,000 ms ticks while showing its own warning dialog; onTick
     * refreshes the text and onFinish logs out.
     */
    private class LogoutWarningTimer extends CountDownTimer {

        private final String LEANPLUM_PARAM_POS_VALUE = "CONTINUED_SHOPPING";
        private final String LEANPLUM_PARAM_NEG_VALUE = "MANUAL_LOGOUT";
        private final String LEANPLUM_PARAM_NONE_VALUE = "COUNTDOWN";

        private final TextView textView;
        private final AlertDialog alertDialog;

        LogoutWarningTimer() {
            super(DIALOG_COUNT_DOWN_MS, 1000);

            RelativeLayout layout = new RelativeLayout(MainCourtesyActivity.this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.setLayoutParams(lp);
            textView = new TextView(MainCourtesyActivity.this);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(75, 40, 0, 0);
            textView.setLayoutParams(lp);

            layout.addView(textView);
            // Because the dialog is not cancelable, back or an outside touch cannot close it; only
            // a button or the end of the countdown does.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainCourtesyActivity.this)
                    .setView(layout)
                    .setPositiveButton(R.string.courtesy_logout_warning_positive_button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The click dismisses the dialog by itself; cancelling stops onFinish
                            // from logging out, and the repost restarts the wait.
                            LogoutWarningTimer.this.cancel();
                            handler.postDelayed(runnableDialogWarning, HANDLER_DELAY_DIALOG);

                            sendLeanplumEvent(LEANPLUM_PARAM_POS_VALUE);
                        }
                    })
                    .setNegativeButton(R.string.courtesy_logout_warning_negative_button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            sendLeanplumEvent(LEANPLUM_PARAM_NEG_VALUE);
                            // Dismissed explicitly before the logout event is posted.
                            cleanUp();

                            AbstractFetchApplication.eventPost(new LogOutEvent());
                        }
                    })
                    .setTitle(R.string.courtesy_logout_warning_title)
                    .setCancelable(false);
            alertDialog = builder.create();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // TimeUnit conversion truncates, so 29,700 ms remaining shows as 29 seconds.
            long timeLeft = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS);
            textView.setText(getString(R.string.courtesy_logout_warning_message, timeLeft));
        }

        @Override
        public void onFinish() {
            // Reached only when the countdown runs out with no button pressed.
            sendLeanplumEvent(LEANPLUM_PARAM_NONE_VALUE);
            cleanUp();
            AbstractFetchApplication.eventPost(new LogOutEvent());
        }

        /**
         * Every outcome is posted under the same event name, with a single "action" parameter
         * telling the outcomes apart.
         */
        private void sendLeanplumEvent(String action) {
            Map<String, Object> params = new HashMap<>();
            params.put("action", action);
            AbstractFetchApplication.eventPost(new LeanplumEvent("courtesy_active_dialog", params));
        }

        /**
         * The dialog is shown before the timer starts, so the first tick writes into visible text.
         */
        void startCountDown() {
            alertDialog.show();
            start();
        }

        void cleanUp(){
            alertDialog.dismiss();
        }
    }
}
