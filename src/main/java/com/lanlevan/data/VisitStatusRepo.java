/*
 * Polls a server for the status of one visit. getStatus sends one authenticated GET, and
 * startPolling reruns it through the caller's Handler every five seconds while the visit is
 * SHOPPING or APPROVED, retrying on errors up to a limit. stopPolling clears that Handler and
 * cancels tagged requests.
 */
package com.lanlevan.data;

import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.VisitStatus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VisitStatusRepo {

  private static final String VOLLEY_TAG = "VisitStatusRepo";

  private static final int STATUS_POLLING_INTERVAL_IN_SECONDS = 5;

  private static final int STATUS_POLLING_MAX = 5;

  @NonNull
  private final Network network;

  @NonNull
  private final TokenRepository tokenRepository;

  @NonNull
  private final GsonRequestBuilderFactory requestBuilderFactory;

  /**
   * Path-only URL built from the segments api and visit, with no scheme or host. For visit 42,
   * getStatus requests this base followed by /42/status.
   */
  private static final String baseUrlV3 = new Uri.Builder()
      .appendPath("api")
      .appendPath("visit")
      .build()
      .toString();

  @Inject
  public VisitStatusRepo(@NonNull final Network network,
                         @NonNull final TokenRepository tokenRepository,
                         @NonNull final GsonRequestBuilderFactory requestBuilderFactory) {
    this.network = network;
    this.tokenRepository = tokenRepository;
    this.requestBuilderFactory = requestBuilderFactory;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  public void getStatus(final String visitId, final OnResponseListener<VisitStatus> listener) {
    // The tag lets stopPolling cancel this request through the network.
    network.performNetworkRequest(requestBuilderFactory.newRequest(VisitStatus.class)
        .withMethod(Request.Method.GET)
        .withUrl(String.format("%s/%s/status", baseUrlV3, visitId))
        .withBearerAuthentication(tokenRepository)
        .withListener(listener)
        .build())
        .setTag(VOLLEY_TAG);
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
  public long getPollingInterval() {
    // 5 seconds converts to 5000 milliseconds, which is the delay both before the first poll and
    // between polls.
    return TimeUnit.MILLISECONDS.convert(STATUS_POLLING_INTERVAL_IN_SECONDS, TimeUnit.SECONDS);
  }

  public void startPolling(final Handler handler,
                    final String visitId,
                    final OnResponseListener<VisitStatus> listener) {
    handler.postDelayed(new Runnable() {

      // Kept across reruns because runAgain reposts this same Runnable; it is reset whenever a
      // response arrives.
      int numPollsFailed = 0;

      void runAgain() {
        handler.postDelayed(this, getPollingInterval());
      }

      @Override
      public void run() {
        getStatus(visitId, new OnResponseListener<VisitStatus>() {
          @Override
          public void onResponse(final VisitStatus status) {
            numPollsFailed = 0;
            // Only SHOPPING and APPROVED post another poll. That poll is posted before the
            // listener runs, so a listener that calls stopPolling still removes it.
            switch (status.getStatus()) {
              case SHOPPING:
              case APPROVED:
                runAgain();
                break;
            }
            listener.onResponse(status);
          }
          @Override
          public void onError() {
            // Checked before incrementing, so counts 0 to 4 retry and the sixth consecutive error
            // calls onError, which stops polling.
            if (numPollsFailed++ >= STATUS_POLLING_MAX) {
              listener.onError();
            } else {
              runAgain();
            }
          }
        });
      }
    }, getPollingInterval());
  }

  public void stopPolling(final Handler handler) {
    // Passing null removes every pending callback and message on this Handler, not just the poll.
    handler.removeCallbacksAndMessages(null);
    network.cancelAllWithTag(VOLLEY_TAG);
  }

}
