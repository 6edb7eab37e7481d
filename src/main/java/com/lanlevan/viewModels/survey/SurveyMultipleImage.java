/*
 * Survey answered by picking one of several thumbnail image URLs, which serve as its options; the
 * chosen String is sent under the answerUrl key.
 */
package com.lanlevan.viewModels.survey;

import java.io.Serializable;
import java.util.Arrays;

public class SurveyMultipleImage extends Survey<String, String> implements Serializable {
  private static final long serialVersionUID = -7420068171494084984L;

  private final String[] thumbnailImageURLs;

  public SurveyMultipleImage(String[] thumbnailImageURLs) {
    this.thumbnailImageURLs = thumbnailImageURLs;
  }

  @Override
  public Type getType() {
    return Type.MULTIPLE_IMAGE;
  }

  @Override
  public String[] getOptions() {
    return thumbnailImageURLs;
  }

  @Override
  public String getAnswerKey() {
    return "answerUrl";
  }

  /**
   * Adds an element-wise comparison of the URL arrays to the base-field check, so two surveys with
   * the same URLs in a different order are not equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass() || !super.equals(o)) return false;

    SurveyMultipleImage that = (SurveyMultipleImage) o;

    return Arrays.equals(thumbnailImageURLs, that.thumbnailImageURLs);

  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Arrays.hashCode(thumbnailImageURLs);
    return result;
  }
}
