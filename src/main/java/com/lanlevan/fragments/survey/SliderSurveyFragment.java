/*
 * A survey page fragment built only through newInstance, which stores the question as a
 * serializable argument. onCreateView reads the question back and data-binds it into the slider
 * layout, and onViewCreated, which runs after it, binds the seek bar and wires it to that same
 * question. The binding, the seek bar listener and getSurvey all share one question object, so the
 * answer the slider sets is what the host reads back. onActivityCreated rejects a host that is not
 * ButtonVisibility.
 */
package com.lanlevan.fragments.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.surveys.ButtonVisibility;
import com.lanlevan.databinding.FragmentSurveySliderBinding;
import com.lanlevan.viewModels.survey.SurveySliderQuestion;

/**
 * Slider survey page: a seek bar between the survey's low and high labels. Moving it sets the
 * answer and shows the host's submit button. The host activity must implement ButtonVisibility.
 */
public class SliderSurveyFragment extends Fragment implements SurveyFragment {

    private static final String SURVEY_KEY = "SURVEY_KEY";

    @BindView(R.id.survey_slider_seekbar)
    SeekBar seekBar;

    private SurveySliderQuestion survey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must come from newInstance; without them getArguments() is null and this line
        // throws.
        survey = (SurveySliderQuestion) getArguments().getSerializable(SURVEY_KEY);

        FragmentSurveySliderBinding binding = FragmentSurveySliderBinding.inflate(inflater, container, false);
        binding.setSurvey(survey);
        // Pushes the question's values into the views now rather than on the next frame, so the
        // labels are filled when the root view is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // survey was set in onCreateView, which runs first, so it is not null here.
        ButterKnife.bind(this, view);

        // Positions run from 0 to high minus low; the survey maps a position back to its value.
        seekBar.setMax(survey.getMaxForSeekbar());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The answer is recorded and submit is revealed on every change, whatever the
                // value of fromUser; the listener is attached after setMax, so the initial setup
                // does not trigger it.
                survey.setAnswer(progress);
                ((ButtonVisibility) getActivity()).showSubmitButton();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Checked once the activity is attached, so a wrong host fails when the page is created
        // instead of on the first slider move.
        if (!(getActivity() instanceof ButtonVisibility)) {
            throw new IllegalStateException("Caller must implement ButtonVisibility");
        }
    }

    @Override
    public SurveySliderQuestion getSurvey() {
        return survey;
    }

    public static SliderSurveyFragment newInstance(SurveySliderQuestion survey) {
        Bundle args = new Bundle();
        args.putSerializable(SURVEY_KEY, survey);
        SliderSurveyFragment fragment = new SliderSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
