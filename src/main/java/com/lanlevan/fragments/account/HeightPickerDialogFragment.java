package com.lanlevan.fragments.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;

/**
 * Lets the user pick a height as a large unit (3..10) plus a small unit (0..11), reported as one
 * total of large * 12 + small.
 */
public class HeightPickerDialogFragment extends DialogFragment
        implements NumberPicker.OnValueChangeListener {

    private static final String CURRENT_HEIGHT_KEY = "CURRENT_HEIGHT_KEY";

    @BindView(R.id.height_large_unit_picker)
    NumberPicker largeUnitPicker;

    @BindView(R.id.height_small_unit_picker)
    NumberPicker smallUnitPicker;

    @BindView(R.id.ok_button)
    View okButton;

    /**
     * Null means no height has been chosen yet. The bundle stores this as an absent key, read back
     * as -1.
     */
    private Integer chosenHeight;

    public interface Listener {

        /**
         * Callback for when the user chooses a height
         * @param height The height in inches
         */
        void onHeightSelected(int height);
    }

    /**
     * A null height leaves the key out, so the dialog opens on the default value with OK hidden.
     */
    public static HeightPickerDialogFragment newInstance(@Nullable Integer heightInInches) {
        Bundle args = new Bundle();
        if (heightInInches != null) {
            args.putInt(CURRENT_HEIGHT_KEY, heightInInches);
        }
        HeightPickerDialogFragment fragment = new HeightPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_height_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // check to see if we are a child fragment
        if (!(getParentFragment() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // set the initial value. if we have a locally saved instance, use that value instead
        if (savedInstanceState != null) {
            chosenHeight = savedInstanceState.getInt(CURRENT_HEIGHT_KEY, -1);
        } else {
            chosenHeight = getArguments().getInt(CURRENT_HEIGHT_KEY, -1);
        }
        if (chosenHeight == -1) {
            chosenHeight = null;
        }

        // set the min/max values and change listeners
        largeUnitPicker.setOnValueChangedListener(this);
        // Ranges are set here, before onStart assigns values, so the values fall inside them.
        largeUnitPicker.setMinValue(3);
        largeUnitPicker.setMaxValue(10);
        largeUnitPicker.setWrapSelectorWheel(false);
        smallUnitPicker.setOnValueChangedListener(this);
        smallUnitPicker.setMinValue(0);
        smallUnitPicker.setMaxValue(11);
        // Only the small unit wraps. onValueChange carries the wrap into the large unit.
        smallUnitPicker.setWrapSelectorWheel(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // if the user has not picked a height yet, only show the OK button on interaction
        if (chosenHeight == null) {
            // The default shows 5 and 4, i.e. 64.
            largeUnitPicker.setValue(5);
            smallUnitPicker.setValue(4);
            okButton.setVisibility(View.INVISIBLE);
        }

        // otherwise, set the values and always show the OK button
        else {
            // Splits the total back into units. Example: 65 gives 5 and 5.
            int large = chosenHeight / 12;
            int small = chosenHeight % 12;
            largeUnitPicker.setValue(large);
            smallUnitPicker.setValue(small);
            okButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (chosenHeight != null) {
            state.putInt(CURRENT_HEIGHT_KEY, chosenHeight);
        }
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // account for weird diff between old and new value which we interpret as rolling back
        // around to the other end of the picker
        if (numberPicker == smallUnitPicker) {
            // A jump from 0 to 11 is read as wrapping downward and borrows one from the large
            // unit. A jump from 11 to 0 carries one up.
            if (oldVal == 0 && newVal == smallUnitPicker.getMaxValue()) {
                largeUnitPicker.setValue(largeUnitPicker.getValue() - 1);
            } else if (oldVal == smallUnitPicker.getMaxValue() && newVal == 0) {
                largeUnitPicker.setValue(largeUnitPicker.getValue() + 1);
            }
        }

        // handle wheel rolling. do not allow dragging past min and max values
        if (largeUnitPicker.getValue() == largeUnitPicker.getMaxValue()
                && smallUnitPicker.getValue() + 2 >= smallUnitPicker.getMaxValue()) {
            smallUnitPicker.setWrapSelectorWheel(false);
        } else if (largeUnitPicker.getValue() == largeUnitPicker.getMinValue()
                && smallUnitPicker.getValue() - 2 <= 0) {
            smallUnitPicker.setWrapSelectorWheel(false);
        } else {
            // we can roll the wheel
            smallUnitPicker.setWrapSelectorWheel(true);
        }
        chosenHeight = largeUnitPicker.getValue() * 12 + smallUnitPicker.getValue();
        okButton.setVisibility(View.VISIBLE); // the user has selected a new value
    }

    @OnClick(R.id.ok_button)
    public void okButtonClicked() {
        // Example: 5 and 4 give 5 * 12 + 4 = 64.
        int value = largeUnitPicker.getValue() * 12 + smallUnitPicker.getValue();
        ((Listener) getParentFragment()).onHeightSelected(value);
        dismiss();
    }
}
