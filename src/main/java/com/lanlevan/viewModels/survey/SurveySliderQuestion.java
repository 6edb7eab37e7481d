/*
 * Slider survey with a low value, a high value and a label for each end. getMaxForSeekbar gives
 * the span of a zero-based seekbar, and setAnswer shifts a position on it back into the
 * low-to-high range before storing it.
 */
package com.lanlevan.viewModels.survey;

import java.io.Serializable;

public class SurveySliderQuestion extends Survey<Integer, Integer> implements Serializable {
  private static final long serialVersionUID = 3369288067384715739L;

  private final Integer lowValue;
  private final Integer highValue;
  private final String lowLabel;
  private final String highLabel;

  public SurveySliderQuestion(Integer lowValue, Integer highValue, String lowLabel,
      String highLabel) {
    this.lowValue = lowValue;
    this.highValue = highValue;
    this.lowLabel = lowLabel;
    this.highLabel = highLabel;
  }

  @Override
  public Type getType() {
    return Type.SLIDER;
  }

  @Override
  public Integer[] getOptions() {
    // Builds a new two-element array on each call, low then high.
    return new Integer[]{lowValue, highValue};
  }

  @Override
  public String getAnswerKey() {
    return "answerValue";
  }

  /**
   * value must be non-null because it is unboxed, and lowValue is added whatever its sign. For
   * example, low -5 with position 3 stores -2, and low 1 with position 0 stores 1.
   */
  @Override
  public void setAnswer(Integer value) {
    // Handles negative and positive low values
    if (lowValue < 0) {
      this.answer = value + lowValue;
    } else {
      this.answer = value + lowValue;
    }
  }

  public Integer getLowValue() {
    return lowValue;
  }

  /**
   * Both branches give highValue minus lowValue: low -5 and high 5 yield 10, while low 1 and high
   * 10 yield 9. lowValue must be non-null.
   */
  public Integer getMaxForSeekbar() {
    if (lowValue < 0) {
      return highValue + Math.abs(lowValue);
    } else {
      return highValue - lowValue;
    }
  }

  public String getLowLabel() {
    return lowLabel;
  }

  public String getHighLabel() {
    return highLabel;
  }

  /**
   * Extends the base comparison with null-safe checks of both bounds and both labels.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass() || !super.equals(o)) return false;

    SurveySliderQuestion that = (SurveySliderQuestion) o;

    if (lowValue != null ? !lowValue.equals(that.lowValue) : that.lowValue != null) return false;
    if (highValue != null ? !highValue.equals(that.highValue) : that.highValue != null)
      return false;
    if (lowLabel != null ? !lowLabel.equals(that.lowLabel) : that.lowLabel != null) return false;
    return highLabel != null ? highLabel.equals(that.highLabel) : that.highLabel == null;

  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (lowValue != null ? lowValue.hashCode() : 0);
    result = 31 * result + (highValue != null ? highValue.hashCode() : 0);
    result = 31 * result + (lowLabel != null ? lowLabel.hashCode() : 0);
    result = 31 * result + (highLabel != null ? highLabel.hashCode() : 0);
    return result;
  }
}
