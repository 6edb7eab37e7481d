/*
 * Shows an untitled dialog with a label, text color and icon taken from its arguments, then closes
 * itself after a set number of seconds. newInstance packs the four values into the argument
 * bundle. onViewCreated finds the two views, and onActivityCreated then resolves the listener,
 * fills the views and converts the delay to milliseconds. onStart posts the timed dismissal on a
 * Handler and onStop removes every pending callback, so the timer only runs while the fragment is
 * started. Every call to dismiss, timed or direct, tells the listener afterwards.
 */
package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

import java.util.concurrent.TimeUnit;

/**
 * The type Simple notification dialog fragment.
 */
public class SimpleNotificationDialogFragment extends DialogFragment {

    /**
     * Keys of the argument bundle, written by newInstance and read back in onActivityCreated.
     */
    private static final String LABEL_KEY = "LABEL";
    private static final String COLOR_KEY = "COLOR";
    private static final String ICON_KEY = "ICON";
    private static final String SHOW_KEY = "SHOW";

    private TextView label;
    private ImageView icon;

    private Listener listener;
    private Handler handler;
    /**
     * Delay before the automatic dismissal, in milliseconds; it stays zero until onActivityCreated
     * sets it.
     */
    private long showTime;

    /**
     * New instance simple notification dialog fragment.
     *
     * @param label             the label
     * @param textColor         the text color
     * @param icon              the icon
     * @param showTimeInSeconds the show time in seconds
     * @return the simple notification dialog fragment
     */
    public static SimpleNotificationDialogFragment newInstance(String label, @ColorRes int textColor, @DrawableRes int icon, int showTimeInSeconds) {
        // The values go into the fragment arguments so they are still there when the framework
        // recreates the fragment; textColor and icon are resource ids that are only resolved in
        // onActivityCreated.
        Bundle args = new Bundle();
        args.putString(LABEL_KEY, label);
        args.putInt(COLOR_KEY, textColor);
        args.putInt(ICON_KEY, icon);
        args.putInt(SHOW_KEY, showTimeInSeconds);
        SimpleNotificationDialogFragment fragment = new SimpleNotificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_dialog_notification_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        label = view.findViewById(R.id.fragment_dialog_notification_label);
        icon = view.findViewById(R.id.fragment_dialog_notification_icon);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar is removed before the dialog gets its content view, which
        // requestWindowFeature requires.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, back presses and outside taps do not close the dialog, so only the
        // timer or an explicit dismiss does.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is looked up in order: target fragment, then parent fragment, then
        // activity. The first one that implements Listener is used, and if none does the fragment
        // throws, so a host must provide it.
        if (getTargetFragment() != null && getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (getActivity() instanceof Listener) {
            listener = (Listener) getActivity();
        } else {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // The Handler is bound to the thread that runs onActivityCreated, so the dismissal
        // runnable runs on that thread.
        handler = new Handler();
        label.setText(getArguments().getString(LABEL_KEY));
        label.setTextColor(ContextCompat.getColor(getActivity(), getArguments().getInt(COLOR_KEY)));
        icon.setImageResource(getArguments().getInt(ICON_KEY));
        // Seconds become milliseconds, e.g. a showTimeInSeconds of 3 gives a showTime of 3000.
        showTime = TimeUnit.MILLISECONDS.convert(getArguments().getInt(SHOW_KEY), TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start posts a new full-length timer, so stopping and restarting the fragment begins
        // the countdown again. The runnable only dismisses if the dialog still exists and is
        // showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }
            }
        }, showTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every callback and message posted on this handler, which cancels
        // the pending dismissal.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told only after the dialog has been dismissed.
        listener.onNotificationDismissed();
    }

    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * On notification dismissed.
         */
        void onNotificationDismissed();
    }
}
