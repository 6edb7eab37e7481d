/*
 * Multiple-choice survey whose options are strings given at construction; the chosen String answer
 * is sent under the answerString key.
 */
package com.lanlevan.viewModels.survey;

import java.io.Serializable;
import java.util.Arrays;

public class SurveyMultipleChoice extends Survey<String, String> implements Serializable {
  private static final long serialVersionUID = -7056705559933581273L;

  private final String[] options;

  public SurveyMultipleChoice(String[] options) {
    this.options = options;
  }

  @Override
  public Type getType() {
    return Type.MULTIPLE_CHOICE;
  }

  @Override
  public String[] getOptions() {
    return options;
  }

  @Override
  public String getAnswerKey() {
    return "answerString";
  }

  /**
   * Equal only when the base fields match and the option arrays hold equal strings in the same
   * order, via Arrays.equals; hashCode mixes in Arrays.hashCode to stay consistent with this.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass() || !super.equals(o)) return false;

    SurveyMultipleChoice that = (SurveyMultipleChoice) o;

    return Arrays.equals(options, that.options);

  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Arrays.hashCode(options);
    return result;
  }
}
