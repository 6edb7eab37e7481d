/*
 * Shows a free-text survey question, keeps the typed text as the survey's answer, and shows or
 * hides the host activity's submit button. newInstance stores the survey in the arguments bundle.
 * onActivityCreated checks that the host implements ButtonVisibility and reads the survey back.
 * onViewCreated binds the views, caps the input length and watches edits. The title shows how many
 * characters remain and is refreshed on every change.
 */
package com.lanlevan.fragments.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.surveys.ButtonVisibility;
import com.lanlevan.viewModels.survey.FreeResponseSurvey;

public class FreeResponseSurveyFragment extends Fragment implements SurveyFragment {

    private static final String SURVEY_KEY = "SURVEY_KEY";

    @BindView(R.id.survey_free_title)
    TextView freeResponseTitle;
    @BindView(R.id.survey_free_edittext)
    EditText freeResponseEditText;
    @BindInt(R.integer.survey_free_response_character_limit)
    int characterLimit = 300;

    private FreeResponseSurvey survey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_survey_free_response, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checked here because the text watcher casts getActivity() to ButtonVisibility on every
        // edit.
        if (!(getActivity() instanceof ButtonVisibility)) {
            throw new IllegalStateException("Caller must implement ButtonVisibility");
        }

        // survey is read after onViewCreated has added the watcher, so the watcher relies on no
        // edit reaching it before this line runs.
        survey = (FreeResponseSurvey) getArguments().getSerializable(SURVEY_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // LengthFilter cuts typed or pasted text at characterLimit, so s.length() stays within the
        // limit and the remaining count below stays at zero or above.
        freeResponseEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(characterLimit)});
        // Before any edit the title shows the full limit as the remaining count.
        freeResponseTitle.setText(getString(R.string.survey_fill_in, characterLimit));

        freeResponseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field back to empty hides submit again, so the button follows
                // whether any text is present.
                if (s.length() == 0) {
                    ((ButtonVisibility) getActivity()).hideSubmitButton();
                } else {
                    ((ButtonVisibility) getActivity()).showSubmitButton();
                }
                // Example: with a limit of 300 and 12 characters typed, the title is formatted
                // with 288.
                freeResponseTitle.setText(getString(R.string.survey_fill_in, characterLimit - s.length()));
                // The answer follows every edit, including the empty string after the field is
                // cleared.
                survey.setAnswer(s.toString());
            }
        });
    }

    @Override
    public FreeResponseSurvey getSurvey() {
        return survey;
    }

    public static FreeResponseSurveyFragment newInstance(FreeResponseSurvey survey) {
        Bundle args = new Bundle();
        args.putSerializable(SURVEY_KEY, survey);
        FreeResponseSurveyFragment fragment = new FreeResponseSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
