/*
 * Presents a multiple choice survey question as radio buttons, one per option, and stores the
 * checked option's text as the answer. newInstance puts the survey in the arguments. onViewCreated
 * reads it back, builds the buttons and listens for checks. onActivityCreated requires the host to
 * implement ButtonVisibility. Submit is shown on the first check and is not hidden again here.
 */
package com.lanlevan.fragments.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.surveys.ButtonVisibility;
import com.lanlevan.viewModels.survey.SurveyMultipleChoice;

public class MultipleChoiceSurveyFragment extends Fragment implements SurveyFragment {

    private static final String SURVEY_KEY = "SURVEY_KEY";

    @BindView(R.id.multiple_choice_radio_group)
    RadioGroup radioGroup;

    SurveyMultipleChoice survey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_survey_multiple_choice, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The check listener casts the activity to ButtonVisibility, so a host without it fails
        // here with a clear message instead.
        if (!(getActivity() instanceof ButtonVisibility)) {
            throw new IllegalStateException("Caller must implement ButtonVisibility");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The survey is read here, not in onActivityCreated, since the loop below needs its
        // options to build the buttons.
        survey = (SurveyMultipleChoice) getArguments().getSerializable(SURVEY_KEY);

        for (String option : survey.getOptions()) {
            // The buttons get no explicit id; RadioGroup gives each child without one a generated
            // id when it is added, and that id is what checkedId carries.
            RadioButton rb = new RadioButton(getContext());
            radioGroup.addView(rb);
            rb.setText(option);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ((ButtonVisibility) getActivity()).showSubmitButton();
                // The answer is the label of the checked button, so two options with the same text
                // record the same answer.
                survey.setAnswer(((RadioButton) group.findViewById(checkedId)).getText().toString());
            }
        });
    }

    @Override
    public SurveyMultipleChoice getSurvey() {
        return survey;
    }

    public static MultipleChoiceSurveyFragment newInstance(SurveyMultipleChoice survey) {
        Bundle args = new Bundle();
        args.putSerializable(SURVEY_KEY, survey);
        MultipleChoiceSurveyFragment fragment = new MultipleChoiceSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
