package com.lanlevan.fragments.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
 * Lets the user pick a weight in pounds. It is shown as a child of a fragment that implements
 * Listener, which receives the value when OK is tapped.
 */
public class WeightPickerDialogFragment extends DialogFragment
        implements NumberPicker.OnValueChangeListener {

    private static final String CURRENT_WEIGHT_KEY = "CURRENT_WEIGHT_KEY";

    private static final int MIN_WEIGHT = 50;
    private static final int MAX_WEIGHT = 500;
    /**
     * Shown while no weight has been chosen yet.
     */
    private static final int DEFAULT_WEIGHT = 150;

    @BindView(R.id.weight_picker)
    NumberPicker weightPicker;

    @BindView(R.id.ok_button)
    View okButton;

    /**
     * Null until a weight is known, either passed in or picked.
     */
    private Integer chosenWeight;

    public interface Listener {

        /**
         * Callback for when the user chooses a weight
         * @param weight The weight in pounds
         */
        void onWeightSelected(int weight);
    }

    /**
     * A null weight leaves the key out, so the dialog opens on the default value with OK hidden.
     */
    public static WeightPickerDialogFragment newInstance(@Nullable Integer weightInPounds) {
        Bundle args = new Bundle();
        if (weightInPounds != null) {
            args.putInt(CURRENT_WEIGHT_KEY, weightInPounds);
        }
        WeightPickerDialogFragment fragment = new WeightPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_weight_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getParentFragment() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // A saved value (the last pick) wins over the argument.
        Bundle source = savedInstanceState != null ? savedInstanceState : getArguments();
        if (source.containsKey(CURRENT_WEIGHT_KEY)) {
            chosenWeight = source.getInt(CURRENT_WEIGHT_KEY);
        }

        weightPicker.setOnValueChangedListener(this);
        weightPicker.setMinValue(MIN_WEIGHT);
        weightPicker.setMaxValue(MAX_WEIGHT);
        weightPicker.setWrapSelectorWheel(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // OK shows only once there is a value to report: one passed in, or one the user picked.
        if (chosenWeight == null) {
            weightPicker.setValue(DEFAULT_WEIGHT);
            okButton.setVisibility(View.INVISIBLE);
        } else {
            weightPicker.setValue(chosenWeight);
            okButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (chosenWeight != null) {
            state.putInt(CURRENT_WEIGHT_KEY, chosenWeight);
        }
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        chosenWeight = newVal;
        okButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ok_button)
    public void okButtonClicked() {
        ((Listener) getParentFragment()).onWeightSelected(weightPicker.getValue());
        dismiss();
    }
}
