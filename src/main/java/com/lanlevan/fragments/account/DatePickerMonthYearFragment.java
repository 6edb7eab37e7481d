/*
 * Dialog that lets the user pick a month and a year on two NumberPickers and reports the choice to
 * a Listener. newInstance stores the minimum year and the starting year and month in the
 * arguments. onViewCreated binds the views, and onActivityCreated then resolves the listener and
 * configures both pickers from those arguments, so it relies on that order. onValueChange keeps
 * the two pickers in step when the month wheel wraps. The reset and done buttons report to the
 * listener and dismiss the dialog.
 */
package com.lanlevan.fragments.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;

import java.util.Calendar;

/**
 * Fragment that shows the month and year picker
 */

public class DatePickerMonthYearFragment extends DialogFragment implements NumberPicker.OnValueChangeListener {
    /**
     * Argument keys written by newInstance and read in onActivityCreated; a fragment created
     * without newInstance has no arguments to read.
     */
    private final static String YEAR_MIN_KEY = "year_min_key";
    private final static String YEAR_SELECTED_KEY = "year_selected_key";
    private final static String MONTH_SELECTED_KEY = "month_selected_key";

    @BindView(R.id.title)
    TextView title;
    /**
     * Month labels; an array index is the month value that the picker and the Listener use.
     */
    @BindArray(R.array.dialog_months_array)
    String months[];
    @BindView(R.id.month_picker)
    NumberPicker monthPicker;
    @BindView(R.id.year_picker)
    NumberPicker yearPicker;

    /**
     * Resolved in onActivityCreated and null until then.
     */
    private DatePickerMonthYearFragment.Listener listener;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_year_month, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind views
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

        // Set listener
        if (getTargetFragment() != null && getTargetFragment() instanceof DatePickerMonthYearFragment.Listener) {
            listener = (DatePickerMonthYearFragment.Listener) getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof DatePickerMonthYearFragment.Listener) {
            listener = (DatePickerMonthYearFragment.Listener) getParentFragment();
        } else if (getActivity() instanceof DatePickerMonthYearFragment.Listener) {
            listener = (DatePickerMonthYearFragment.Listener) getActivity();
        } else {
            throw new IllegalStateException("Caller must implement Listener");
        }

        // Configure year picker
        yearPicker.setOnValueChangedListener(this);
        yearPicker.setMinValue(getArguments().getInt(YEAR_MIN_KEY));
        // The upper bound is the current calendar year, so later years cannot be picked. Wrapping
        // is off, so the year wheel stops at both ends.
        yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(getArguments().getInt(YEAR_SELECTED_KEY));

        // Configure month picker
        monthPicker.setOnValueChangedListener(this);
        monthPicker.setMinValue(0);
        // Month values are 0-based array indexes. With 12 labels the range is 0 to 11, and
        // wrapping lets the wheel pass from 11 back to 0.
        monthPicker.setMaxValue(months.length - 1);
        monthPicker.setDisplayedValues(months);
        monthPicker.setWrapSelectorWheel(true);
        monthPicker.setValue(getArguments().getInt(MONTH_SELECTED_KEY));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set in onStart, once the dialog window exists, so the dialog spans the full
        // width and is only as tall as its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.button_reset)
    public void onClickReset() {
        listener.onReset();
        dismiss();
    }

    @OnClick(R.id.button_done)
    public void onClickDone() {
        // The month passed is the 0-based index into months, not a calendar month number.
        listener.onSearch(monthPicker.getValue(), yearPicker.getValue());
        dismiss();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == monthPicker) {
            // Wrapping from the first month to the last moves the year back by one, and the
            // reverse wrap moves it forward. For example, with 12 labels, going from 0 to 11 turns
            // 2020 into 2019.
            if (oldVal == 0 && newVal == monthPicker.getMaxValue()) {
                yearPicker.setValue(yearPicker.getValue() - 1);
            } else if (oldVal == monthPicker.getMaxValue() && newVal == 0) {
                yearPicker.setValue(yearPicker.getValue() + 1);
            }
        }
        // Runs after every change on either picker. Near either end of the year range, wrapping is
        // turned off so the month wheel cannot carry into a year outside the range. At the maximum
        // year with a max of 11, any month of 9 or later (value + 2 >= 11) disables wrapping. At
        // the minimum year, months 0 to 2 disable it. Everywhere else wrapping is restored.
        if (yearPicker.getValue() == yearPicker.getMaxValue() && monthPicker.getValue() + 2 >= monthPicker.getMaxValue()) {
            monthPicker.setWrapSelectorWheel(false);
        } else if (yearPicker.getValue() == yearPicker.getMinValue() && monthPicker.getValue() - 2 <= 0) {
            monthPicker.setWrapSelectorWheel(false);
        } else {
            monthPicker.setWrapSelectorWheel(true);
        }
    }

    /**
     * The values go into an arguments Bundle so that a fragment recreated by the framework still
     * has them.
     */
    public static DatePickerMonthYearFragment newInstance(int minYear, int yearSelected, int monthSelected) {
        Bundle args = new Bundle();
        args.putInt(YEAR_MIN_KEY, minYear);
        args.putInt(YEAR_SELECTED_KEY, yearSelected);
        args.putInt(MONTH_SELECTED_KEY, monthSelected);

        DatePickerMonthYearFragment fragment = new DatePickerMonthYearFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Implemented by the target fragment, the parent fragment or the activity. onSearch receives
     * the 0-based month index and the year.
     */
    public interface Listener {
        void onSearch(int month, int year);
        void onReset();
    }
}
