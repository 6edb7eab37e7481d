/*
 * Wraps the shopping-list REST endpoints in RxJava Observables and copies each successful result
 * into the local database through ShopFetchDBHelper. Every public method follows the same path.
 * Observable.create defers the work until subscription. A GsonRequest is then built with the verb,
 * the relative URL, an optional body and bearer authentication from TokenRepository, and Network
 * performs it. The response listener first writes to the database, then emits a single Response
 * value: a success carrying the payload, or an error with none. Failures arrive as error Response
 * items through onNext, so subscribers inspect the Response instead of relying on the stream's
 * onError.
 */
package com.lanlevan.data;

import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.ShoppingList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

public class ShoppingListRepo {
    /**
     * Relative collection path. Listing, creation and update use it as is, while deletion appends
     * the list id to it.
     */
    private static final String baseURI = "api/shoppingList";
    private static final String itemURI = "api/shoppingList/items";

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestFactory;
    @NonNull
    final ShopFetchDBHelper shopFetchDBHelper;

    /**
     * The refreshRepo argument is the TokenRepository that supplies the bearer token for every
     * request this class builds.
     */
    public ShoppingListRepo(@NonNull Network network,
                            @NonNull TokenRepository refreshRepo,
                            @NonNull GsonRequestBuilderFactory requestFactory,
                            @NonNull ShopFetchDBHelper shopFetchDBHelper) {
        this.network = network;
        this.tokenRepository = refreshRepo;
        this.requestFactory = requestFactory;
        this.shopFetchDBHelper = shopFetchDBHelper;
    }

    /**
     * Retrieves existing shoppingLists associated with the user.
     *
     * @return observable with a list of shopping list objects.
     */
    public Observable<Response<List<ShoppingList>>> getShoppingListsObservable() {
        // The request is issued inside Observable.create, so nothing is sent until someone
        // subscribes. Each new subscriber triggers its own GET and its own database insert.
        return Observable.create((ObservableEmitter<Response<List<ShoppingList>>> emitter) -> {
                    network.performNetworkRequest(
                            requestFactory.<ShoppingList[]>newRequest(ShoppingList[].class)
                                    .withMethod(Request.Method.GET)
                                    .withUrl(baseURI)
                                    .withBearerAuthentication(tokenRepository)
                                    .withListener(new OnResponseListener<ShoppingList[]>() {
                                        @Override
                                        public void onResponse(ShoppingList[] shoppingLists) {
                                            // Arrays.asList wraps the array in a fixed-size list,
                                            // and that same list goes to both the database helper
                                            // and the subscriber; adding or removing elements on
                                            // it throws UnsupportedOperationException.
                                            List<ShoppingList> listOfShoppingLists = Arrays.asList(shoppingLists);
                                            // The database write happens before the disposal
                                            // check, so the local copy is refreshed even when the
                                            // subscriber has already gone away.
                                            shopFetchDBHelper.insertShoppingLists(listOfShoppingLists);
                                            // Emission is skipped once the emitter is disposed, so
                                            // a network callback that arrives late does not push
                                            // into a finished stream.
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.success(listOfShoppingLists));
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (!emitter.isDisposed()) {
                                                // A network failure becomes an error Response
                                                // emitted as a normal item rather than an Rx error.
                                                emitter.onNext(Response.ResponseFactory.error());
                                            }
                                        }
                                    })
                                    .build());
                }
        );
    }

    /**
     * Creates a new shopping list on the backend.
     *
     * @param shoppingList shopping list to create.
     * @return observable with a newly created shopping list.
     */
    public Observable<Response<ShoppingList>> createShoppingList(ShoppingList shoppingList) {
        // POSTs the given list as the body. The copy the server returns, not the argument, is what
        // gets stored and emitted, so fields filled in by the server reach the database.
        return Observable.create((ObservableEmitter<Response<ShoppingList>> emitter) -> {
                    network.performNetworkRequest(
                            requestFactory.newRequest(ShoppingList.class)
                                    .withMethod(Request.Method.POST)
                                    .withUrl(baseURI)
                                    .withBody(shoppingList)
                                    .withBearerAuthentication(tokenRepository)
                                    .withListener(new OnResponseListener<ShoppingList>() {
                                        @Override
                                        public void onResponse(ShoppingList savedShoppingList) {
                                            shopFetchDBHelper.insertShoppingList(savedShoppingList);
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.success(savedShoppingList));
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.error());
                                            }
                                        }
                                    })
                                    .build());
                }
        );
    }

    /**
     * Updates a shopping list object on the backend.
     *
     * @param shoppingList shopping list object to update.
     * @return observable with the updated shopping list.
     */
    public Observable<Response<ShoppingList>> updateShoppingList(ShoppingList shoppingList) {
        // Uses PUT on the collection path itself with no id in the URL, so the list is identified
        // only by the body.
        return Observable.create((ObservableEmitter<Response<ShoppingList>> emitter) -> {
                    network.performNetworkRequest(
                            requestFactory.newRequest(ShoppingList.class)
                                    .withMethod(Request.Method.PUT)
                                    .withUrl(baseURI)
                                    .withBody(shoppingList)
                                    .withBearerAuthentication(tokenRepository)
                                    .withListener(new OnResponseListener<ShoppingList>() {
                                        @Override
                                        public void onResponse(ShoppingList savedShoppingList) {
                                            // Stores the server's saved list with the same
                                            // insertShoppingList call used after creation.
                                            shopFetchDBHelper.insertShoppingList(savedShoppingList);
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.success(savedShoppingList));
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.error());
                                            }
                                        }
                                    })
                                    .build());
                }
        );
    }

    /**
     * Deletes a shopping list object on the backend.
     *
     * @param listId the id of the list to delete.
     */
    public Observable<Response<Void>> deleteShoppingList(String listId) {
        return Observable.create((ObservableEmitter<Response<Void>> emitter) -> {
                    network.performNetworkRequest(
                            requestFactory.newRequest(Void.class)
                                    .withMethod(Request.Method.DELETE)
                                    .withUrl(baseURI + "/" + listId)
                                    .withBearerAuthentication(tokenRepository)
                                    .withListener(new OnResponseListener<Void>() {
                                        @Override
                                        public void onResponse(Void aVoid) {
                                            // The local row is removed only after the server
                                            // confirms the delete; on error the database is left
                                            // as it was.
                                            shopFetchDBHelper.deleteShoppingList(listId);
                                            if (!emitter.isDisposed()) {
                                                // A Void response has no payload, so success is
                                                // signalled with a null body.
                                                emitter.onNext(Response.ResponseFactory.success(null));
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(Response.ResponseFactory.error());
                                            }
                                        }
                                    })
                                    .build());
                }
        );
    }
}
