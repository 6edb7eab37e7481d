/*
 * Bridges the listener-based GsonRequest to RxJava. The caller supplies a SingleSubject to the
 * Builder. start() then installs a listener that turns the parsed object or a failure into a
 * Response, builds the request, hands it to the Network and returns that same subject. Both
 * outcomes are emitted through onSuccess, so the Single carries errors as values rather than
 * terminating with onError.
 */
package com.lanlevan.fetchlib.data.network.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.util.Map;

/**
 * GsonRequest (same headers, body, parsing, caching, RequestData and auth retry) whose outcome is
 * delivered through an RxJava Single rather than a listener.
 */
public class SingleGsonRequest<T> extends GsonRequest<T> {

  /**
   * Private, so instances come only from Builder.start().
   */
  private SingleGsonRequest(int method, String url, @Nullable Class clazz, @Nullable Object body,
      @Nullable Map<String, String> headers, @Nullable Long ttl,
      @Nullable OnResponseListener listener, @NonNull Gson gson,
      @Nullable TokenRepository tokenRepository, @NonNull HeaderFactory headerFactory,
      @NonNull boolean shouldDoDefaultRetry) {
    super(method, url, clazz, body, headers, ttl, listener, gson, tokenRepository, headerFactory,
        shouldDoDefaultRetry);
  }

  public static class Builder<T> extends GsonRequest.AbstractBuilder<T, Builder<T>> {
    /**
     * Supplied by the caller and returned from start(). A SingleSubject accepts one terminal
     * signal and ignores any later ones.
     */
    private SingleSubject<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> subject;

    public Builder(@NonNull final GsonBuilder gsonBuilder,
        @NonNull FetchUrlManager fetchUrlManager,
        @NonNull HeaderFactory headerFactory,
        @Nullable final AlertDialogEvent internetConnectivityAlertDialogEvent,
        @Nullable final AlertDialogEvent unknownErrorAlertDialogEvent,
        @NonNull final SingleSubject<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> subject) {
      super(gsonBuilder, fetchUrlManager, headerFactory, internetConnectivityAlertDialogEvent,
          unknownErrorAlertDialogEvent);
      this.subject = subject;
    }

    public Single<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> start(Network network) {
      // Called before the request is constructed below, because that construction reads the
      // builder's listener field.
      withListener(new OnResponseListener<T>() {
        @Override
        public void onResponse(T object) {
          subject.onSuccess(com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.success(object));
        }

        @Override
        public void onError() {
          // A failure becomes an error Response emitted as a success. Subscribers must inspect the
          // Response, since their onError is never called for request failures.
          subject.onSuccess(com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.error());
        }
      });

      // A fresh Gson is created from the builder on each start() call.
      final SingleGsonRequest<T> request = new SingleGsonRequest<>(method, url, clazz, body,
          headers, ttl, listener, gsonBuilder.create(), tokenRepository, headerFactory,
          shouldDoDefaultRetry);
      network.performNetworkRequest(request, false);
      // The subject itself is returned, so anyone already subscribed to it receives the same
      // result.
      return subject;
    }

    @Override
    protected Builder<T> self() {
      return this;
    }
  }
}
