/*
 * Base for survey questions: it holds the prompt, points, answer id, survey id and the answer,
 * while each subtype fixes its Type, its option array and the key its answer is sent under.
 * getParameters combines these into the map for submission, and getTypeLeanPlumParam turns the
 * Type into a tracking code.
 */
package com.lanlevan.viewModels.survey;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class Survey<T, K> implements Serializable {
  private static final long serialVersionUID = 1187742521029664779L;

  public enum Type {
    FREE_RESPONSE,
    SLIDER,
    MULTIPLE_IMAGE,
    MULTIPLE_CHOICE
  }

  private String prompt;
  private int points;

  /**
   * Must be set before equals or hashCode run, since both dereference it.
   */
  @NonNull
  private String answerId;
  /**
   * Protected so a subtype can store a transformed answer instead of the raw input.
   */
  protected K answer;
  private String surveyId;

  public abstract Type getType();
  public abstract String getAnswerKey();
  public abstract T[] getOptions();

  // Builds the answer parameters; unanswered surveys are marked as skipped
  public Map<String, Object> getParameters() {
    // Example: answerId "a1" with a multiple-choice answer "Blue" gives {surveyAnswerId=a1,
    // answerString=Blue}; with no answer it gives {surveyAnswerId=a1, skipped=true}.
    Map<String, Object> params = new HashMap<>();
    params.put("surveyAnswerId", answerId);
    if (answer != null) {
      params.put(getAnswerKey(), answer);
    } else {
      params.put("skipped", true);
    }
    return params;
  }

  // Returns true if this survey question has been answered
  public boolean wasAnswered() {
    return answer != null;
  }

  public void setAnswer(K answer) {
    this.answer = answer;
  }

  public String getPrompt() {
    return prompt;
  }

  public void setPrompt(String prompt) {
    this.prompt = prompt;
  }

  public K getAnswer() {
    return answer;
  }

  public int getPoints() {
    return points;
  }

  public void setPoints(int basePoints) {
    this.points = basePoints;
  }

  @NonNull public String getAnswerId() {
    return answerId;
  }

  public void setAnswerId(@NonNull String answerId) {
    this.answerId = answerId;
  }

  public void setSurveyId(String surveyId) {
    this.surveyId = surveyId;
  }

  public String getSurveyId() {
    return surveyId;
  }

  // Returns type of survey for leanplum tracking
  public int getTypeLeanPlumParam() {
    // Codes are multiple choice 0, multiple image 1, slider 2 and free response 3; a Type added
    // without a case here throws.
    switch (getType()) {
      case FREE_RESPONSE:
        return 3;
      case SLIDER:
        return 2;
      case MULTIPLE_CHOICE:
        return 0;
      case MULTIPLE_IMAGE:
        return 1;
      default:
        throw new IllegalStateException("Survey::Type not accounted for");
    }
  }

  /**
   * Compares only answerId, prompt and points, ignoring the answer and surveyId; subclasses add
   * their own option fields on top.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Survey<?, ?> survey = (Survey<?, ?>) o;

    if (points != survey.points) return false;
    if (!answerId.equals(survey.answerId)) return false;
    return prompt != null ? prompt.equals(survey.prompt) : survey.prompt == null;

  }

  @Override public int hashCode() {
    int result = answerId.hashCode();
    result = 31 * result + (prompt != null ? prompt.hashCode() : 0);
    result = 31 * result + points;
    return result;
  }
}
