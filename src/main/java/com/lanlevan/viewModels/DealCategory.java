/*
 * Serializable group of deal view models under a category name, with an expanded flag that the UI
 * can change after construction.
 */
package com.lanlevan.viewModels;

import java.io.Serializable;
import java.util.List;

public class DealCategory implements Serializable {
    private static final long serialVersionUID = 6658264279768255573L;

    private final String categoryName;

    /**
     * The initializer is always overwritten by the constructor argument.
     */
    private boolean isExpanded = true;

    private final List<DealViewModel> deals;

    public DealCategory(String categoryName, boolean isExpanded, List<DealViewModel> deals) {
        this.categoryName = categoryName;
        this.isExpanded = isExpanded;
        this.deals = deals;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Counts the held list directly, so it reflects any changes made to the list returned by
     * getDeals.
     */
    public int getNumItemsInCategory() {
        return deals.size();
    }

    public List<DealViewModel> getDeals() {
        return deals;
    }
}
