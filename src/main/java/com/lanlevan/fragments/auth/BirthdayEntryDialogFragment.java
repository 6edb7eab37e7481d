/*
 * Shows a title-less, non-cancelable dialog with a date picker for a birthday and reports the
 * picked date to the parent fragment through Listener. The starting date comes from the
 * newInstance arguments or, after recreation, from saved state. onStart then sets up the picker
 * around that date and shows the OK button only once a date exists. Each picker change updates
 * chosenDate, and onClickOk hands it to the parent and dismisses. The parent fragment, not the
 * activity, must implement Listener.
 */
package com.lanlevan.fragments.auth;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

public class BirthdayEntryDialogFragment extends DialogFragment implements DatePicker.OnDateChangedListener{
    private static final String CHOSEN_DATE_KEY = "CHOSEN_DATE_KEY";
    @BindView(R.id.demographics_birthday_button)
    View okButton;
    @BindView(R.id.demographics_date_picker)
    DatePicker datePicker;
    /**
     * Null until a date arrives from the arguments, saved state or the picker, and while it is
     * null the OK button stays invisible.
     */
    private LocalDate chosenDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_birthday_entry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        // Checked here so a wrong host fails early instead of at the cast in onClickOk.
        if(!(getParentFragment() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        // Saved state wins over the arguments so a date picked before recreation is kept.
        if (savedInstanceState != null) {
            chosenDate = (LocalDate) savedInstanceState.getSerializable(CHOSEN_DATE_KEY);
        } else {
            chosenDate = (LocalDate) getArguments().getSerializable(CHOSEN_DATE_KEY);
        }
        // With no cancel, the dialog closes only through OK, which appears only once a date is
        // set.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        initDatePicker();
        initOkButton();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so monthOfYear 0 lands on January and
        // fromCalendarFields turns it into month 1.
        calendar.set(year, monthOfYear, dayOfMonth);
        chosenDate = LocalDate.fromCalendarFields(calendar);
        okButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        if (chosenDate != null) {
            state.putSerializable(CHOSEN_DATE_KEY, chosenDate);
        }
    }

    @OnClick(R.id.demographics_birthday_button)
    public void onClickOk() {
        ((Listener) getParentFragment()).onDateSelected(chosenDate);
        dismiss();
    }

    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        if(chosenDate == null) {
            // With no date yet, the picker opens thirty years before today.
            c.add(Calendar.YEAR, -30);
        } else {
            c.setTime(chosenDate.toDate());
        }
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), this);
        // Bounds are measured from today: the latest allowed birthday is ten years ago, and the
        // earliest is 130 years ago because the next step subtracts 120 more years from the first
        // bound.
        c.setTime(new Date());
        c.add(Calendar.YEAR, -10);
        datePicker.setMaxDate(c.getTimeInMillis());
        c.add(Calendar.YEAR, -120);
        datePicker.setMinDate(c.getTimeInMillis());

    }

    private void initOkButton() {
        okButton.setVisibility(chosenDate == null ? View.INVISIBLE : View.VISIBLE);
    }

    public static BirthdayEntryDialogFragment newInstance(@Nullable LocalDate date) {
        Bundle args = new Bundle();
        if(date != null) {
            args.putSerializable(CHOSEN_DATE_KEY, date);
        }
        BirthdayEntryDialogFragment fragment = new BirthdayEntryDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface Listener {
        public void onDateSelected(LocalDate chosenDate);
    }
}
