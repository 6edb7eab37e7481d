/*
 * Loads the list of grocers that accept loyalty cards with an authenticated GET that is cacheable
 * for ten minutes, and exposes it as an RxJava Observable of Response values. The parsed array is
 * wrapped into a List before emission. Failures come through as an error Response item rather than
 * a stream error. Grocer is the parsing target and exposes only its id.
 */
package com.lanlevan.data;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GrocerRepo {

    private final String baseUrlV3;

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public GrocerRepo( @NonNull final Network network, @NonNull final TokenRepository tokenRepository,
                       @NonNull final GsonRequestBuilderFactory requestBuilderFactory) {
        // Relative base path from the segments api and grocer; the loyalty endpoint is appended to
        // it as text.
        this.baseUrlV3 = new Uri.Builder().appendPath("api").appendPath("grocer").build().toString();
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * Each subscriber triggers its own network request, because the subscribe body runs per
     * subscription. The stream emits at most one item and is never completed here.
     */
    public Observable<Response<List<Grocer>>> getGrocersThatAllowLoyaltyCards() {
        return Observable.create( new ObservableOnSubscribe<Response<List<Grocer>>>() {
            @Override
            public void subscribe( @NonNull final ObservableEmitter<Response<List<Grocer>>> emitter) throws Exception {
                network.performNetworkRequest(requestBuilderFactory.newRequest(Grocer[].class)
                        .withMethod(Request.Method.GET)
                        .withUrl( baseUrlV3 + "/loyalty")
                        .withBearerAuthentication(tokenRepository)
                        .cacheFor(10, TimeUnit.MINUTES)
                        .withListener(new OnResponseListener<Grocer[]>() {
                            @Override
                            public void onResponse(Grocer[] grocers) {
                                if(!emitter.isDisposed()) {
                                    // Arrays.asList returns a fixed-size list backed by the parsed
                                    // array, so callers cannot add or remove grocers from it.
                                    emitter.onNext(Response.ResponseFactory.<List<Grocer>>success(Arrays.asList(grocers)));
                                }
                            }

                            @Override
                            public void onError() {
                                if(!emitter.isDisposed()) {
                                    emitter.onNext(Response.ResponseFactory.<List<Grocer>>error());
                                }
                            }
                        })
                        .build());

            }
        });
    }

    /**
     * Gson fills id by reflection from the response JSON. There is no setter, so id keeps the
     * parsed value, or null if the field was absent.
     */
    public static class Grocer {
        private String id;

        public String getId() {
            return this.id;
        }
    }
}
