/*
 * Orders deals for display: double-wide deals first, then by ascending priority, expiry date,
 * banner and description, each key used only when all earlier keys tie.
 */
package com.lanlevan.fragments.deals;

import com.lanlevan.viewModels.DealViewModel;

import java.util.Comparator;

class DealViewModelComparator implements Comparator<DealViewModel> {
    @Override
    public int compare(DealViewModel d0, DealViewModel d1) {
        int comp;

        if (d0.isDoubleWide() != d1.isDoubleWide()) {
            // Example: d0 double-wide and d1 not gives -1, so d0 sorts earlier.
            comp = d0.isDoubleWide() ? -1 : 1;
        } else {
            comp = d0.getPriority().compareTo(d1.getPriority());
            if (comp == 0) {
                comp = d0.getExpireDate().compareTo(d1.getExpireDate());
                if (comp == 0) {
                    comp = d0.getBanner().compareTo(d1.getBanner());
                    if (comp == 0) {
                        comp = d0.getDescription().compareTo(d1.getDescription());
                    }
                }
            }
        }

        return comp;
    }
}
