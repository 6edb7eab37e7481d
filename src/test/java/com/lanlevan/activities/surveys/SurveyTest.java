/*
 * Drives the survey screen as the main screen opens it for a shopper returning after a completed
 * visit, then reads back what the test server stored. launchWithSurvey builds that state through
 * the repositories, answering earlier surveys to reach the wanted one. openedSurvey and
 * answerOnServer move the main screen through pause, stop, restart and resume around the survey,
 * passing its result back by hand. answerOnServer waits for a given number of answers stored for
 * the email and reads the last, so each test's count includes the surveys answered in setup.
 * mainController and main are set by launchWithSurvey and must be in place before the other
 * helpers run.
 */
package com.lanlevan.activities.surveys;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.Scan;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.lanlevan.fragments.shop.CartRun.click;
import static com.lanlevan.fragments.shop.CartRun.closeAll;
import static com.lanlevan.fragments.shop.CartRun.launchMain;
import static com.lanlevan.fragments.shop.CartRun.newShopper;
import static com.lanlevan.fragments.shop.CartRun.open;
import static com.lanlevan.fragments.shop.CartRun.tap;
import static com.lanlevan.fragments.shop.CartRun.text;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Surveys (SurveyActivity) as the main screen opens them for a visit that carries one, the answers
 * sent back through the main screen to the stand-in server, which offers its surveys in turn
 * (multiple choice, slider, multiple image, free response) after a completed visit.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * closeAll runs after each test, whether the test passed or failed.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * A new address per test instance keeps each shopper, and the server's answers for it, apart
     * from other tests.
     */
    private final String email = "survey-" + System.nanoTime() + "@example.com";
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    /**
     * A shopper back in the store after a completed visit, with the surveys before the wanted one
     * skipped; the signed-in launch opens the survey over the main screen.
     */
    private SurveyActivity launchWithSurvey(int skipped) {
        newShopper(email);
        // An injected Shop fragment lends its visit repository, and scanning one item makes the
        // first visit.
        ShoppingFragment shop = injected(new ShoppingFragment());
        VisitRepository visits = field(shop, VisitRepository.class);
        String first = Scan.scan(shop, "041303001233").visit.getId();
        // The server approves that visit and then completes it, so the shopper has a finished
        // visit behind them.
        server().registerAction(first, "approve");
        server().registerAction(first, "complete");
        visits.reset(); // as the main screen does when checkout ends
        // A new visit at store s1 is created for the shopper's return.
        AppRun.<Visit>awaitResponse(l -> visits.getOrCreateVisit("s1", l, "test"));
        for (int i = 0; i < skipped; i++) {
            // Clearing the cache makes getVisit fetch again, so each pass answers the survey the
            // server offers now. With skipped set to 2, the multiple-choice and slider surveys are
            // answered and the image survey comes next.
            visits.clearCache();
            Visit withSurvey = AppRun.<Visit>awaitResponse(visits::getVisit);
            AppRun.<Void>awaitResponse(l -> visits.answerSurvey(withSurvey.getSurvey(), l));
        }
        // The main screen is launched only now, and it starts the survey for the current visit.
        mainController = launchMain();
        main = mainController.get();
        return openedSurvey();
    }

    private SurveyActivity openedSurvey() {
        // The main screen's next started activity must be the survey. Main is paused before the
        // survey opens and stopped after it, in the order of one activity covering another.
        Intent intent = nextStarted(main);
        assertEquals(SurveyActivity.class.getName(), intent.getComponent().getClassName());
        mainController.pause();
        SurveyActivity survey = open(SurveyActivity.class, intent).get();
        mainController.stop();
        return survey;
    }

    /** The finished survey's result goes back to the main screen, which sends it; the server's record of it. */
    private JsonObject answerOnServer(SurveyActivity survey, int count) {
        assertTrue(survey.isFinishing());
        // The main screen restarts, receives the survey's result code and intent, and resumes; the
        // server is then polled until it holds count answers.
        mainController.restart();
        shadowOf(main).receiveResult(survey.getIntent(), shadowOf(survey).getResultCode(),
                shadowOf(survey).getResultIntent());
        mainController.resume();
        waitFor(() -> server().getSurveyAnswers(email).size() == count);
        List<String> answers = server().getSurveyAnswers(email);
        // The entry at count - 1 is parsed as JSON; for count 3 that is index 2.
        return new JsonParser().parse(answers.get(count - 1)).getAsJsonObject();
    }

    /** The main screen's own loading scrim (the Shop tab has one of its own). */
    private View mainScrim() {
        // Searches only the direct children of the main content's parent, because findViewById
        // returns the first loading_indicator it meets, which could be the Shop tab's.
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.main_content).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.loading_indicator) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no loading scrim");
    }

    private static View submit(SurveyActivity survey) {
        return survey.findViewById(R.id.survey_submit);
    }

    @Test
    public void answeredMultipleChoiceReachesTheServerAndTheNextSurveyFollows() {
        SurveyActivity survey = launchWithSurvey(0);
        View root = survey.getWindow().getDecorView();
        assertNotNull(text(root, "How was your checkout today?"));
        assertNotNull(text(root, "Answer to earn 25 points"));

        // Picking an option makes the submit button visible.
        tap(root, "About right");
        assertEquals(View.VISIBLE, submit(survey).getVisibility());
        click(submit(survey));

        JsonObject answer = answerOnServer(survey, 1);
        assertEquals("About right", answer.get("answerString").getAsString());
        // Sending the answer puts up the main screen's loading scrim until the visit has reloaded.
        waitFor(() -> mainScrim().getVisibility() == View.GONE);
        // The next survey the server offers opens on the main screen.
        SurveyActivity next = openedSurvey();
        assertNotNull(text(next.getWindow().getDecorView(), "How likely are you to recommend us?"));
    }

    @Test
    public void sliderSendsTheValueChosenAndBackSkips() {
        SurveyActivity survey = launchWithSurvey(1);
        SeekBar slider = survey.findViewById(R.id.survey_slider_seekbar);
        // Progress runs 0 to 9 for answers 1 to 10, so progress 6 is sent as 7.
        assertEquals(9, slider.getMax()); // 1 to 10

        slider.setProgress(6);
        click(submit(survey));

        // One survey was answered in setup, so this is the second answer.
        assertEquals(7, answerOnServer(survey, 2).get("answerValue").getAsInt());
        SurveyActivity image = openedSurvey();
        // Backing out of the image survey sends a third answer marked skipped, with no image URL.
        image.onBackPressed();
        JsonObject skipped = answerOnServer(image, 3);
        assertTrue(skipped.get("skipped").getAsBoolean());
        assertFalse(skipped.has("answerUrl"));
    }

    @Test
    public void imageChoiceSendsTheTappedImage() {
        SurveyActivity survey = launchWithSurvey(2);
        RecyclerView images = survey.findViewById(R.id.survey_image_list);
        // The image list fills in after the screen opens; the second of its two images is tapped.
        waitFor(() -> images.getChildCount() == 2);

        click(images.getChildAt(1));
        click(submit(survey));

        // With two answers from setup, this is the third, and it carries the tapped image's URL.
        assertEquals("https://images.example/surveys/s9-b.png", answerOnServer(survey, 3).get("answerUrl").getAsString());
    }

    @Test
    public void freeResponseIsHeldToItsLengthLimit() {
        SurveyActivity survey = launchWithSurvey(3);
        EditText field = survey.findViewById(R.id.survey_free_edittext);
        TextView remaining = survey.findViewById(R.id.survey_free_title);
        assertEquals("300 characters remaining", remaining.getText().toString());
        StringBuilder longAnswer = new StringBuilder();
        // "Oat milk! " is 10 characters, so 31 of them make 310, ten past the 300-character limit.
        for (int i = 0; i < 31; i++) {
            longAnswer.append("Oat milk! ");
        }

        field.setText(longAnswer);
        // The field keeps only the first 300 characters, and the counter drops to 0.
        assertEquals(300, field.getText().length());
        assertEquals("0 characters remaining", remaining.getText().toString());
        field.setText("");
        // An empty field hides the submit button.
        assertEquals(View.GONE, submit(survey).getVisibility());
        field.setText(longAnswer);
        click(submit(survey));

        // The fourth answer, after three in setup, holds exactly the first 300 characters.
        assertEquals(longAnswer.substring(0, 300), answerOnServer(survey, 4).get("answerString").getAsString());
    }
}
