/*
 * Wraps an item model to carry a competing deal's logo and text, exposed through
 * BlueBarCompetitorVM, while each item accessor falls through to the wrapped model.
 */
package com.lanlevan.viewModels.item;

import com.lanlevan.fetchlib.viewmodel.BlueBarCompetitorVM;

public class TriggeredDealItemViewModel extends AbstractItemViewModel implements BlueBarCompetitorVM {

    private final String competingLogo;
    /**
     * The factory builds this from the deal's banner and description joined by a space.
     */
    private final String competingText;

    public TriggeredDealItemViewModel(final ItemViewModel itemViewModel, final boolean isShopwellEnabled, final String competingLogo, final String competingText) {
        super(itemViewModel, isShopwellEnabled);
        this.competingLogo = competingLogo;
        this.competingText = competingText;
    }

    @Override
    public String getCompetingLogo() {
        return competingLogo;
    }

    @Override
    public String getCompetingText() {
        return competingText;
    }
}
