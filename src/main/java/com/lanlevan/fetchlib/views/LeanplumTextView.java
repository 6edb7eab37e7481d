/*
 * Shows text whose string resource is resolved through a StringManager and resolved again whenever
 * Leanplum reports changed variables. Every constructor calls init, which picks the manager and
 * applies the optional leanplumText XML attribute through setLeanplumResourceId. That method
 * stores the id so the callback can resolve it again later. The callback is registered while the
 * view is attached to a window and removed on detach.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.tracking.leanplum.PassthroughStringManager;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.VariablesChangedCallback;

public class LeanplumTextView extends TextView {

    /**
     * Null only if the application's getStringManager returns null; setLeanplumResourceId then
     * falls back to the plain resource lookup of setText.
     */
    @Nullable
    private StringManager stringManager;

    /**
     * Stays null until an id is set, which tells the change callback there is nothing to refresh.
     */
    @StringRes
    private Integer leanplumResourceId;

    @SuppressWarnings("unused")
    public LeanplumTextView(
            final Context context) {
        super(context);
        init(context, null, null, null);
    }

    @SuppressWarnings("unused")
    public LeanplumTextView(
            final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null, null);
    }

    @SuppressWarnings("unused")
    public LeanplumTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, null);
    }

    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeanplumTextView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            @Nullable final Integer defStyleAttr,
            @Nullable final Integer defStyleRes) {

        // Layout previews get a manager over the plain resources; at runtime the application
        // context must be an AbstractFetchApplication or the cast throws ClassCastException.
        if (isInEditMode()) {
            stringManager = new PassthroughStringManager(context.getResources());
        } else {
            stringManager = ((AbstractFetchApplication) context.getApplicationContext())
                    .getStringManager();
        }

        // Zero for either default means no default style is looked up, which is what the shorter
        // constructors pass in as null.
        final int attr = defStyleAttr == null ? 0 : defStyleAttr;
        final int res = defStyleRes == null ? 0 : defStyleRes;
        final TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.LeanplumTextView, attr, res);
        try {
            // Integer.MIN_VALUE marks an absent attribute, so a view without leanplumText keeps
            // whatever text TextView already set.
            final int leanplumTextId = typedArray
                    .getResourceId(R.styleable.LeanplumTextView_leanplumText, Integer.MIN_VALUE);
            if (leanplumTextId != Integer.MIN_VALUE) {
                setLeanplumResourceId(leanplumTextId);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it or setText
            // throws.
            typedArray.recycle();
        }
    }

    public void setLeanplumResourceId(@StringRes final int resourceId) {
        leanplumResourceId = resourceId;
        if (stringManager == null) {
            setText(resourceId);
        } else {
            setText(stringManager.getString(resourceId));
        }
    }

    /**
     * Held in a field so the same instance given to addVariablesChangedHandler is the one later
     * passed to removeVariablesChangedHandler.
     */
    @SuppressWarnings("FieldCanBeLocal")
    final VariablesChangedCallback leanplumCallback = new VariablesChangedCallback() {

        @Override
        public void variablesChanged() {
            if (leanplumResourceId != null) {
                // Posting queues the refresh on this view's message queue, so setText runs on the
                // UI thread whichever thread delivered the change.
                LeanplumTextView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        LeanplumTextView.this.setLeanplumResourceId(leanplumResourceId);
                    }
                });
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering only while attached means a detached view is not refreshed;
        // onDetachedFromWindow removes the same callback.
        Leanplum.addVariablesChangedHandler(leanplumCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Leanplum.removeVariablesChangedHandler(leanplumCallback);
    }
}
