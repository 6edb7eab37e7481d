package com.lanlevan.activities.surveys;

/**
 * Interface to opt-in for button visibility control for the {@link SurveyActivity}'s "Submit" button.
 */
public interface ButtonVisibility {
  /**
   * Make the {@link SurveyActivity} "Submit" button appear.
   */
  void showSubmitButton();
  /**
   * Make the {@link SurveyActivity} "Submit" button disappear.
   */
  void hideSubmitButton();
}
