/*
 * Checks how checkout polls the visit status: VisitStatusRepo schedules each poll on a main-looper
 * Handler, and the tests fire one poll at a time by advancing the looper one polling interval. The
 * shared listener records each status in order and counts errors; setUp signs up a new account and
 * creates a visit at s1 to poll. A queued what-0 message on the handler is taken to mean a next
 * poll is pending.
 */
package com.lanlevan.data;

import android.os.Handler;
import android.os.Looper;

import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.system.AppRun.awaitAnswerOnMainLooper;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checkout screen's polling of the visit status, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VisitStatusRepoTest {

    /** Holds the next poll while one is due: the handler checkout polls on. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VisitStatus.Status> statuses = new ArrayList<>();
    private int errors;
    private final OnResponseListener<VisitStatus> listener = new OnResponseListener<VisitStatus>() {
        @Override
        public void onResponse(VisitStatus status) {
            statuses.add(status.getStatus());
        }

        @Override
        public void onError() {
            errors++;
        }
    };

    private VisitStatusRepo polls;
    private String visitId;

    @Before
    public void setUp() {
        CheckoutActivity checkout = injected(CheckoutActivity.class);
        polls = field(checkout, VisitStatusRepo.class);
        VisitRepository visits = field(checkout, VisitRepository.class);
        // nanoTime makes the email unique, so each test gets a fresh account.
        signUp("data-status-" + System.nanoTime() + "@example.com");
        Visit visit = awaitResponse(l -> visits.getOrCreateVisit("s1", l, "test"));
        visitId = visit.getId();
    }

    /** Runs the main looper up to the next poll, which then goes out. */
    private void nextPoll() {
        // The interval comes from the repository itself, so the scheduled poll falls due within
        // exactly this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(polls.getPollingInterval()));
    }

    @Test
    public void pollingEndsWhenTheVisitLeavesCheckout() {
        polls.startPolling(handler, visitId, listener);
        nextPoll();
        waitFor(() -> statuses.size() == 1);
        server().registerAction(visitId, "approve");
        nextPoll();
        waitFor(() -> statuses.size() == 2);
        server().registerAction(visitId, "complete");
        nextPoll();
        waitFor(() -> statuses.size() == 3);

        assertEquals(Arrays.asList(VisitStatus.Status.SHOPPING, VisitStatus.Status.APPROVED,
                VisitStatus.Status.COMPLETE), statuses);
        // Once the status is COMPLETE, no further poll is left queued.
        assertFalse(handler.hasMessages(0));
    }

    @Test
    public void stopPollingDropsTheNextPollAndTheAnswerInFlight() {
        polls.startPolling(handler, visitId, listener);
        nextPoll();
        waitFor(() -> statuses.size() == 1);
        polls.stopPolling(handler);
        // stopPolling removes the poll that was queued.
        assertFalse(handler.hasMessages(0));

        polls.startPolling(handler, visitId, listener);
        // The server holds its answer until the poll has been sent, so it can't be taken in then.
        synchronized (server()) {
            nextPoll();
        }
        // awaitAnswerOnMainLooper waits until the held answer is posted to the main looper;
        // stopping before idle() runs it means that answer is dropped.
        awaitAnswerOnMainLooper();
        polls.stopPolling(handler);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the status from the first round is recorded.
        assertEquals(1, statuses.size());
    }

    @Test
    public void sixthFailureInARowEndsPolling() {
        withServerDown(() -> {
            polls.startPolling(handler, visitId, listener);
            // With the server down, each of the first five failures quietly schedules another poll
            // without calling onError.
            for (int failed = 1; failed <= 5; failed++) {
                nextPoll();
                waitFor(() -> handler.hasMessages(0));
            }
            assertEquals(0, errors);
            nextPoll();
            // The sixth failure in a row reports one error and schedules no further poll.
            waitFor(() -> errors == 1);
        });
        assertTrue(statuses.isEmpty());
        assertFalse(handler.hasMessages(0));
    }
}
