/*
 * A dialog fragment with no result value (Void) that inflates its own layout and has ButterKnife
 * wire its two buttons to the click handlers below once the view exists.
 */
package com.lanlevan.fragments.shop;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.VideoTutorialFullScreenActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.events.leanplum.YouTubeVideoLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.fragments.AbstractDialogFragment;

/**
 * Offers a first-time shopper the welcome video. Watch plays MainActivity's welcome video full
 * screen; no thanks just closes the dialog.
 */
public class ShoppingTutorialDialog extends AbstractDialogFragment<Void> {

    public static ShoppingTutorialDialog newInstance() {
        return new ShoppingTutorialDialog();
    }

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.dialog_shopping_tutorial;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this bind, the @OnClick handlers below are never attached to the buttons and
        // taps do nothing.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.shop_learn_no_thanks)
    void noThanksOnClick() {
        dismiss();
    }

    @OnClick(R.id.shop_learn_watch_button)
    void watchOnClick() {
        // The cast assumes the dialog is shown from MainActivity; any other host throws
        // ClassCastException here.
        String videoId = ((MainActivity) getActivity()).getWelcomeVideoId();
        // With no welcome video id, neither the analytics event nor the player is started, yet the
        // dialog still closes below.
        if (videoId != null) {
            AbstractFetchApplication.eventPost(new YouTubeVideoLeanplumEvent(videoId));
            startActivity(VideoTutorialFullScreenActivity.createIntent(getActivity(), videoId));
        }
        dismiss();
    }
}
