/*
 * Hosts one survey question. The Survey read from the launch intent decides which question
 * fragment fills the survey_fragment container, and the activity returns the survey held by that
 * fragment as its result. The Submit button, the hardware back key and the toolbar Up arrow all
 * end in surveyAnswered, which sets RESULT_OK with that survey and finishes. onCreate copies the
 * survey id and type so that onStart can post a presented event. Fragments show or hide Submit
 * through the ButtonVisibility methods.
 */
package com.lanlevan.activities.surveys;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.databinding.ActivitySurveyBinding;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fragments.survey.FreeResponseSurveyFragment;
import com.lanlevan.fragments.survey.MultipleChoiceSurveyFragment;
import com.lanlevan.fragments.survey.MultipleImageSurveyFragment;
import com.lanlevan.fragments.survey.SliderSurveyFragment;
import com.lanlevan.fragments.survey.SurveyFragment;
import com.lanlevan.viewModels.survey.FreeResponseSurvey;
import com.lanlevan.viewModels.survey.Survey;
import com.lanlevan.viewModels.survey.SurveyMultipleChoice;
import com.lanlevan.viewModels.survey.SurveyMultipleImage;
import com.lanlevan.viewModels.survey.SurveySliderQuestion;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SurveyActivity extends FetchActivity implements ButtonVisibility {

  /**
   * Extra key shared by createIntent and onCreate.
   */
  private static final String SURVEY_KEY = "SURVEY_KEY";
  /**
   * Public so callers can read the answered Survey out of the result intent.
   */
  public static final String SURVEY_RESULT_KEY = "SURVEY_RESULT_KEY";
  /**
   * surveyId and surveyType keep these initial values only until onCreate copies them from the
   * survey.
   */
  private String surveyId = null;
  private int surveyType = -1;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.survey_submit) View submitButton;
  @BindView(R.id.loading_indicator) FrameLayout loadingIndicator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySurveyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_survey);
    ButterKnife.bind(this);

    // Expected to be placed by createIntent as a Serializable Survey subclass that matches its
    // getType().
    final Survey survey = (Survey) getIntent().getSerializableExtra(SURVEY_KEY);
    survey.getAnswerId();
    this.surveyId = survey.getSurveyId();
    this.surveyType = survey.getTypeLeanPlumParam();
    // Init toolbar and back button enabled
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(R.string.survey_activity_title);
    }

    binding.setSurvey(survey);
    // executePendingBindings applies the survey to the layout immediately instead of on the next
    // frame.
    binding.executePendingBindings();

    Fragment fragment;
    // Each cast relies on getType() matching the concrete class; for example, a SLIDER survey must
    // be a SurveySliderQuestion or the cast throws ClassCastException. A type not listed here
    // throws IllegalStateException.
    switch (survey.getType()) {
      case MULTIPLE_CHOICE:
        fragment = MultipleChoiceSurveyFragment.newInstance((SurveyMultipleChoice) survey);
        break;
      case MULTIPLE_IMAGE:
        fragment = MultipleImageSurveyFragment.newInstance((SurveyMultipleImage) survey);
        break;
      case SLIDER:
        fragment = SliderSurveyFragment.newInstance((SurveySliderQuestion) survey);
        break;
      case FREE_RESPONSE:
        fragment = FreeResponseSurveyFragment.newInstance((FreeResponseSurvey) survey);
        break;
      default:
        throw new IllegalStateException("Unknown survey type " + survey.getType());
    }
    // replace keeps a single question fragment in the container; surveyAnswered finds it again by
    // this same container id.
    getSupportFragmentManager().beginTransaction().replace(R.id.survey_fragment, fragment).commit();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Posted on every onStart, so returning to the activity from the background logs another
    // presentation; the timestamp is Date.toString() of the current time.
    Map<String, Object> leanplumEventParams = new HashMap<>();
    leanplumEventParams.put("surveyId", this.surveyId);
    leanplumEventParams.put("surveyType", this.surveyType);
    leanplumEventParams.put("timestamp", new Date().toString());
    AbstractFetchApplication.eventPost(new LeanplumEvent("triggered_survey_presented", leanplumEventParams));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Replaces the default back handling, so leaving this way also returns the survey with RESULT_OK
   * instead of cancelling.
   */
  @Override
  public void onBackPressed() {
    surveyAnswered();
  }

  @OnClick(R.id.survey_submit)
  public void submitOnClick() {
    surveyAnswered();
  }

  private void surveyAnswered() {
    // The cast requires every fragment that onCreate can place in the container to be a
    // SurveyFragment.
    final SurveyFragment fragment = (SurveyFragment) getSupportFragmentManager().findFragmentById(R.id.survey_fragment);
    final Survey survey = fragment.getSurvey();

    final Intent intent = new Intent().putExtra(SURVEY_RESULT_KEY, survey);
    setResult(RESULT_OK, intent);
    // setResult comes before finish so that the caller receives the survey when it resumes.
    finish();
  }

  @Override
  public void showSubmitButton() {
    // Called by question fragments through ButtonVisibility; GONE in hideSubmitButton also gives
    // up the button's layout space.
    submitButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideSubmitButton() {
    submitButton.setVisibility(View.GONE);
  }

  /**
   * Pairs with the SURVEY_KEY read in onCreate.
   */
  public static Intent createIntent(Context caller, Survey survey) {
    return new Intent(caller, SurveyActivity.class).putExtra(SURVEY_KEY, survey);
  }
}
