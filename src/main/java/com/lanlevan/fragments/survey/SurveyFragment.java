/*
 * Lets a host read the survey, with its current answer, from any survey fragment.
 */
package com.lanlevan.fragments.survey;

import com.lanlevan.viewModels.survey.Survey;

public interface SurveyFragment {
    Survey getSurvey();
}
