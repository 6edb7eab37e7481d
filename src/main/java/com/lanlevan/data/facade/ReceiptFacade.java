/*
 * Combines receipts with store data through callback listeners. getCompletedReceipts fetches the
 * current user's shallow receipts, looks up all their stores in one batch, and pairs each receipt
 * with its store as a view model. getCompleteReceipt sends the receipt and store requests together
 * and joins them in a small holder once both have answered. The listener may be null, in which
 * case results and errors are dropped.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.CompleteReceipt;
import com.lanlevan.models.Receipt;
import com.lanlevan.models.ShallowReceipt;
import com.lanlevan.models.Store;
import com.lanlevan.viewModels.ReceiptShallowViewModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ReceiptFacade {

    private final ReceiptRepository receiptRepository;
    private final UserRepository userRepository;
    private final StoreRepository storeRepository;

    @Inject
    public ReceiptFacade(ReceiptRepository receiptRepository,
                         UserRepository userRepository,
                         StoreRepository storeRepository) {
        this.receiptRepository = receiptRepository;
        this.userRepository = userRepository;
        this.storeRepository = storeRepository;
    }

    public void getCompletedReceipts(final String tag, final OnResponseListener<Set<ReceiptShallowViewModel>> listener) {
        // The tag is set on the shallow receipt request by the trailing setTag call, and it is
        // also passed to getStoresById for the store lookup.
        receiptRepository
                .getShallowReceipts(userRepository.getUserId(), new OnResponseListener<ShallowReceipt[]>(){
                    @Override
                    public void onResponse(final ShallowReceipt[] receiptResponse) {
                        // A set, so receipts from the same store location produce a single id in
                        // the lookup.
                        Set<String> storeIds = new HashSet<>();
                        for (ShallowReceipt receipt : receiptResponse) {
                            storeIds.add(receipt.getStoreLocationId());
                        }

                        // With no receipts there is nothing to look up, so an empty result is sent
                        // without calling StoreRepository.
                        if (storeIds.size() == 0) {
                            if (listener != null) listener.onResponse(new HashSet<ReceiptShallowViewModel>());
                        } else {
                            storeRepository.getStoresById(tag, storeIds, new OnResponseListener<Map<String, Store>>() {
                                @Override
                                public void onResponse(Map<String, Store> storeResponse) {
                                    if (listener != null) {
                                        Set<ReceiptShallowViewModel> response = new HashSet<>();
                                        for (ShallowReceipt receipt : receiptResponse) {
                                            // A receipt whose store id is missing from the
                                            // returned map gets a null store. The result is a
                                            // HashSet, so receipt order is not kept.
                                            response.add(new ReceiptShallowViewModel(receipt, storeResponse.get(receipt.getStoreLocationId())));
                                        }
                                        listener.onResponse(response);
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (listener != null) listener.onError();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) listener.onError();
                    }
                }).setTag(tag);
    }

    public void getCompleteReceipt(String receiptId, final String storeId, final OnResponseListener<CompleteReceipt> listener, String tag) {
        // Shared by both callbacks below. Whichever response arrives second finds the other field
        // set and emits the combined CompleteReceipt, so the two requests may finish in either
        // order.
        final CompleteReceiptHolder holder = new CompleteReceiptHolder();

        receiptRepository.getReceipt(receiptId, new OnResponseListener<Receipt>() {
            @Override
            public void onResponse(Receipt response) {
                holder.receipt = response;
                // If the store has not arrived yet nothing is sent here, and the store callback
                // emits instead.
                if (holder.store != null) {
                    if (listener != null) listener.onResponse(new CompleteReceipt(holder.receipt, holder.store));
                }
            }

            @Override
            public void onError() {
                // Each failing request reports onError by itself, so if both requests fail the
                // listener gets onError twice.
                if (listener != null) listener.onError();
            }
        }).setTag(tag);

        storeRepository.getStore(storeId, new OnResponseListener<Store>() {
            @Override
            public void onResponse(Store response) {
                holder.store = response;
                if (holder.receipt != null) {
                    if (listener != null) listener.onResponse(new CompleteReceipt(holder.receipt, holder.store));
                }
            }

            @Override
            public void onError() {
                if (listener != null) listener.onError();
            }
        }).setTag(tag);
    }

    /**
     * A mutable pair filled by the two callbacks of a single getCompleteReceipt call; a null field
     * means that response has not arrived yet.
     */
    private static class CompleteReceiptHolder {
        Receipt receipt;
        Store store;
    }
}
