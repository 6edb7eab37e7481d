/*
 * Narrows the shared deal list to price adjustments of type INMAR, which SaveFragment shows as its
 * second tab.
 */
package com.lanlevan.fragments.deals;

import com.lanlevan.models.PriceAdjustment;

public class InmarDealsFragment extends AbstractDealFragment {

    @Override
    boolean isDealApplicable(PriceAdjustment deal) {
        return deal.getType() == PriceAdjustment.Type.INMAR;
    }

    public static InmarDealsFragment newInstance() {
        return new InmarDealsFragment();
    }

}
