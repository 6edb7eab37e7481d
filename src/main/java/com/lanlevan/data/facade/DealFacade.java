/*
 * Loads a store's deals and clips them, in one of two modes set by the injected
 * isSingleListEnabled flag. In single list mode, getDeals first reads the shopping list through
 * ShoppingListFacade and flags deals whose description matches item labels, and clipDeal adds the
 * deal to that list through updateShoppingList. Otherwise both methods go straight to
 * DealRepository. Each method returns a SingleSubject that is completed later from nested
 * subscribe callbacks, so the caller gets it before any request has answered.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.DealRepository;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.ShoppingList;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DealFacade {

    private final ShoppingListFacade shoppingListFacade;
    private final DealRepository dealRepository;
    /**
     * Fixed at construction; for every call it decides whether deals are tied to the single
     * shopping list or clipped through the repository.
     */
    private final boolean isSingleListEnabled;

    @Inject
    public DealFacade(ShoppingListFacade shoppingListFacade,
                      DealRepository dealRepository,
                      boolean isSingleListEnabled) {
        this.shoppingListFacade = shoppingListFacade;
        this.dealRepository = dealRepository;
        this.isSingleListEnabled = isSingleListEnabled;
    }

    /**
     * Get all priceAdjustments associated with a particular storeId.
     * In single list mode, each shopping list item marks at most one deal with a matching
     * description as <code> isSavedToList </code>.
     */
    public Single<Response<PriceAdjustment[]>> getDeals(final String storeId) {

        // Returned to the caller right away and completed later from whichever callback below
        // finishes the chosen path.
        final SingleSubject<Response<PriceAdjustment[]>> publisher = SingleSubject.create();

        if (isSingleListEnabled) {
            this.shoppingListFacade.getShoppingLists().subscribe(new Consumer<Response<List<ShoppingList>>>() {
                @Override
                public void accept(@NonNull Response<List<ShoppingList>> shoppingListResponse) throws Exception {
                    // Maps each item label to how many list items carry it. If the list request
                    // fails, the map stays empty and deals are still fetched below, just with none
                    // marked.
                    final Map<String, Integer> histogram = new HashMap<>();
                    if (shoppingListResponse.isSuccessful()) {
                        // Count items per label. Since we're limiting shopping lists to 1, we can only get the first.
                        for (ShoppingList.Item item : shoppingListResponse.getResponse().get(0).getItems()) {
                            // get(0) relies on getShoppingLists giving a non-empty list on success
                            // in single list mode, which it ensures by creating a list when none
                            // exist. Example: labels milk, milk, eggs give {milk=2, eggs=1}.
                            Integer count = histogram.get(item.getLabel());
                            if (count == null) {
                                count = 1;
                            } else {
                                count++;
                            }
                            histogram.put(item.getLabel(), count);
                        }
                    }

                    // Get all deals and compare to shopping list
                    dealRepository.getDeals(storeId).subscribe(new Consumer<Response<PriceAdjustment[]>>() {
                        @Override
                        public void accept(@NonNull Response<PriceAdjustment[]> priceAdjustmentResponse) throws Exception {
                            // A failed deal response is passed through unchanged.
                            if (!priceAdjustmentResponse.isSuccessful()) {
                                publisher.onSuccess(priceAdjustmentResponse);
                            } else {
                                // Mark each deal that still has an unmatched list item with the same description.
                                for (PriceAdjustment pa : priceAdjustmentResponse.getResponse()) {

                                    String description = pa.getDescription();
                                    // A deal without a description can never match a label, so it
                                    // is skipped.
                                    if (description == null) continue;

                                    Integer count = histogram.get(description);
                                    // Each match uses up one count, so with {milk=2} three milk
                                    // deals mark only the first two in array order; the count left
                                    // at 0 blocks further matches.
                                    if (count != null && count > 0) {
                                        pa.setSavedToList(true);
                                        histogram.put(description, count - 1);
                                    }
                                }
                                // The deal objects inside the response were changed in place
                                // above, and that same response is published.
                                publisher.onSuccess(priceAdjustmentResponse);
                            }
                        }
                    });
                }
            });
        } else {
            // Outside single list mode, the repository response, success or failure, is forwarded
            // untouched and no deal is marked here.
            dealRepository.getDeals(storeId).subscribe(new Consumer<Response<PriceAdjustment[]>>() {
                @Override
                public void accept(@NonNull Response<PriceAdjustment[]> priceAdjustmentResponse) throws Exception {
                    publisher.onSuccess(priceAdjustmentResponse);
                }
            });
        }

        return publisher;
    }

    /**
     * Clips a deal or sends it to the shopping list, depending on mode.
     */
    public Single<Response<Void>> clipDeal(String priceAdjustmentId, final String priceAdjustmentDescription, String storeId, final boolean isSavedToList, final boolean isClipped) {

        final SingleSubject<Response<Void>> publisher = SingleSubject.create();

        // Exit early when the deal is already on the shopping list (single list mode)
        // or already clipped (otherwise); the returned publisher never emits in that case.
        final boolean isAttemptingToDeleteOnShoppingList =
                isSingleListEnabled
                && isSavedToList;

        final boolean isAttemptingToClipAgain =
                !isSingleListEnabled
                && isClipped;

        final boolean shouldExitEarly = isAttemptingToDeleteOnShoppingList || isAttemptingToClipAgain;

        if (shouldExitEarly) {
            return publisher;
        }

        // Single list mode never calls DealRepository.clipDeal; priceAdjustmentId and storeId go
        // unused, and the deal becomes a list item instead.
        if (isSingleListEnabled) {
            this.shoppingListFacade.getShoppingLists().subscribe(new Consumer<Response<List<ShoppingList>>>() {
                @Override
                public void accept(@NonNull Response<List<ShoppingList>> listResponse) throws Exception {
                    if (!listResponse.isSuccessful()) {
                        // A failed list fetch is turned into a generic error response rather than
                        // forwarding the original one.
                        publisher.onSuccess(Response.ResponseFactory.error());
                    } else {
                        // Uses the same non-empty guarantee from getShoppingLists as getDeals
                        // does.
                        ShoppingList shoppingList = listResponse.getResponse().get(0);
                        // New item gets a priority below every existing item
                        int priority = Integer.MAX_VALUE;
                        for (ShoppingList.Item item : shoppingList.getItems()) {
                            int itemPriority = item.getPriority();
                            // Keeps priority one below the lowest value seen. For priorities 5, 3,
                            // 7 it becomes 4, then 2, then stays 2, so the new item gets 2. An
                            // empty list leaves Integer.MAX_VALUE.
                            if (itemPriority <= priority) {
                                priority = itemPriority - 1;
                            }
                        }
                        // Built from the deal description, the computed priority and INCOMPLETE
                        // status.
                        ShoppingList.Item item = new ShoppingList.Item(
                                null,
                                priceAdjustmentDescription,
                                1,
                                priority,
                                ShoppingList.ItemStatus.INCOMPLETE
                        );

                        // Inserted at the front of the fetched list's own item collection, and the
                        // whole list is then written back. The local list object stays changed
                        // even if that update fails.
                        shoppingList.getItems().add(0, item);

                        shoppingListFacade.updateShoppingList(shoppingList).subscribe(new Consumer<Response<ShoppingList>>() {
                            @Override
                            public void accept(@NonNull Response<ShoppingList> shoppingListResponse) throws Exception {
                                if (!shoppingListResponse.isSuccessful()) {
                                    publisher.onSuccess(Response.ResponseFactory.error());
                                } else {
                                    // Success carries no payload; callers learn only whether the
                                    // add worked.
                                    publisher.onSuccess(Response.ResponseFactory.success(null));
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // The repository's clip result is reduced to success or a generic error, and the
            // returned PriceAdjustment is dropped.
            dealRepository.clipDeal(priceAdjustmentId, storeId).subscribe(new Consumer<Response<PriceAdjustment>>() {
                @Override
                public void accept(@NonNull Response<PriceAdjustment> priceAdjustmentResponse) throws Exception {
                    if (!priceAdjustmentResponse.isSuccessful()) {
                        publisher.onSuccess(Response.ResponseFactory.error());
                    } else {
                        publisher.onSuccess(Response.ResponseFactory.success(null));
                    }
                }
            });
        }

        return publisher;
    }
}
