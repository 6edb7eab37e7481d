/*
 * Free-response survey with no choice options; its String answer is sent under the answerString
 * key.
 */
package com.lanlevan.viewModels.survey;

import java.io.Serializable;

public class FreeResponseSurvey extends Survey<Void, String> implements Serializable {
  private static final long serialVersionUID = 4708719849386169034L;

  @Override public Type getType() {
    return Type.FREE_RESPONSE;
  }

  /**
   * Returns null, not an empty array, so callers must check for it.
   */
  @Override public Void[] getOptions() {
    return null;
  }

  @Override public String getAnswerKey() {
    return "answerString";
  }
}
