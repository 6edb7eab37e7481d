/*
 * Deal tab listing every host deal except those of type INMAR, with sorting, filtering, taps and
 * impressions handled by the base fragment.
 */
package com.lanlevan.fragments.deals;

import com.lanlevan.models.PriceAdjustment;

public class FetchDealsFragment extends AbstractDealFragment implements DealTileAdapter.Listener{
    @Override
    boolean isDealApplicable(PriceAdjustment deal) {
        return deal.getType() != PriceAdjustment.Type.INMAR;
    }

    public static FetchDealsFragment newInstance() {
        return new FetchDealsFragment();
    }
}
