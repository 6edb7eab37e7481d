/*
 * Wraps a single child view with a centred indeterminate ProgressBar and switches between the two
 * from a loading flag. Constructors end in init, which adds the ProgressBar first. onViewAdded
 * then admits one other child and applies the current state to it. isLoading, or the
 * loadingListener binding adapter, changes the state later.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoaderFrameLayout extends FrameLayout {

    /**
     * Starts true at runtime, so the spinner shows until isLoading(false) is called; previews
     * start false so the child is visible.
     */
    private boolean loading;

    @Nullable
    private View child;

    private ProgressBar progressBar;

    @SuppressWarnings("unused")
    public LoaderFrameLayout(
            final Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public LoaderFrameLayout(
            final Context context,
            final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @SuppressWarnings("unused")
    public LoaderFrameLayout(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoaderFrameLayout(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        loading = !isInEditMode();

        // The field is assigned before addView because addView triggers onViewAdded, which must
        // recognise the ProgressBar and skip it.
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        progressBar.setLayoutParams(layoutParams);
        addView(progressBar);
    }

    @Override
    public void onViewAdded(final View child) {
        // Every other added view, including ones inflated from XML, counts as the content; a
        // second one throws IllegalStateException.
        if (child != progressBar) {
            if (this.child != null) {
                throw new IllegalStateException("LoaderFrameLayout may only have one child");
            }
            this.child = child;
            updateVisibility();
        }
    }

    private void updateVisibility() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            if (child != null) {
                // INVISIBLE keeps the child's layout space while loading, whereas the ProgressBar
                // becomes GONE afterwards.
                child.setVisibility(View.INVISIBLE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            if (child != null) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressWarnings("unused")
    public void isLoading(final boolean loading) {
        this.loading = loading;
        updateVisibility();
    }

    public interface LoadingListener {

        boolean isLoading();
    }

    @SuppressWarnings("unused")
    @BindingAdapter("loadingListener")
    public static void loadingListener(final LoaderFrameLayout layout, final LoadingListener loadingListener) {
        layout.isLoading(loadingListener.isLoading());
    }
}
