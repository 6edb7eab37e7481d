/*
 * Turns a survey JSON object into one of four Survey subclasses. The prompt, points and type are
 * read from the nested "question" object, and the type string picks both the subclass and which
 * extra question fields are read. The survey id comes from the outer object's "id". Any type other
 * than the three named ones, including a missing type, produces a free-response survey.
 */
package com.lanlevan.data.deserializer;

import com.lanlevan.viewModels.survey.FreeResponseSurvey;
import com.lanlevan.viewModels.survey.Survey;
import com.lanlevan.viewModels.survey.SurveyMultipleChoice;
import com.lanlevan.viewModels.survey.SurveyMultipleImage;
import com.lanlevan.viewModels.survey.SurveySliderQuestion;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class SurveyDeserializer implements JsonDeserializer<Survey> {

    /**
     * These strings are compared with the question's type field using equals, so matching is exact
     * and case-sensitive.
     */
    static final String SLIDER_QUESTION = "SliderQuestion",
                        MULTIPLE_CHOICE_QUESTION = "MultipleChoiceQuestion",
                        FREE_RESPONSE_QUESTION="FreeResponseQuestion",
                        MULTIPLE_IMAGE_QUESTION="MultipleImageQuestion";

    @Override
    public Survey deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json==null) return null;

        // Only the nested question object is bound to SurveyQuestionResponse; the
        // subclass-specific fields are read from that same object further down.
        JsonElement jsonQuestion=json.getAsJsonObject().get("question");
        SurveyQuestionResponse response=context.deserialize(
                jsonQuestion,
                SurveyQuestionResponse.class
        );

        Survey survey;
        String surveyType=response.getType();

        if(SLIDER_QUESTION.equals(surveyType)){
            // The bounds are bound as Integer, so a missing lowValue or highValue passes null to
            // the slider constructor.
            Integer lowValue=context.deserialize(
                    jsonQuestion
                    .getAsJsonObject()
                    .get("lowValue"),
                    Integer.class
            );

            Integer highValue=context.deserialize(
                    jsonQuestion
                    .getAsJsonObject()
                    .get("highValue"),
                    Integer.class
            );

            String lowLabel=context.deserialize(jsonQuestion
                    .getAsJsonObject()
                    .get("lowLabel"),
                    String.class
            );

            String highLabel=context.deserialize(jsonQuestion
                    .getAsJsonObject()
                    .get("highLabel"),
                    String.class);

            survey=new SurveySliderQuestion(lowValue,highValue,lowLabel,highLabel);
        }else if (MULTIPLE_CHOICE_QUESTION.equals(surveyType)) {
            // The options bind straight to a String array in their JSON order.
            String[] options = context.deserialize(
                    jsonQuestion
                    .getAsJsonObject()
                    .get("options"),
                    String[].class
            );
            survey=new SurveyMultipleChoice(options);
        }else if(MULTIPLE_IMAGE_QUESTION.equals(surveyType)){
            String[] thumbnailImageURLs = context.deserialize(
                    jsonQuestion
                    .getAsJsonObject()
                    .get("thumbnailImageURLs"),
                    String[].class
            );

            survey=new SurveyMultipleImage(thumbnailImageURLs);
        }else{//free response
            survey=new FreeResponseSurvey();
        }

        // Points are truncated to an int, e.g. 7.9 becomes 7, and a missing points value becomes
        // 0.
        survey.setPoints(response.getPoints()==null?0:response.getPoints().intValue());
        survey.setPrompt(response.getPrompt());
        // getAsString returns the bare value, so a string id "abc" stays "abc",
        // while a numeric id 42 becomes "42".
        survey.setSurveyId(json.getAsJsonObject().get("id").getAsString());
        return survey;
    }

    @SuppressWarnings("unused")
    private class SurveyQuestionResponse {
        private String prompt;
        private BigDecimal points;
        private String type;

        String getPrompt() {
            return prompt;
        }
        BigDecimal getPoints() {
            return points;
        }
        String getType() {return type;}

    }

}
