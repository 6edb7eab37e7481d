package com.lanlevan.fetchlib;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A graphics tool
 */

public class AnimationCreator {
    /**
     * Create an animation where the supplied view slides in/out of view depending on the scroll direction of the viewed
     * area
     * @param scrollView The scrolled view
     * @param toHide The view to hide
     */
    public static void createHidingScrollAnimation(
        @NonNull final NestedScrollView scrollView,
        @NonNull final View toHide) {
        // NestedScrollView keeps a single scroll-change listener, so this replaces any listener
        // already set on it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int velocity;
            private ViewPropertyAnimator animator;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, final int scrollY, int oldScrollX, final int oldScrollY) {
                // The "velocity" is only the last scroll delta in pixels; just its sign is used.
                int oldVelocity = this.velocity;
                this.velocity = scrollY - oldScrollY;
                // While the delta keeps the same sign, the running animation is left alone. A new
                // one starts only when the direction flips.
                if (this.velocity > 0 && oldVelocity > 0 ||  this.velocity < 0 && oldVelocity < 0
                        || (this.velocity == 0 && oldVelocity == 0)) {
                    return;
                }

                // Cancel the slide in progress so two animations don't fight over translationY.
                if (this.animator != null) {
                    this.animator.cancel();
                }

                // A zero delta after movement counts as UP and brings the view back.
                Direction scrollDirection = this.velocity > 0 ? Direction.DOWN : Direction.UP;
                //Hide the toolbar if it is scrolling downwards
                int translation = scrollDirection == Direction.DOWN ? toHide.getHeight() : 0;
                // Shifts the view down by its own height; a translation of 0 returns it to its
                // laid-out position.
                this.animator = toHide.animate().translationY(translation).setDuration(250);
            }
        });
    }

    /**
     * Create an animation where the supplied view slides in/out of view depending on the scroll direction of the viewed
     * area
     * @param recyclerView The scrolled view
     * @param toHide The view to hide
     */
    public static void createHidingScrollAnimation(@NonNull final RecyclerView recyclerView,
        @NonNull final View toHide) {
        // The listener is added, not replaced, so calling this twice on one list stacks two
        // listeners.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private Direction oldDirection;
            private ViewPropertyAnimator animator;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of 0 counts as UP.
                Direction currDirection = dy > 0 ? Direction.DOWN : Direction.UP;
                // oldDirection starts null, so the first onScrolled always animates.
                if (oldDirection != currDirection) {
                    if (animator != null) {
                        animator.cancel();
                    }

                    //Hide the toolbar if it is scrolling downwards and move it in with the animation if it is scrolling up
                    int translation = currDirection == Direction.DOWN ? toHide.getHeight() : 0;
                    animator = toHide.animate().translationY(translation).setDuration(250);
                    oldDirection = currDirection;
                }
            }
        });
    }

    /**
     * The direction which a view is scrolled in
     */
    public enum Direction {
        UP, DOWN
    }
}
