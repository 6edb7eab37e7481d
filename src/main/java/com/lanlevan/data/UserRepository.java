/*
 * Keeps the signed-in user's profile in memory and wraps the user, login, loyalty-card and
 * demographics endpoints as requests built by GsonRequestBuilderFactory and run through Network.
 * The GET for the current user, built by buildGetCurrentUserRequest, is the only place besides the
 * store-preference update that refreshes the in-memory user, and its response is cached for ten
 * minutes. Calls that change server-side user data either drop that cache entry first or post a
 * UserExpirationEvent, which onUserExpiration handles by evicting the cached GET and fetching the
 * user again. Most user URLs embed getUserId(), so they depend on TokenRepository already holding
 * tokens from login, createUser or the social login.
 */
package com.lanlevan.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.Request;
import com.lanlevan.events.UpdatedStorePreferenceEvent;
import com.lanlevan.events.UserExpirationEvent;
import com.lanlevan.events.UserRefreshedEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.models.User;
import com.lanlevan.models.UserCreation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class UserRepository {

    @NonNull private final Network network;
    @NonNull private final TokenRepository tokenRepository;
    @NonNull private final EventBus eventBus;
    @NonNull private final GsonRequestBuilderFactory requestBuilderFactory;
    /**
     * Last user returned by the current-user GET or the store-preference PUT; null until one of
     * them succeeds, so the getters below return null before then.
     */
    @Nullable private User user;

    @Inject
    public UserRepository(@NonNull Network network,
                          @NonNull TokenRepository tokenRepository,
                          @NonNull EventBus eventBus,
                          @NonNull GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.eventBus = eventBus;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * Read from TokenRepository at each call, so a request built before login and one built after
     * can target different user paths.
     */
    @Nullable
    public String getUserId() {
        return tokenRepository.getUserId();
    }

    /**
     * Comes from the cached user, not the server, so it reflects the store only after a user fetch
     * or updateStorePreference has succeeded.
     */
    @Nullable
    public String getCurrentStoreId() {
        String currentStore = user != null ? user.getPreferredStoreLocationId() : null;
        Timber.d("Current store id: %s. This: %s", currentStore, this);
        return currentStore;
    }

    @Nullable
    public Integer getNumCompletedVisits() {
        return user == null ? null : user.getNumberCompletedVisits();
    }

    /**
     * Returns the request handed to Network; on success the listener wrapper in
     * buildGetCurrentUserRequest stores the user and posts UserRefreshedEvent before the caller's
     * listener runs.
     */
    public GsonRequest<User> getCurrentUser(@Nullable OnResponseListener<User> listener) {
        return network.performNetworkRequest(buildGetCurrentUserRequest(listener));
    }

    /**
     * Each subscription starts a new getCurrentUser call and emits exactly one Response, success
     * or error, and never completes or signals onError, so failures arrive as values. The
     * isDisposed checks drop the result if the subscriber left while the request was in flight.
     */
    public Observable<Response<User>> createGetCurrentUserObservable() {
        return Observable.create(new ObservableOnSubscribe<Response<User>>() {
            @Override
            public void subscribe(final ObservableEmitter<Response<User>> emitter) throws Exception {
                getCurrentUser(new OnResponseListener<User>() {
                    @Override
                    public void onResponse(User response) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(Response.ResponseFactory.<User>success(response));
                        }
                    }

                    @Override
                    public void onError() {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(Response.ResponseFactory.<User>error());
                        }
                    }
                });
            }
        });
    }

    public GsonRequest<User> updateStorePreference(String storeId, final OnResponseListener<User> listener) {
        // Evicts the cached current-user GET first, so a getCurrentUser call made during or after
        // this update cannot be answered from the ten-minute cache with the old store.
        network.removeCacheKey(buildGetCurrentUserRequest(null).getCacheKey());

        Map<String, String> body = new HashMap<>();
        body.put("preferredStoreLocation", storeId);

        Timber.d("Updating store preference: %s. This: %s", body, this);
        // The listener stores the returned user directly, so getCurrentStoreId reflects the new
        // store without another GET.
        GsonRequest<User> request = requestBuilderFactory.newRequest(User.class)
            .withBody(body)
            .withMethod(Request.Method.PUT)
            .withUrl("/v2/user/" + getUserId())
            .withBearerAuthentication(tokenRepository)
            .withListener(new OnResponseListener<User>() {
                @Override
                public void onResponse(User user) {
                    UserRepository.this.user = user;
                    Timber.d("Updated storeId. New user preference: %s", user.getPreferredStoreLocationId());
                    AbstractFetchApplication.eventPost(new UpdatedStorePreferenceEvent());
                    listener.onResponse(user);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            }).build();

        network.performNetworkRequest(request);
        return request;
    }

    /**
     * The event is posted before the request is sent, so it fires even if the DELETE fails.
     */
    public GsonRequest<User> removeLoyaltyCard(String grocerId, OnResponseListener<User> listener) {
        AbstractFetchApplication.eventPost(new LeanplumEvent("removed_loyalty_card"));
        // Success goes through createUserExpirationListener, which posts UserExpirationEvent so
        // the cached user is refetched with the card list changed.
        return network.performNetworkRequest(
            requestBuilderFactory.newRequest(User.class)
                .withMethod(Request.Method.DELETE)
                .withUrl("/api/user/" + getUserId() + "/loyalty/" + grocerId)
                .withBearerAuthentication(tokenRepository)
                .withListener(createUserExpirationListener(listener))
                .build()
        );
    }

    /**
     * Passing an InvalidCSResponseHandler makes createUserExpirationListener keep the onError(int)
     * route, so the caller still sees the server's error code.
     */
    public GsonRequest<User> addLoyaltyCard(String loyaltyCard, String grocerId,
                                            OnResponseListener.InvalidCSResponseHandler<User> listener) {
        return network.performNetworkRequest(
            requestBuilderFactory.newRequest(User.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/api/user/" + getUserId() + "/loyalty/" + grocerId + "/" + loyaltyCard)
                .withBearerAuthentication(tokenRepository)
                .withListener(createUserExpirationListener(listener))
                .build()
        );
    }

    /**
     * Chains two calls: token creation first, then on success a current-user GET with the caller's
     * listener, so the listener receives the User rather than the tokens. A null listener is
     * allowed; the user is still fetched and cached.
     */
    public GsonRequest<AuthTokens> login(String email, String password, final OnResponseListener<User> listener) {
        return tokenRepository.createTokensWithEmail(email, password, new OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                getCurrentUser(listener);
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * Creation uses basic rather than bearer authentication, since no user tokens exist yet. On
     * success it logs in with the same email and password, so the listener ends up with the
     * fetched User; with a null listener no login happens at all.
     */
    public GsonRequest<Void> createUser(final UserCreation userCreation, OnResponseListener.InvalidCSResponseHandler<User> listener) {
        return network.performNetworkRequest(
            requestBuilderFactory.newRequest(Void.class)
                .withBody(userCreation)
                .withMethod(Request.Method.POST)
                .withUrl("/api/user")
                .withBasicAuthentication()
                .withListener(new OnResponseListener.InvalidCSResponseHandler<Void>(listener) {
                    @Override
                    public void onResponse(Void response) {
                        if (listener != null) {
                            login(userCreation.getEmail(), userCreation.getPassword(), listener);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (listener != null) {
                            listener.onError(errorCode);
                        }
                    }
                })
                .build()
        );
    }

    /**
     * The listener is told whether the account was newly created as soon as tokens arrive; the
     * user GET fired just before runs with no listener and fills the cached user later.
     */
    public GsonRequest<AuthTokens> loginViaFacebook(String facebookId, final OnResponseListener<Boolean> listener) {
        return tokenRepository.createTokensWithFacebook(facebookId, new OnResponseListener<AuthTokens>() {
            @Override
            public void onResponse(AuthTokens authTokens) {
                getCurrentUser(null);
                listener.onResponse(authTokens.getCreatedUserIndicator());
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * No authentication is attached, and the email is placed in the URL path rather than in a
     * body.
     */
    public GsonRequest<Void> resetPassword(String email, OnResponseListener.InvalidCSResponseHandler<Void> listener) {
        return network.performNetworkRequest(
            requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/auth/recover-password/" + email)
                .withListener(new OnResponseListener.InvalidCSResponseHandler<Void>(listener) {
                    @Override
                    public void onResponse(Void value) {
                        if (listener != null) {
                            listener.onResponse(value);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (listener != null) {
                            listener.onError(errorCode);
                        }
                    }
                })
                .build()
        );
    }

    /**
     * Height, weight and phone number each go through updateDemographics with the other two fields
     * null, so only the one given field is sent.
     */
    public GsonRequest<Void> updateHeight(int heightInInches, OnResponseListener<Void> listener) {
        return updateDemographics(heightInInches, null, null, listener);
    }

    public GsonRequest<Void> updateWeight(int weightInPounds, OnResponseListener<Void> listener) {
        return updateDemographics(null, weightInPounds, null, listener);
    }

    public GsonRequest<Void> updatePhoneNumber(String phoneNumber, OnResponseListener<Void> listener) {
        return updateDemographics(null, null, phoneNumber, listener);
    }

    /**
     * @param heightInInches optional
     * @param weightInPounds optional
     * @param phoneNumber optional
     * @param listener optional
     */
    private GsonRequest<Void> updateDemographics(@Nullable Integer heightInInches,
                                                 @Nullable Integer weightInPounds,
                                                 @Nullable String phoneNumber,
                                                 final OnResponseListener<Void> listener) {
        // The same event name is posted for phone-number updates too, and it is posted before the
        // request's outcome is known.
        AbstractFetchApplication.eventPost(new LeanplumEvent("updated_height_weight"));

        // Only non-null arguments become body keys, in the order height, weight, phoneNumber;
        // updateWeight(180, l) sends just {"weight": 180}, leaving the other fields out of the
        // body.
        Map<String, Object> body = new LinkedHashMap<>(2);
        if (heightInInches != null) {
            body.put("height", heightInInches);
        }
        if (weightInPounds != null) {
            body.put("weight", weightInPounds);
        }
        if (phoneNumber != null) {
            body.put("phoneNumber", phoneNumber);
        }
        return network.performNetworkRequest(
                requestBuilderFactory.newRequest(Void.class)
                        .withMethod(Request.Method.PUT)
                        .withUrl("/api/user/" + getUserId() + "/update-demographics")
                        .withBearerAuthentication(tokenRepository)
                        .withBody(body)
                        .withListener(new OnResponseListener<Void>() {
                            @Override
                            public void onResponse(Void response) {
                                // The server returns no user here, so success posts
                                // UserExpirationEvent on the injected bus to force a fresh
                                // current-user fetch.
                                eventBus.post(new UserExpirationEvent());
                                if (listener != null) {
                                    listener.onResponse(null);
                                }
                            }

                            @Override
                            public void onError() {
                                if (listener != null) {
                                    listener.onError();
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Also used without a listener only to read the cache key, so the key it yields must match the
     * one Network stores for real getCurrentUser calls.
     */
    private GsonRequest<User> buildGetCurrentUserRequest(@Nullable final OnResponseListener<User> listener) {
        return requestBuilderFactory.newRequest(User.class)
            .withMethod(Request.Method.GET)
            .withUrl("/api/user/" + getUserId())
            .withBearerAuthentication(tokenRepository)
            .withListener(new OnResponseListener<User>() {
                @Override
                public void onResponse(User user) {
                    // The in-memory user is replaced before the bus event and the caller's
                    // listener, so both see the new value through getCurrentStoreId and
                    // getNumCompletedVisits.
                    UserRepository.this.user = user;
                    eventBus.post(new UserRefreshedEvent(user));
                    if (listener != null) {
                        listener.onResponse(user);
                    }
                }

                @Override
                public void onError() {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            })
            .cacheFor(10, TimeUnit.MINUTES)
            .build();
    }

    /**
     * Picks a wrapper by the listener's type: an InvalidCSResponseHandler gets one that forwards
     * onError(int), anything else, null included, gets a plain wrapper that null-checks. Both post
     * UserExpirationEvent before forwarding a success.
     */
    private OnResponseListener<User> createUserExpirationListener(final OnResponseListener<User> listener) {
        if (listener != null && listener instanceof OnResponseListener.InvalidCSResponseHandler) {
            return new OnResponseListener.InvalidCSResponseHandler<User>((OnResponseListener.InvalidCSResponseHandler) listener) {
                @Override
                public void onResponse(User response) {
                    AbstractFetchApplication.eventPost(new UserExpirationEvent());
                    listener.onResponse(response);
                }

                @Override
                public void onError(int errorCode) {
                    ((OnResponseListener.InvalidCSResponseHandler<User>) listener).onError(errorCode);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            };
        } else {
            return new OnResponseListener<User>() {
                @Override
                public void onResponse(User user) {
                    AbstractFetchApplication.eventPost(new UserExpirationEvent());

                    if (listener != null) {
                        listener.onResponse(user);
                    }
                }

                @Override
                public void onError() {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            };
        }
    }

    /**
     * Runs for each UserExpirationEvent this object receives on a bus it is registered with.
     * Evicting the cached GET first makes the following fetch go to the server, and its success
     * updates the user and posts UserRefreshedEvent.
     */
    @Subscribe
    public void onUserExpiration(UserExpirationEvent expiration) {
        network.removeCacheKey(buildGetCurrentUserRequest(null).getCacheKey());
        network.clearAndPerformNetworkRequest(getCurrentUser(null));
    }

}
