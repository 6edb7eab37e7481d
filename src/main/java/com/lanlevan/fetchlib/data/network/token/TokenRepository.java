/*
 * Keeps the current auth token pair in memory and in the database, and gets new pairs by email and
 * password, by Facebook id, or by refresh token. The email and Facebook calls go through Network
 * with listeners that store the result through setTokens before the caller's listener is told.
 * Refresh runs on the calling thread with a blocking request. One read-write lock guards the
 * cached tokens: getTokens loads them from the database on first use under the read lock,
 * setTokens writes database and cache under the write lock, and doRefresh insists that the write
 * lock is already held.
 */
package com.lanlevan.fetchlib.data.network.token;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

import timber.log.Timber;

public class TokenRepository {

    @NonNull
    final FetchLibDBHelper fetchLibDBHelper;
    @NonNull
    final TokenRequestsFactory tokenRequestsFactory;
    @NonNull
    final Network network;

    /**
     * Cached copy of the stored tokens; null means either not loaded yet or nothing stored, so
     * while it is null every getTokens call reads the database again.
     */
    @Nullable
    private AuthTokens authTokens;
    /**
     * Guards authTokens and makes refreshes run one at a time, so concurrent callers see one
     * refresh instead of several.
     */
    private final ReentrantReadWriteLock lock;

    @Inject
    public TokenRepository(@NonNull Network network,
                           @NonNull FetchLibDBHelper fetchLibDBHelper,
                           @NonNull TokenRequestsFactory tokenRequestsFactory) {
        this.fetchLibDBHelper = fetchLibDBHelper;
        this.tokenRequestsFactory = tokenRequestsFactory;
        this.network = network;
        this.lock = new ReentrantReadWriteLock();
    }

    /**
     * On success the tokens are already stored, so the caller's listener only gets null as a
     * signal; a null listener is allowed and just skips notification.
     */
    public GsonRequest<AuthTokens> createTokensWithEmail(String emailAddress,
                                                         String password,
                                                         final OnResponseListener<Void> listener) {
        return network.performNetworkRequest(tokenRequestsFactory.emailRequest(emailAddress, password)
                .withListener(new OnResponseListener<AuthTokens>() {
                    @Override
                    public void onResponse(AuthTokens tokens) {
                        setTokens(tokens);
                        if (listener != null)
                            listener.onResponse(null);
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }).build());
    }

    /**
     * Same flow as the email call, except the stored tokens are also handed to the caller's
     * listener.
     */
    public GsonRequest<AuthTokens> createTokensWithFacebook(String facebookId,
                                                            final OnResponseListener<AuthTokens> listener) {
        return network.performNetworkRequest(tokenRequestsFactory.createTokensWithFacebook(facebookId)
                .withListener(new OnResponseListener<AuthTokens>() {
                    @Override
                    public void onResponse(AuthTokens tokens) {
                        setTokens(tokens);
                        if (listener != null) {
                            listener.onResponse(tokens);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }).build());
    }

    /**
     * accessToken is the token the caller saw rejected. Example: threads A and B both fail with
     * token X; A takes the write lock and stores pair Y; B then finds the stored pair differs from
     * the one it read before locking and returns, leaving the caller to retry with Y.
     */
    public void createTokensWithRefresh(String accessToken) throws AuthFailureError {
        final AuthTokens preTokens = getTokens();
        
        // Allow the thread to proceed if another hasn't refreshed, or
        // is in the process of refreshing with this token
        if (preTokens != null && !accessToken.equals(preTokens.getAccessToken())) {
            return;
        }

        lock.writeLock().lock();
        try {
            // Re-read under the write lock; the lock lets the write-lock holder also take the read
            // lock that getTokens acquires.
            AuthTokens postTokens = getTokens();
            // Nothing to refresh if no tokens exist,
            // or if another thread has already refreshed
            if (postTokens == null) {
                return;
            } else if (!postTokens.equals(preTokens)) {
                return;
            }

            // If doRefresh throws, setTokens is skipped, so the stored pair stays as it was and
            // the finally block still releases the lock.
            AuthTokens refreshedTokens = doRefresh(postTokens.getRefreshToken());
            setTokens(refreshedTokens);
        } finally {
            lock.writeLock().unlock();
        }

    }

    // Must be write locked
    protected AuthTokens doRefresh(String refreshToken) throws AuthFailureError {
        // Throws IllegalStateException when no write lock is held.
        if (!lock.isWriteLocked()) {
            throw new IllegalStateException("tokenLock must be write locked to perform refresh");
        }

        GsonRequest<AuthTokens> gsonRequest = tokenRequestsFactory.refreshRequest(refreshToken).build();
        try {
            // A fresh BasicNetwork over HurlStack sends the request directly, so the call blocks
            // until the response arrives instead of going through a request queue.
            NetworkResponse response = new BasicNetwork(new HurlStack()).performRequest(gsonRequest);
            Response<AuthTokens> tokenResponse = gsonRequest.parseNetworkResponse(response);
            // A null parse result is turned into an exception carrying the raw body, so it is
            // reported through the same AuthFailureError path as network errors.
            if (tokenResponse.result == null) {
                throw new Exception("Expected tokens but received: " + (response == null ? "null" : new String(response.data)));
            }
            return tokenResponse.result;
        } catch (Exception e) {
            String message = "Unable to performAction refresh with Exception";
            Timber.d(e, message);
            throw new AuthFailureError(message, e);
        }
    }

    @Nullable
    public String getUserId() {
        AuthTokens tokens = getTokens();
        return tokens == null ? null : tokens.getUserId();
    }

    @Nullable
    public AuthTokens getTokens() {
        AuthTokens currentTokens;
        // Loading and reading happen under the read lock so they cannot interleave with setTokens.
        lock.readLock().lock();
        try {
            if (authTokens == null) {
                authTokens = fetchLibDBHelper.getTokens();
            }
            currentTokens = authTokens;
        } finally {
            lock.readLock().unlock();
        }

        return currentTokens;
    }

    public void removeTokens() {
        this.setTokens(null);
    }

    /**
     * The database is written before the cache; passing null clears both, which is how
     * removeTokens logs out.
     */
    public void setTokens(@Nullable final AuthTokens tokens) {
        lock.writeLock().lock();
        try {
            fetchLibDBHelper.writeTokens(tokens);
            authTokens = tokens;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
