/*
 * Keeps the id of the shopper's current visit in memory and sends authenticated visit requests
 * through Network, using request builders from the factory. Reads resolve the visit in one of two
 * ways. With no known id, a GET to the v2 collection endpoint returns a single Visit and records
 * its id. With a known id, a GET to the v3 endpoint asks for that visit. Both reads are cached for
 * ten minutes. Writes (create, add, update, remove, coupon, survey, cancel) put visitId into the
 * URL as it currently stands, so a visit should be loaded or created first. After a successful
 * write, the cached GET entries are dropped and an event is posted on the bus.
 */
package com.lanlevan.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.android.volley.Request;
import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.events.visit.AddedItemEvent;
import com.lanlevan.events.visit.CancelVisitEvent;
import com.lanlevan.events.visit.ConfirmCouponVisitEvent;
import com.lanlevan.events.visit.CreateVisitEvent;
import com.lanlevan.events.visit.GetVisitEvent;
import com.lanlevan.events.visit.updateItem.RedeemItemWithPointsEvent;
import com.lanlevan.events.visit.updateItem.RemovedItemEvent;
import com.lanlevan.events.visit.updateItem.UpdateItemWithQuantity;
import com.lanlevan.events.visit.updateItem.UpdateItemWithWeightEvent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.events.LogOutEvent;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.survey.Survey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import static com.lanlevan.fetchlib.AbstractFetchApplication.eventPost;

/**
 * Only visitId changes after construction; it is read and written from the response callbacks of
 * the requests built below.
 */
public class VisitRepository {

    /**
     * Used only to read the resource arrays for removeItem's status-to-message handler.
     */
    @NonNull
    private final Context context;
    /**
     * Passed, with hintsHelper, to ShoppingFragment.showItemOnStartUp after an item is added or
     * re-weighed.
     */
    @NonNull
    private final SharedPreferences preferences;
    /**
     * Sends every request and owns the response cache whose keys are removed after visit changes.
     */
    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;
    /**
     * Deal ids stored here are cleared each time a new visit is created.
     */
    @NonNull
    private final ShopFetchDBHelper shopFetchDBHelper;
    @NonNull
    private final HintsHelper hintsHelper;
    /**
     * Creates the Gson handed to removeItem's error handler; a new instance is made per call.
     */
    @NonNull
    private final GsonBuilder gsonBuilder;
    /**
     * A scheme-less path built from the segments v2 and visit; full URLs are formed by appending
     * "/" and further segments, e.g. baseVisitUrlV2 + "/" + visitId for updates and cancel.
     */
    private final String baseVisitUrlV2 = new Uri.Builder().appendPath("v2").appendPath("visit").build().toString();
    /**
     * The v3 base, used for the single-visit GET and the create, add-item, add-item-by-id,
     * confirm-coupon and answer-survey calls.
     */
    private final String baseVisitUrlV3 = new Uri.Builder().appendPath("api").appendPath("visit").build().toString();
    /**
     * Null means no visit is known. It is set from collection, create, add and update responses,
     * and cleared by cancel, reset and log-out.
     */
    private String visitId;

    /**
     * Built by a javax.inject injector; construction sends no request.
     */
    @Inject
    public VisitRepository(@NonNull Context context,
                           @NonNull SharedPreferences preferences,
                           @NonNull Network network,
                           @NonNull TokenRepository tokenRepository,
                           @NonNull GsonRequestBuilderFactory requestBuilderFactory,
                           @NonNull ShopFetchDBHelper shopFetchDBHelper,
                           @NonNull HintsHelper hintsHelper,
                           @NonNull GsonBuilder gsonBuilder) {
        // The application context is kept, so the stored context is not the one passed in.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
        this.shopFetchDBHelper = shopFetchDBHelper;
        this.hintsHelper = hintsHelper;
        this.gsonBuilder = gsonBuilder;
    }

    /**
     * Null before the first successful visit lookup or create, and after cancel, reset or log-out.
     */
    @Nullable
    public String getVisitId() {
        return this.visitId;
    }

    /**
     * The listener only logs. Caching and the GetVisitEvent posted by the built request still
     * happen.
     */
    public GsonRequest<Visit> getVisit() {
        return getVisit(new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit response) {
                // A null response here means the collection request found no active visit.
                Timber.d("getVisit():%s", response == null ? "null" : response.getId());
            }

            @Override
            public void onError() {
                Timber.d("getVisit():onError");
            }
        });
    }

    /**
     * Returns the request already handed to Network, so callers can set a tag on it, as
     * getOrCreateVisit and addItemById do.
     */
    public GsonRequest<Visit> getVisit(final OnResponseListener<Visit> listener) {
        // Without an id, the collection request is used; its own listener stores the returned
        // visit's id before this wrapper runs.
        if (visitId == null) {
            return network.performNetworkRequest(buildGetMultipleVisitRequest(new OnResponseListener<Visit>() {
                @Override
                public void onResponse(Visit response) {
                    Timber.d("getVisit(listener):%s", response == null ? "null" : response.getId());

                    if(listener != null) {
                        listener.onResponse(response);
                    }
                }

                @Override
                public void onError() {
                    Timber.d("getVisit(listener):onError");

                    if(listener != null) {
                        listener.onError();
                    }
                }
            }));
        } else {
            // With an id, only that visit is requested; the response cache key includes the id in
            // its URL.
            return network.performNetworkRequest(buildGetVisitRequest(new OnResponseListener<Visit>() {
                @Override
                public void onResponse(Visit response) {
                    Timber.d("getVisit(listener):%s", response.getId());

                    if(listener != null) {
                        listener.onResponse(response);
                    }
                }

                @Override
                public void onError() {
                    Timber.d("getVisit(listener):onError");

                    if(listener != null) {
                        listener.onError();
                    }
                }
            }));
        }

    }

    /**
     * First tries getVisit. If the result is null, a visit is created for storeId. Both the lookup
     * and the create carry volleyTag, so cancelling by that tag covers either step.
     */
    public void getOrCreateVisit(final String storeId, final OnResponseListener<Visit> listener, String volleyTag) {
        getVisit(new OnResponseListener<Visit>() {
            @Override
            public void onResponse(final Visit response) {
                // Null means no visit exists yet; a non-null visit is passed on as is, without
                // creating anything.
                if (response != null) {
                    listener.onResponse(response);
                } else {
                    // The create body carries only the store location id, e.g.
                    // {storeLocationId=42} for storeId "42".
                    Map<String, String> body = new HashMap<>();
                    body.put("storeLocationId", storeId);

                    Timber.d("Creating Visit with body: %s", body);

                    // On success, the create request's listener resets state and stores the new id
                    // before this listener is called.
                    network.performNetworkRequest(buildCreateVisitRequest(body, listener))
                            .setTag(volleyTag);
                }
            }

            @Override
            public void onError() {
                if(listener != null) {
                    listener.onError();
                }
            }
        })
                .setTag(volleyTag);
    }

    /**
     * Sends a PUT with a status field to the current visit's v2 URL and also returns the request.
     * The caller's listener gets null on success rather than the Visit.
     */
    public GsonRequest<Visit> cancelVisit(@Nullable final OnResponseListener<Void> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("status", "5");

        GsonRequest<Visit> request = requestBuilderFactory.newRequest(Visit.class)
                .withMethod(Request.Method.PUT)
                .withUrl(baseVisitUrlV2 + "/" + visitId)
                .withBody(body)
                .withListener(new OnResponseListener<Visit>() {
                    @Override
                    public void onResponse(Visit response) {
                        Timber.d("cancelVisit:onResponse");
                        // Forgets the visit, so the next getVisit goes through the collection
                        // request.
                        visitId = null;
                        // Drops the cached reads so a later lookup does not return the cancelled
                        // visit.
                        network.removeCacheKey(buildGetVisitRequest(null).getCacheKey());
                        network.removeCacheKey(buildGetMultipleVisitRequest(null).getCacheKey());
                        // Observers get the server's Visit through CancelVisitEvent even though
                        // the listener receives null.
                        eventPost(new CancelVisitEvent(response));

                        if(listener != null) {
                            listener.onResponse(null);
                        }
                    }

                    @Override
                    public void onError() {
                        Timber.d("cancelVisit:onError");

                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .withBearerAuthentication(tokenRepository)
                .build();

        network.performNetworkRequest(request);

        return request;
    }

    /**
     * The caller's AddItemListener ends every path with onCompleted, including the local duplicate
     * check and an error while fetching or creating the visit.
     */
    public void addItem(final String storeId, final String barcode, final AddItemListener listener, String volleyTag) {
        // Uses the current visit, or creates one if none exists, before adding the item
        getOrCreateVisit(storeId, new OnResponseListener<Visit>() {
            @Override
            public void onResponse(final Visit response) {
                // A weighed product can only be in the visit once. If a weighed product with the
                // same barcode is already present, the add stops here with no network call. The
                // same barcode on a non-weighed product is still sent to the server.
                for (Product product : response.getProducts()) {
                    if (product.isWeighedItem() && barcode.equals(product.getBarcode())) {
                        listener.onDuplicateWeighedItemFailure();

                        return;
                    }
                }

                // By the time this runs, visitId has been set by whichever fetch or create
                // produced response, so the URL names that visit.
                network.performNetworkRequest(
                        requestBuilderFactory.newRequest(Visit.class)
                                .withMethod(Request.Method.PUT)
                                .withUrl(baseVisitUrlV3 + "/add-item/" + visitId + "/" + encodeBarcode(barcode))
                                .withBearerAuthentication(tokenRepository)
                                .withListener(addItemListener(barcode, null, listener))
                                .build()
                ).setTag(volleyTag);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, volleyTag);
    }

    /**
     * Makes the barcode safe as a URL path segment using form encoding, e.g. "AB 12/3" becomes
     * "AB+12%2F3". Every Java platform supports UTF-8, so returning the raw barcode is only a
     * guard.
     */
    private String encodeBarcode(String barcode) {
        try {
            return URLEncoder.encode(barcode, "UTF-8");
        } catch (Throwable ignored) {
        }

        return barcode;
    }

    /**
     * Unlike addItem, this uses getVisit, not getOrCreateVisit, so it never creates a visit. The
     * product id is passed in the itemLocationId slot of AddedItemEvent, and no barcode is given.
     */
    public void addItemById(final String productId, final AddItemListener listener, String volleyTag) {
        getVisit(new OnResponseListener<Visit>() {
            @Override
            public void onResponse(final Visit response) {
                for (Product product : response.getProducts()) {
                    // The duplicate rule matches addItem but compares product ids instead of
                    // barcodes.
                    if (product.isWeighedItem() && productId.equals(product.getId())) {
                        listener.onDuplicateWeighedItemFailure();

                        return;
                    }
                }

                network.performNetworkRequest(
                        requestBuilderFactory.newRequest(Visit.class)
                                .withMethod(Request.Method.PUT)
                                .withUrl(baseVisitUrlV3 + "/add-item-by-id/" + visitId + "/" + productId)
                                .withBearerAuthentication(tokenRepository)
                                .withListener(addItemListener(null, productId, listener))
                                .build()
                ).setTag(volleyTag);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        })
                .setTag(volleyTag);
    }

    /**
     * Posts to the v3 confirm-coupon URL for the current visit. On success,
     * ConfirmCouponVisitEvent is posted first. Then updatedVisitListener stores the returned id,
     * drops cached reads and forwards the Visit to the caller.
     */
    public GsonRequest<Visit> confirmCoupon(@NonNull String couponId, @Nullable final OnResponseListener<Visit> listener) {
        final OnResponseListener<Visit> onUpdateVisitListener = updatedVisitListener(listener);
        OnResponseListener<Visit> confirmCouponListener = new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit response) {
                eventPost(new ConfirmCouponVisitEvent(response));
                // The same wrapper also forwards errors, so a null caller listener is tolerated on
                // both paths.
                onUpdateVisitListener.onResponse(response);
            }

            @Override
            public void onError() {
                onUpdateVisitListener.onError();
            }
        };

        return this.network.performNetworkRequest(
                this.requestBuilderFactory.newRequest(Visit.class)
                        .withMethod(Request.Method.POST)
                        .withUrl(this.baseVisitUrlV3 + "/confirm-coupon/" + visitId + "/" + couponId)
                        .withBearerAuthentication(this.tokenRepository)
                        .withListener(confirmCouponListener)
                        .build()
        );
    }


    /**
     * The Leanplum event is posted before the request is sent, so it records the user's choice
     * whatever the network outcome.
     */
    public GsonRequest<Void> answerSurvey(@NonNull Survey survey, final OnResponseListener<Void> listener) {
        Map<String, Object> leanplumEventParams = new HashMap<>();

        leanplumEventParams.put("surveyId", survey.getSurveyId());
        leanplumEventParams.put("surveyType", survey.getTypeLeanPlumParam());
        // Date.toString gives the device's local time in its default text form, not an ISO value.
        leanplumEventParams.put("timestamp", new Date().toString());

        // An answered survey adds its answer under "response" and uses the answered event name;
        // otherwise only id, type and timestamp are sent with the canceled name.
        if (survey.wasAnswered()) {
            leanplumEventParams.put("response", survey.getAnswer());
            eventPost(new LeanplumEvent("triggered_survey_answered", leanplumEventParams));
        } else {
            eventPost(new LeanplumEvent("triggered_survey_canceled", leanplumEventParams));
        }

        // The body comes from the survey itself; the URL names no visit.
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.POST)
                .withUrl(baseVisitUrlV3 + "/answer-survey")
                .withBody(survey.getParameters())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        // Success changes no visitId, but cached reads are dropped so the next
                        // fetch reflects the answered survey.
                        network.removeCacheKey(buildGetVisitRequest(null).getCacheKey());
                        network.removeCacheKey(buildGetMultipleVisitRequest(null).getCacheKey());

                        if(listener != null) {
                            listener.onResponse(null);
                        }
                    }

                    @Override
                    public void onError() {
                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Passes no listener, so only the UpdateItemWithQuantity event reports the result. The
     * quantity is sent as decimal text, e.g. 3 becomes "3", and points redemption is always sent
     * as false.
     */
    public GsonRequest<Visit> updateItemQuantity(String barcode, int quantity) {
        Map<String, String> body = new HashMap<>();
        body.put("itemAction", "update");
        body.put("barCode", barcode);
        body.put("quantity", Integer.toString(quantity));
        body.put("redeemWithPoints", "false");

        return updateItem(body, UpdateItemWithQuantity.class, barcode, null);
    }

    /**
     * The weight is sent as Double.toString text, e.g. 1.25 becomes "1.25" and 0.0001 becomes
     * "1.0E-4".
     */
    public GsonRequest<Visit> updateItemWithWeight(String barcode, double weight,
                                                   @Nullable final OnResponseListener.InvalidCSResponseHandler<Visit> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("itemAction", "update");
        body.put("barCode", barcode);
        body.put("weight", Double.toString(weight));
        body.put("redeemWithPoints", "false");

        return updateItem(body, UpdateItemWithWeightEvent.class, barcode, listener);
    }

    /**
     * Same as the three-argument form with no listener; only the weight event reports the result.
     */
    public GsonRequest<Visit> updateItemWithWeight(String barcode, double weight) {
        return updateItemWithWeight(barcode, weight, null);
    }

    /**
     * Unlike the other updates, the body has no quantity or weight; only the redeem flag changes,
     * sent as "true" or "false".
     */
    public GsonRequest<Visit> redeemItemWithPoints(String barcode, boolean isPointsRedemption,
                                                   @Nullable final OnResponseListener.InvalidCSResponseHandler<Visit> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("itemAction", "update");
        body.put("barCode", barcode);
        body.put("redeemWithPoints", Boolean.toString(isPointsRedemption));

        return updateItem(body, RedeemItemWithPointsEvent.class, barcode, listener);
    }

    /**
     * The handler is built only to supply the remove_item status and message arrays. Its
     * onError(int) is empty, so a matched status gets no handling here beyond what updateItem
     * does.
     */
    public GsonRequest<Visit> removeItem(String barcode) {
        Map<String, String> body = new HashMap<>();
        body.put("itemAction", "remove");
        body.put("barCode", barcode);

        return updateItem(body, RemovedItemEvent.class, barcode,
                new OnResponseListener.InvalidCSResponseHandler<Visit>(gsonBuilder.create(),
                        context.getResources().getIntArray(R.array.remove_item_status_errors),
                        context.getResources().getStringArray(R.array.remove_item_messages_errors)) {
                    @Override
                    public void onError(int i) {

                    }
                });
    }

    /**
     * Every item update uses the same PUT to the current visit's v2 URL; the body's itemAction and
     * fields choose the change. eventType chooses which event is posted on success, compared by
     * class identity. A class not listed below posts no event.
     */
    private GsonRequest<Visit> updateItem(Map<String, String> body, final Class eventType, final String barcode,
                                          @Nullable final OnResponseListener.InvalidCSResponseHandler<Visit> listener) {
        final OnResponseListener.InvalidCSResponseHandler<Visit> onResponseListener = new OnResponseListener.InvalidCSResponseHandler<Visit>(listener) {
            @Override
            public void onResponse(Visit response) {
                // Stores the returned id and drops cached reads before the caller or any event
                // observer sees the new Visit.
                updatedVisitListener(null).onResponse(response);

                if (listener != null) {
                    listener.onResponse(response);
                }

                // Event order is fixed: the caller's listener runs first, then the event is
                // posted.
                if (eventType == RemovedItemEvent.class) {
                    eventPost(new RemovedItemEvent(response));
                } else if (eventType == RedeemItemWithPointsEvent.class) {
                    eventPost(new RedeemItemWithPointsEvent(response));
                } else if (eventType == UpdateItemWithQuantity.class) {
                    eventPost(new UpdateItemWithQuantity(response, barcode));
                } else if (eventType == UpdateItemWithWeightEvent.class) {
                    UpdateItemWithWeightEvent updateItemWithWeightEvent = new UpdateItemWithWeightEvent(response, barcode);

                    // The updated item may be missing from the response
                    if (updateItemWithWeightEvent.getUpdateWeighItem() != null) {
                        // Only the weight event carries an item to show again, and only when the
                        // response contains the re-weighed item.
                        ShoppingFragment.showItemOnStartUp(hintsHelper, preferences, updateItemWithWeightEvent.getUpdateWeighItem().getId());
                    }

                    eventPost(updateItemWithWeightEvent);
                }
            }

            @Override
            public void onError(int status) {
                // A status error is passed only to the caller; the stored id and cache are left
                // untouched.
                if (listener != null) {
                    listener.onError(status);
                }
            }

            @Override
            public void onError() {
                updatedVisitListener(null).onError();
                if (listener != null) {
                    listener.onError();
                }
            }
        };
        return network.performNetworkRequest(
                requestBuilderFactory.newRequest(Visit.class)
                        .withBody(body)
                        .withMethod(Request.Method.PUT)
                        .withUrl(baseVisitUrlV2 + "/" + visitId)
                        .withBearerAuthentication(tokenRepository)
                        .withListener(onResponseListener)
                        .build()
        );
    }


    // Callbacks

    private OnResponseListener<Visit> updatedVisitListener(@Nullable final OnResponseListener<Visit> listener) {
        // Shared success path for writes that return a Visit: adopt the returned id, drop both
        // cached reads, then forward to the optional caller listener.
        return new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit response) {
                // Takes the id from the response, so it replaces whatever id the request was sent
                // with.
                visitId = response.getId();
                // The single-visit key is computed after the id update, so it targets the returned
                // visit's URL.
                network.removeCacheKey(buildGetVisitRequest(null).getCacheKey());
                network.removeCacheKey(buildGetMultipleVisitRequest(null).getCacheKey());

                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onError() {
                if(listener != null) {
                    listener.onError();
                }
            }
        };
    }

    private OnResponseListener.InvalidCSResponseHandler<Visit> addItemListener(@Nullable final String barcode,
                                                                               @Nullable final String itemLocationId,
                                                                               @Nullable final OnResponseListener.InvalidCSResponseHandler<Visit> listener) {
        // Same cache refresh as updatedVisitListener. It also builds AddedItemEvent from the
        // barcode or the id passed in, posts it, and only then calls the caller.
        return new OnResponseListener.InvalidCSResponseHandler<Visit>(listener) {
            @Override
            public void onResponse(Visit response) {
                visitId = response.getId();
                network.removeCacheKey(buildGetVisitRequest(null).getCacheKey());
                network.removeCacheKey(buildGetMultipleVisitRequest(null).getCacheKey());

                AddedItemEvent addedItemEvent = new AddedItemEvent(response, barcode, itemLocationId);
                // The added item may be missing from the response
                if (addedItemEvent.getAddedItem() != null) {
                    // The shown-on-start-up hint is recorded only when the event finds the added
                    // item in the response.
                    ShoppingFragment.showItemOnStartUp(hintsHelper, preferences, addedItemEvent.getAddedItem().getId());
                }

                eventPost(addedItemEvent);

                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onError(int status) {
                if (listener != null) {
                    listener.onError(status);
                }
            }

            @Override
            public void onError() {
                if(listener != null) {
                    listener.onError();
                }
            }
        };
    }


    // Network Requests

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public GsonRequest<Visit> buildGetVisitRequest(final OnResponseListener<Visit> listener) {
        // Builds the request without sending it. It is used both to fetch and, with a null
        // listener, only to compute the cache key. The URL, and so the key, depends on visitId at
        // the moment of building.
        return requestBuilderFactory.newRequest(Visit.class)
                .withMethod(Request.Method.GET)
                .withUrl(baseVisitUrlV3 + "/" + visitId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Visit>() {
                    @Override
                    public void onResponse(Visit response) {
                        if(listener != null) {
                            listener.onResponse(response);
                        }

                        // Posted after the listener, so listeners see the Visit before bus
                        // subscribers do.
                        eventPost(new GetVisitEvent(response));
                    }

                    @Override
                    public void onError() {
                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
    }

    /**
     * The URL is fixed, so this cache key does not depend on visitId. A non-null response is taken
     * as the current visit, and its id is stored before the listener runs.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public GsonRequest<Visit> buildGetMultipleVisitRequest(final OnResponseListener<Visit> listener) {
        return requestBuilderFactory.newRequest(Visit.class)
                .withMethod(Request.Method.GET)
                .withUrl(baseVisitUrlV2)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Visit>() {
                    @Override
                    public void onResponse(Visit response) {
                        if (response != null) {
                            visitId = response.getId();
                        }

                        if(listener != null) {
                            listener.onResponse(response);
                        }

                        // Posted for null responses too, so subscribers also learn when no visit
                        // exists.
                        eventPost(new GetVisitEvent(response));
                    }

                    @Override
                    public void onError() {
                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Not cached, unlike the two GET builders. The body is sent as given; getOrCreateVisit passes
     * only storeLocationId.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public GsonRequest<Visit> buildCreateVisitRequest(Map body, @Nullable final OnResponseListener<Visit> listener) {
        return requestBuilderFactory.newRequest(Visit.class)
                .withBody(body)
                .withMethod(Request.Method.POST)
                .withUrl(baseVisitUrlV3+"/create")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Visit>() {
                    @Override
                    public void onResponse(Visit response) {
                        Timber.d("createVisit:onResponse");

                        // reset must run before the id is assigned. It nulls visitId and drops
                        // cached reads still keyed on the old visit's id.
                        reset();
                        visitId = (response == null) ? null : response.getId();
                        // Deal ids are cleared for every successfully created visit, before
                        // CreateVisitEvent and the caller's listener run.
                        shopFetchDBHelper.clearDealIds();

                        eventPost(new CreateVisitEvent(response));

                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        Timber.d("createVisit:onError");

                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build();
    }


    // Reset Repository

    public void reset() {
        // Cache keys are computed from the current visitId, so the cache must be cleared before
        // visitId is nulled, or the old visit's entry would be missed.
        clearCache();

        visitId = null;
    }

    public void clearCache() {
        // Builds throwaway requests only to read their cache keys; nothing is sent.
        network.removeCacheKey(buildGetVisitRequest(null).getCacheKey());
        network.removeCacheKey(buildGetMultipleVisitRequest(null).getCacheKey());
    }


    // Callback Classes

    public abstract static class AddItemListener extends OnResponseListener.InvalidCSResponseHandler<Visit> {

        /**
         * Ties this listener's status handling to the add_item status and message arrays.
         */
        protected AddItemListener(Gson gson, Resources resources) {
            super(gson,
                    resources.getIntArray(R.array.add_item_status_errors),
                    resources.getStringArray(R.array.add_item_messages_errors));
        }

        /**
         * The local duplicate path: the subclass hook runs first, then onCompleted, the same as a
         * server error.
         */
        final void onDuplicateWeighedItemFailure() {
            onDuplicateWeighedItemAttempted();
            onCompleted();
        }

        protected abstract void onDuplicateWeighedItemAttempted();

        /**
         * Called at the end of every outcome defined in this class: success, status error, plain
         * error and duplicate weighed item.
         */
        protected abstract void onCompleted();

        /**
         * Subclasses overriding this must call super, or onCompleted would not run after a
         * successful add.
         */
        @Override
        @CallSuper
        public void onResponse(Visit response) {
            onCompleted();
        }

        // The index refers to the position in the add_item status error arrays
        @Override
        public final void onError(int code) {
            // Example: code 1 posts the not-found dialog. A code outside 0 to 2, such as 3, posts
            // no dialog, but onCompleted still runs.
            if (code == 0) {
                eventPost(new AlertDialogEvent(R.string.shopping_dialog_unexpected_title, R.string.shopping_dialog_unexpected_body, R.string.ok));
            } else if (code == 1) {
                eventPost(new AlertDialogEvent(R.string.shopping_dialog_not_found_title, R.string.shopping_dialog_not_found_message, R.string.ok));
            } else if (code == 2) {
                eventPost(new AlertDialogEvent(R.string.shopping_dialog_invalid_barcode_title, R.string.shopping_dialog_invalid_barcode_message, R.string.ok));
            }

            onCompleted();
        }

        @Override
        @CallSuper
        public void onError() {
            onCompleted();
        }
    }


    // Event Handling

    @Subscribe
    public void onLogOutEvent(LogOutEvent e) {
        // Drops cached reads and the stored id on log-out. EventBus delivers this only while the
        // instance is registered with a bus.
        reset();
    }

}
