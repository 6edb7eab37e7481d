/*
 * Builds and runs JSON requests on Volley. A builder collects the method, a URL under the current
 * base, headers, body, listener, cache time and optional token repository, then creates the
 * request with a Gson built at that moment. On each attempt, getHeaders adds the current access
 * token and a new request id, getBody serializes the body, and parseNetworkResponse turns the
 * reply into clazz and, when a cache time is given, fills in a cache entry. notifyRequestComplete
 * posts outcomes on the default EventBus as RequestData. With a token repository,
 * AuthEnabledRetryPolicy refreshes tokens once on an auth failure and stores them back on the
 * request for the next attempt.
 */
package com.lanlevan.fetchlib.data.network.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.ExceptionUtils;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.VolleyErrorHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.ExponentialBackoffRetryPolicy;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchServiceErrorResponseBody;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.UserForcedLogOutEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Volley request that sends its body as Gson JSON, parses the reply into clazz, and posts a
 * RequestData event for each completed exchange. The outcome goes to the OnResponseListener given
 * to Builder.withListener; SingleGsonRequest delivers it through an Rx Single instead.
 */
public class GsonRequest<T> extends Request<T> {
  private final Gson gson;
  private final HeaderFactory headerFactory;
  @Nullable
  private final Object body;
  @Nullable
  private final Map<String, String> headers;
  /**
   * Cache time in milliseconds. It is null only when the constructor is called directly: Builder
   * always passes its long value, which is 0 unless cacheFor was called.
   */
  @Nullable
  private final Long ttl;

  /**
   * The same OnResponseListener is also passed to super as Volley's error listener, so one object
   * receives both the parsed result and the failure.
   */
  @Nullable
  private final Response.Listener<T> listener;
  /**
   * Read once from the repository at construction and replaced by AuthEnabledRetryPolicy after a
   * refresh, so each retry sends the newest access token.
   */
  @Nullable
  private AuthTokens tokens;
  @NonNull
  private final Class<T> clazz;

  /**
   * Both times only feed RequestData. timeSent stays 0 unless setTimeSent is called; timeReceived
   * is set when a reply reaches parseNetworkResponse.
   */
  private long timeSent;
  private long timeReceived;

  protected GsonRequest(int method, String url, @Nullable Class clazz, @Nullable Object body,
      @Nullable Map<String, String> headers, @Nullable Long ttl,
      @Nullable OnResponseListener listener, @NonNull Gson gson,
      @Nullable TokenRepository tokenRepository, @NonNull HeaderFactory headerFactory,
      @NonNull boolean shouldDoDefaultRetry) {
    super(method, url, listener);
    this.headerFactory = headerFactory;
    this.gson = gson;
    // A request built without withClass parses into Void, and toString prints "Void".
    this.clazz = (Class<T>) (clazz != null ? clazz : Void.class);
    this.headers = headers;
    this.ttl = ttl;
    this.listener = listener;
    this.body = body;

    RetryPolicy retryPolicy;
    // With a token repository, auth failures get one token refresh. Without one, only the plain
    // backoff policy applies, with no retries when default retry is off.
    if (tokenRepository != null) {
      retryPolicy = new AuthEnabledRetryPolicy(this, tokenRepository, shouldDoDefaultRetry);
      // Snapshot of the tokens at build time; later changes in the repository reach this request
      // only through setTokens.
      tokens = tokenRepository.getTokens();
    } else {
      retryPolicy = new ExponentialBackoffRetryPolicy(shouldDoDefaultRetry ? 2 : 0);
    }
    setRetryPolicy(retryPolicy);
  }

  public void setTokens(AuthTokens tokens) {
    this.tokens = tokens;
  }

  @Nullable
  public AuthTokens getTokens() {
    return tokens;
  }

  private void newRequestId() {
    headerFactory.addRequestId(headers);
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    Map<String, String> headers;
    // The builder's header map becomes this request's map, so the bearer header and request id
    // below are written into it. Since Volley calls getHeaders again for each attempt, a retry
    // overwrites these entries rather than adding new ones.
    if (this.headers != null) {
      headers = this.headers;
    } else {
      headers = super.getHeaders();
    }
    if (tokens != null) {
      headers.putAll(headerFactory.getAuthenticatedHeader(tokens.getAccessToken()));
    }
    // Runs on every call, so each attempt, including a retry after a token refresh, asks
    // headerFactory for a new request id.
    newRequestId();

    return headers;
  }

  @Override
  public String getBodyContentType() {
    return "application/json";
  }

  @Override
  public byte[] getBody() {
    // String.getBytes with no argument encodes with the platform default charset. No body means
    // Volley sends no payload.
    return body == null ? null : gson.toJson(body).getBytes();
  }

  @Override
  public Response parseNetworkResponse(NetworkResponse response) {
    // Set before parsing, so RequestData posted from here or from deliverError carries the receive
    // time.
    timeReceived = System.currentTimeMillis();
    Response result;
    try {
      final String json = bodyToString(response);
      final T body = gson.fromJson(json, clazz);
      // Only reached when Gson parsed the reply. A JsonSyntaxException skips this, and the
      // ParseError goes through deliverError, which posts the event with the printed exception
      // instead.
      notifyRequestComplete(this, response, json);
      Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
      // Without a cache time the entry is exactly what the response headers give. With one,
      // missing fields are filled from the raw response. For example, cacheFor(5, MINUTES) with no
      // server cache headers gives ttl = softTtl = now + 300000.
      if (ttl != null) {
        long now = System.currentTimeMillis();
        if (cacheEntry == null) {
          cacheEntry = new Cache.Entry();
        }
        if (cacheEntry.data == null) {
          cacheEntry.data = response.data;
        }
        if (cacheEntry.etag == null) {
          cacheEntry.etag = response.headers.get("ETag");
        }
        if (cacheEntry.serverDate == 0) {
          cacheEntry.serverDate = now;
        }
        if (cacheEntry.responseHeaders == null) {
          cacheEntry.responseHeaders = response.headers;
        }
        if (cacheEntry.ttl == 0 || cacheEntry.softTtl == 0) {
          // Fall back to the requested cache time when the server sets none.
          cacheEntry.ttl = ttl + now;
          cacheEntry.softTtl = ttl + now;
        }
      }

      result = Response.success(body, cacheEntry);
    } catch (JsonSyntaxException e) {
      Timber.e(e, "Failure while parsing response body.");
      result = Response.error(new ParseError(e));
    }
    return result;
  }

  @Override
  protected void deliverResponse(T response) {
    // deliverResponse runs after a successful parse, and the listener may be null when
    // withListener was never called.
    Timber.v(toString() + " returned parsed response: " + response);
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public void deliverError(VolleyError error) {
    // An error with a server reply reports its status and raw body. One without a reply, such as a
    // timeout, reports -1 and the exception text.
    if (error.networkResponse != null) {
      notifyRequestComplete(this, error.networkResponse, new String(error.networkResponse.data));
    } else {
      notifyRequestComplete(this, null, ExceptionUtils.printException(error));
    }
    // super.deliverError hands the error to the OnResponseListener given to the constructor, which
    // runs its handler chain.
    super.deliverError(error);
  }

  @Override
  public String toString() {
    final String method = methodName(getMethod());

    return new StringBuilder().append("Requesting ").append(clazz.getSimpleName()).append(" from ").append(method).append(":").append
        (getUrl()).append(":").append(headers == null ? "NULL PARAMS" : headers).append(":").append
        (body == null ? "NULL PARAMS" : body).toString();
  }

  @NonNull
  public Class<T> getClazz() {
    return clazz;
  }

  public void setTimeSent(long timeSent) {
    this.timeSent = timeSent;
  }

  @Nullable
  protected Response.Listener<T> getListener() {
    return listener;
  }

  /**
   * Name of a Volley Request.Method code, as printed by toString and by RequestData.
   */
  static String methodName(int method) {
    // Any other method prints as UNKNOWN with its code.
    switch(method) {
      case Request.Method.GET:
        return "GET";
      case Request.Method.POST:
        return "POST";
      case Request.Method.PUT:
        return "PUT";
      case Request.Method.DELETE:
        return "DELETE";
      default:
        return "UNKNOWN(" + method + ")";
    }
  }

  /**
   * Decodes with the charset named in Content-Type. When no charset is given, Volley's
   * parseCharset falls back to ISO-8859-1. Only an unsupported charset name leads to the platform
   * default here.
   */
  static String bodyToString(NetworkResponse response) {
    String s;
    try {
      s = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
    } catch (UnsupportedEncodingException e) {
      Timber.w("Unable to create string with charset from headers, defaulting");
      s = new String(response.data);
    }
    return s;
  }

  /**
   * Posts nothing when a response has networkTimeMs 0; null stands for a failure with no reply and
   * is always posted.
   */
  static void notifyRequestComplete(GsonRequest request, NetworkResponse response,
      String responseBody) {
    // Network response will be null if the request failed because of a timeout/no connection/etc.
    if (response == null || response.networkTimeMs != 0) {
      EventBus.getDefault().post(new RequestData(request.getMethod(), request.getUrl(),
          request.headers, request.timeSent, request.timeReceived, request.getBody(),
          response == null ? -1 : response.networkTimeMs,
          response == null ? -1 : response.statusCode,
          responseBody));
    }
  }

  /**
   * Volley calls retry after a failed attempt. Returning normally makes Volley send the request
   * again, and throwing ends the request with that error.
   */
  private static class AuthEnabledRetryPolicy extends ExponentialBackoffRetryPolicy {
    @NonNull
    private final GsonRequest request;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final boolean shouldDoDefaultRetry;
    /**
     * Per request, so only the first auth failure of this request triggers a refresh.
     */
    private boolean hasPerformedRefresh = false;

    AuthEnabledRetryPolicy(@NonNull GsonRequest request,
        @NonNull TokenRepository tokenRepository, boolean shouldDoDefaultRetry) {
      super(2);
      this.request = request;
      this.tokenRepository = tokenRepository;
      this.shouldDoDefaultRetry = shouldDoDefaultRetry;
    }

    AuthEnabledRetryPolicy(@NonNull GsonRequest request,
        @NonNull TokenRepository tokenRepository) {
      this(request, tokenRepository, true);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
      // Non-auth errors follow the backoff policy only when default retry is on; otherwise the
      // first such error is final.
      if (!(error instanceof AuthFailureError)) {
        if (shouldDoDefaultRetry) {
          super.retry(error);
        } else {
          throw error;
        }
      } else {
        // Order matters: an InvalidCS handler that intercepts the error, or a server body with a
        // custom message, ends the request before a refresh is tried.
        checkInvalidCSError(error);
        checkCustomMessageError(error);
        checkAuthError(error);
      }
    }

    private void checkInvalidCSError(VolleyError error) throws VolleyError {
      // Stop retrying when the listener's InvalidCS handler intercepts this error.
      if (request.getListener() instanceof OnResponseListener.InvalidCSResponseHandler
          && ((OnResponseListener.InvalidCSResponseHandler)request.getListener()).interceptsError
          (error)) {
        throw error;
      }
    }

    private void checkCustomMessageError(VolleyError error) throws VolleyError {
      // The server's error body decides whether the auth failure carries a message meant for the
      // user, in which case no refresh is attempted.
      final FetchServiceErrorResponseBody errorBody = FetchServiceErrorResponseBody.parse(error
          .networkResponse);
      if (errorBody.isCustomMessage()) {
        throw error;
      }
    }

    private void checkAuthError(VolleyError error) throws VolleyError {
      if (hasPerformedRefresh) {
        // A refresh was already performed and auth still fails, so do not refresh again.
        throw new AuthFailureError("Second attempt at refresh, throwing", error);
      } else {
        // Set before the refresh, so a second auth failure throws even if this refresh fails.
        hasPerformedRefresh = true;
        // Report the original response.
        notifyRequestComplete(request, error.networkResponse,
            bodyToString(error.networkResponse));

        // If this is a normal auth error (i.e. something has clearly gone wrong) we perform a refresh.
        try {
          // The old access token is given to the repository to obtain new tokens. Returning
          // normally from retry then makes Volley repeat the request, and getHeaders adds the new
          // token.
          tokenRepository.createTokensWithRefresh(request.getTokens().getAccessToken());
          // Use the refreshed tokens for the retry.
          request.setTokens(tokenRepository.getTokens());
        } catch (Exception e) {
          // Any refresh failure logs the user out via UserForcedLogOutEvent and cancels the
          // request.
          final VolleyError myError = new AuthFailureError("Unable to perform refresh", e);
          EventBus.getDefault().post(new UserForcedLogOutEvent(myError));
          request.cancel();
          Crashlytics.log("Unable to perform refresh");
          throw myError;
        }
      }
    }
  }

  /**
   * The builder steps shared by Builder and SingleGsonRequest.Builder; B is the concrete builder,
   * so each step returns it for chaining.
   */
  public abstract static class AbstractBuilder<T, B extends AbstractBuilder<T, B>> {
    /**
     * Plain fields filled by the with methods and read once by build. The defaults are method 0,
     * ttl 0 and default retry on.
     */
    int method;
    String url;
    @Nullable
    TokenRepository tokenRepository;
    Class<T> clazz;
    Object body;
    Map<String, String> headers;
    OnResponseListener listener;
    long ttl;
    boolean shouldDoDefaultRetry = true;

    @NonNull
    final GsonBuilder gsonBuilder;
    @NonNull
    final FetchUrlManager fetchUrlManager;
    @NonNull
    final HeaderFactory headerFactory;
    @Nullable
    final AlertDialogEvent internetConnectivityAlertDialogEvent;
    @Nullable
    final AlertDialogEvent unknownErrorAlertDialogEvent;

    AbstractBuilder(@NonNull final GsonBuilder gsonBuilder,
        @NonNull FetchUrlManager fetchUrlManager,
        @NonNull HeaderFactory headerFactory,
        @Nullable final AlertDialogEvent internetConnectivityAlertDialogEvent,
        @Nullable final AlertDialogEvent unknownErrorAlertDialogEvent) {
      this.gsonBuilder = gsonBuilder;
      this.fetchUrlManager = fetchUrlManager;
      this.headerFactory = headerFactory;
      // Basic auth headers from withBasicAuthentication go into this same map, which is later
      // handed to the request.
      this.headers = headerFactory.getDefaultHeaders();
      this.internetConnectivityAlertDialogEvent = internetConnectivityAlertDialogEvent;
      this.unknownErrorAlertDialogEvent = unknownErrorAlertDialogEvent;
    }

    public B withMethod(int method) {
      this.method = method;
      return self();
    }

    public B withUrl(String url) {
      // Both "users" and "/users" become the current base URL plus "/users". The base is read when
      // withUrl is called, not at build or start.
      url = url.startsWith("/") ? url : "/" + url;
      this.url = fetchUrlManager.getCurrentURL() + url;
      return self();
    }

    public B withBearerAuthentication(@NonNull TokenRepository tokenRepository) {
      this.tokenRepository = tokenRepository;
      return self();
    }

    /**
     * Must be called before build or start, which create the Gson from this builder.
     */
    public B withDeserializer(Class clazz, JsonDeserializer jsonDeserializer) {
      gsonBuilder.registerTypeAdapter(clazz, jsonDeserializer);
      return self();
    }

    public B withBasicAuthentication() {
      headers.putAll(headerFactory.getBasicAuthHeader());
      return self();
    }

    public B withClass(Class<T> clazz) {
      this.clazz = clazz;
      return self();
    }

    public B withBody(Object body) {
      this.body = body;
      return self();
    }

    public B cacheFor(int duration, TimeUnit unit) {
      // For example, cacheFor(2, TimeUnit.HOURS) stores 7200000.
      this.ttl = TimeUnit.MILLISECONDS.convert(duration, unit);
      return self();
    }

    public B shouldDoDefaultRetry(boolean shouldDoDefaultRetry) {
      this.shouldDoDefaultRetry = shouldDoDefaultRetry;
      return self();
    }

    /**
     * The default dialog handlers are added first, and then one handler is put in front of them,
     * so it sees each error before any dialog is chosen.
     */
    protected B withListener(@Nullable final OnResponseListener<T> listener) {
      if (listener != null) {
        listener.addDefaultErrorHandlers(internetConnectivityAlertDialogEvent,
            unknownErrorAlertDialogEvent);

        // If this is the invalid CS Handler, add it first.
        if (listener instanceof OnResponseListener.InvalidCSResponseHandler) {
          listener.addHandlerFirst(new VolleyErrorHandler() {
            @Override
            public boolean handleError(VolleyError error) {
              // The listener's onError decides with the status code and raw body. With no server
              // reply the handler returns false, so the default handlers take the error.
              return error != null && error.networkResponse != null ? ((OnResponseListener
                      .InvalidCSResponseHandler) listener)
                      .onError(error.networkResponse.statusCode, new
                              String(error.networkResponse.data))
                      : false;
            }
          });
        } else {
          listener.addHandlerFirst(new VolleyErrorHandler() {
            @Override
            public boolean handleError(VolleyError error) {
              // Tells the listener (for SingleGsonRequest this resolves the Single with an error
              // value), then returns false so the default handlers still run.
              listener.onError();
              return false;
            }
          });
        }
        // A null listener leaves any earlier listener in place; a second call adds another set of
        // handlers to the new listener.
        this.listener = listener;
      }
      return self();
    }

    protected abstract B self();
  }

  public static class Builder<T> extends AbstractBuilder<T, Builder<T>> {

    public Builder(@NonNull final GsonBuilder gsonBuilder,
        @NonNull FetchUrlManager fetchUrlManager,
        @NonNull HeaderFactory headerFactory,
        @Nullable final AlertDialogEvent internetConnectivityAlertDialogEvent,
        @Nullable final AlertDialogEvent unknownErrorAlertDialogEvent) {
      super(gsonBuilder, fetchUrlManager, headerFactory, internetConnectivityAlertDialogEvent,
          unknownErrorAlertDialogEvent);
    }

    /**
     * Call before build, so the request gets the wrapped listener.
     */
    @Override
    public Builder<T> withListener(@Nullable final OnResponseListener<T> listener) {
      return super.withListener(listener);
    }

    /**
     * Each build creates a new Gson from the shared GsonBuilder, so deserializers registered
     * before this call apply to the request.
     */
    public GsonRequest<T> build() {
      return new GsonRequest<>(method, url, clazz, body, headers, ttl, listener,
          gsonBuilder.create(), tokenRepository, headerFactory, shouldDoDefaultRetry);
    }

    @Override
    protected Builder<T> self() {
      return this;
    }
  }
}
