/*
 * Presents a store for a selectable store list, reading name, logo, address parts and distance
 * from the store and choosing a distance label and format by size.
 */
package com.lanlevan.viewModels;

import android.support.annotation.StringRes;

import com.lanlevan.R;
import com.lanlevan.models.Store;

public class StoreViewModel {

    private boolean selected;
    private final Store store;

    public StoreViewModel(Store store) {
        this.store = store;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Store getStore() {
        return store;
    }

    public String getImagePath() {
        return store.getLogo();
    }

    public String getName() {
        return store.getName();
    }

    public String getAddress() {
        // Only the first address line is shown; an empty address array throws.
        return store.getLocationResponse().getAddress()[0];
    }

    public String getCity() {
        return store.getLocationResponse().getCity();
    }

    public String getZip() {
        return store.getLocationResponse().getZipCode();
    }

    public String getState() {
        return store.getLocationResponse().getState();
    }

    public String getId() {
        return store.getId();
    }

    public double getDistance() {
        return store.getDistance();
    }

    public double getDistanceLabel() {
        // From 5 upward the distance is truncated, not rounded: 7.8 gives 7.0, which matches the
        // no-decimal format chosen below.
        return getDistance() < 5.0 ? getDistance() : (int) getDistance();
    }

    @StringRes
    public int getDistanceStringFormat() {
        // Precision falls as distance grows: 0.46 uses two decimals, 3.2 one, 12.9 none.
        return getDistance() < 1.0 ? R.string.distance_with_two_decimal :
               getDistance() < 5.0 ? R.string.distance_with_one_decimal : R.string.distance_without_decimal;
    }

}
