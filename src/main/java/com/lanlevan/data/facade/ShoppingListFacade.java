/*
 * Wraps ShoppingListRepo. In single list mode it ensures that a successful getShoppingLists result
 * holds at least one list, creating a default list when the store has none. Create and update pass
 * straight to the repository, and delete is refused in single list mode. DealFacade relies on that
 * non-empty result when it reads the first list.
 */
package com.lanlevan.data.facade;

import android.support.annotation.NonNull;

import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.models.ShoppingList;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShoppingListFacade {

    @NonNull
    private final ShoppingListRepo shoppingListRepo;
    /**
     * Changes both the empty-list handling in getShoppingLists and whether deleteShoppingList is
     * allowed.
     */
    private final boolean isSingleListEnabled;

    @Inject
    public ShoppingListFacade(ShoppingListRepo shoppingListRepo, boolean isSingleListEnabled) {
        this.shoppingListRepo = shoppingListRepo;
        this.isSingleListEnabled = isSingleListEnabled;
    }

    public Single<Response<List<ShoppingList>>> getShoppingLists() {
        final SingleSubject<Response<List<ShoppingList>>> publisher = SingleSubject.create();

        // A SingleSubject keeps only its first onSuccess, so if this observable emits more than
        // once, later emissions never reach subscribers.
        shoppingListRepo.getShoppingListsObservable().subscribe(new Consumer<Response<List<ShoppingList>>>() {
            @Override
            public void accept(@NonNull Response<List<ShoppingList>> listResponse) throws Exception {
                if (!listResponse.isSuccessful()) {
                    publisher.onSuccess(listResponse);
                } else {
                    if (!isSingleListEnabled) {
                        publisher.onSuccess(listResponse);
                    } else {
                        // Copies the lists into a new ArrayList, which is published in a fresh
                        // success response.
                        List<ShoppingList> shoppingLists = new ArrayList<>();
                        for (ShoppingList shoppingList : listResponse.getResponse()) {
                            shoppingLists.add(shoppingList);
                        }

                        if (!shoppingLists.isEmpty()) {
                            publisher.onSuccess(Response.ResponseFactory.success(shoppingLists));
                        } else {
                            // If no shopping lists exist, create one and publish it
                            shoppingListRepo.createShoppingList(new ShoppingList(null, "fetch", new Date(), new ArrayList<ShoppingList.Item>())).subscribe(new Consumer<Response<ShoppingList>>() {
                                @Override
                                public void accept(Response<ShoppingList> listResponse) throws Exception {
                                    if (!listResponse.isSuccessful()) {
                                        // A failed create becomes a generic error, so in this mode
                                        // a successful response never holds an empty list.
                                        publisher.onSuccess(Response.ResponseFactory.<List<ShoppingList>>error());
                                        return;
                                    }
                                    List<ShoppingList> list = new ArrayList<>();
                                    list.add(listResponse.getResponse());
                                    publisher.onSuccess(Response.ResponseFactory.success(list));
                                }
                            });
                        }
                    }
                }
            }
        });

        return publisher;
    }

    public Observable<Response<ShoppingList>> createShoppingList(ShoppingList shoppingList) {
        return shoppingListRepo.createShoppingList(shoppingList);
    }

    public Observable<Response<ShoppingList>> updateShoppingList(ShoppingList shoppingList) {
        return shoppingListRepo.updateShoppingList(shoppingList);
    }

    public Observable<Response<Void>> deleteShoppingList(String listId) {
        // Checked before the repository call, so in single list mode nothing is sent and the
        // caller gets an IllegalAccessError thrown synchronously.
        if (isSingleListEnabled) throw new IllegalAccessError("Cannot delete a shopping list when one is in single list mode");
        return shoppingListRepo.deleteShoppingList(listId);
    }
}
