/*
 * Fetches the deal list for a store and clips a single deal against a remote API, wrapping each
 * callback-style network call in an RxJava Observable that emits a Response value. getDeals and
 * clipDeal share buildGetDealsRequest, so a successful clip can evict the deal list that getDeals
 * marked cacheable for ten minutes. Failures arrive as an error Response through onNext, not
 * through onError, and neither observable calls onComplete. Subscribers therefore inspect each
 * emitted item and dispose when they are done.
 */
package com.lanlevan.data;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.events.leanplum.DealLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.PriceAdjustment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

public class DealRepository {

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestFactory;

    /**
     * The token repository arrives under the name refreshRepo. It is attached as bearer
     * authentication to every request built here.
     */
    public DealRepository( @NonNull final Network network,
                           @NonNull final TokenRepository refreshRepo,
                           @NonNull GsonRequestBuilderFactory requestFactory) {
        this.network = network;
        this.tokenRepository = refreshRepo;
        this.requestFactory = requestFactory;
    }

    /**
     * Observable.create runs the subscribe body once per subscriber, so each subscription asks
     * network to perform its own request.
     */
    public Observable<Response<PriceAdjustment[]>> getDeals(final String storeId) {
        return Observable.create( new ObservableOnSubscribe<Response<PriceAdjustment[]>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Response<PriceAdjustment[]>> emitter) throws Exception {
                network.performNetworkRequest(buildGetDealsRequest(storeId, new OnResponseListener<PriceAdjustment[]>() {
                    @Override
                    public void onResponse(PriceAdjustment[] pas) {
                        // Skips emitting once the subscriber has disposed, because the network
                        // callback can arrive after the subscription ends.
                        if(!emitter.isDisposed()) {
                            emitter.onNext(Response.ResponseFactory.<PriceAdjustment[]>success(pas));
                        }
                    }

                    @Override
                    public void onError() {
                        if(!emitter.isDisposed()) {
                            // A network failure becomes an error Response item, so the stream
                            // carries it as data instead of terminating.
                            emitter.onNext(Response.ResponseFactory.<PriceAdjustment[]>error());
                        }
                    }
                }));
            }
        });
    }

    /**
     * The analytics event is posted as soon as clipDeal is called, before and regardless of any
     * subscription. storeId is used only to find the cached deal list to drop after a successful
     * clip.
     */
    public Observable<Response<PriceAdjustment>> clipDeal(final String priceAdjustmentId, final String storeId) {
        AbstractFetchApplication.<DealLeanplumEvent>eventPost( new DealLeanplumEvent("triggered_deal_clipped",
                priceAdjustmentId));
        return Observable.create( new ObservableOnSubscribe<Response<PriceAdjustment>>() {
            @Override
            public void subscribe( @NonNull final ObservableEmitter<Response<PriceAdjustment>> emitter) throws Exception {
                // POSTs to a path built from the segments api, priceAdjustment, clip-coupon and
                // the id. appendPath percent-encodes the id as one segment.
                network.performNetworkRequest(requestFactory.newRequest(PriceAdjustment.class)
                        .withMethod(Request.Method.POST)
                        .withUrl( new Uri.Builder()
                                .appendPath("api")
                                .appendPath("priceAdjustment")
                                .appendPath("clip-coupon")
                                .appendPath(priceAdjustmentId).toString())
                                .withBearerAuthentication(tokenRepository)
                                .withListener(new OnResponseListener<PriceAdjustment>() {
                                    @Override
                                    public void onResponse(PriceAdjustment priceAdjustment) {
                                        // Builds a getDeals request for the same store only to
                                        // read its cache key; it is never handed to the network,
                                        // so its null listener is never called. Removing that
                                        // entry makes the next getDeals for this store fetch the
                                        // list again instead of reusing the pre-clip copy.
                                        network.removeCacheKey(buildGetDealsRequest(storeId, null).getCacheKey());
                                        if(!emitter.isDisposed()) {
                                            emitter.onNext(Response.ResponseFactory.<PriceAdjustment>success(priceAdjustment));
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        if(!emitter.isDisposed()) {
                                            emitter.onNext(Response.ResponseFactory.<PriceAdjustment>error());
                                        }
                                    }
                                }).build());
            }
        });
    }

    /**
     * Builds, without sending, the deal search request for a store. It is a GET with the store id
     * and fixed flags as query parameters: showcase, promotions and saved deals are on, and
     * triggered and applied deals are off. It is cacheable for ten minutes.
     */
    private GsonRequest<PriceAdjustment[]> buildGetDealsRequest( final String storeId,
                                                                 final OnResponseListener<PriceAdjustment[]> listener) {
        return requestFactory.newRequest(PriceAdjustment[].class)
                .withMethod(Request.Method.GET)
                .withUrl( new Uri.Builder()
                        .appendPath("api")
                        .appendPath("priceAdjustment")
                        .appendPath("searchDeals")
                        .appendQueryParameter("storeLocationId", storeId)
                        .appendQueryParameter("showShowcase", "true")
                        .appendQueryParameter("showPromotions", "true")
                        .appendQueryParameter("showTriggered", "false")
                        .appendQueryParameter("showApplied", "false")
                        .appendQueryParameter("showSaved", "true")
                        .toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
    }
}
