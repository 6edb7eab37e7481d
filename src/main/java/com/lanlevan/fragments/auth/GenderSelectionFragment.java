/*
 * Dialog letting the user pick one of three genders. AbstractDialogFragment resolves the listener
 * through getListenerType and takes its layout from getLayoutResource. ButterKnife wires the three
 * buttons once the view exists, and each button passes its User.Gender to select, which notifies
 * the listener and then dismisses the dialog.
 */
package com.lanlevan.fragments.auth;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.fetchlib.fragments.AbstractDialogFragment;
import com.lanlevan.models.User;

/**
 * Gender chooser shown as a child of a fragment that implements Listener. Each button reports its
 * gender and closes the dialog.
 */
public class GenderSelectionFragment extends AbstractDialogFragment<GenderSelectionFragment.Listener> {

    public static GenderSelectionFragment newInstance() {
        return new GenderSelectionFragment();
    }

    @Nullable
    @Override
    protected Class<Listener> getListenerType() {
        return Listener.class;
    }

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.dialog_gender_selection;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this bind, the @OnClick methods below are never attached to their buttons.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.gender_selection_male)
    void onClickMale() {
        select(User.Gender.MALE);
    }

    @OnClick(R.id.gender_selection_female)
    void onClickFemale() {
        select(User.Gender.FEMALE);
    }

    @OnClick(R.id.gender_selection_trans)
    void onClickTrans() {
        select(User.Gender.TRANS);
    }

    /**
     * The listener is called before dismiss, so it receives the choice while the dialog is still
     * attached.
     */
    private void select(User.Gender gender) {
        getListener().onGenderSelected(gender);
        dismiss();
    }

    /**
     * getListenerType returns this interface so that the base class can locate the listener.
     */
    public interface Listener {
        void onGenderSelected(User.Gender gender);
    }
}
