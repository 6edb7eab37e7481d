/*
 * Shows one DealCategory as a header row in the list_item_deal_category layout: the category name,
 * its item count as text, and an expanded or collapsed icon chosen from the category's expanded
 * state. setDealCategory stores the category, marks bit 0x1 and requests a rebind. executeBindings
 * later reads all three properties in one pass and writes all three views together. No fields are
 * observed, so flipping a category's expanded state does nothing on screen until setDealCategory
 * is called again or the binding is invalidated.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.DealCategory;

/**
 * Binds a deal category header row: its name, how many deals it holds, and an arrow that shows
 * whether it is expanded. Dirty bits: 0x1 dealCategory, 0x2 full invalidation.
 */
public class ListItemDealCategoryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id here; all four are reached through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private DealCategory mDealCategory;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemDealCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the RelativeLayout root at 0 and the name, count and arrow views
        // at 1 to 3. Each view's tag is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which the 0x3 mask accepts, so the first pass fills every view
        // even before a category is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dealCategory == variableId) {
            // Ids other than BR.dealCategory return false; a value of another type throws
            // ClassCastException at the cast.
            setDealCategory((DealCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDealCategory(@Nullable DealCategory DealCategory) {
        this.mDealCategory = DealCategory;
        synchronized(this) {
            // Passing a different category or the same instance again both mark 0x1, so calling
            // this after changing the category is how the row gets refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dealCategory);
        super.requestRebind();
    }
    @Nullable
    public DealCategory getDealCategory() {
        return mDealCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one synchronized block means a setDealCategory call
            // during this pass is not lost: its bit survives for the pass that its own
            // requestRebind schedules.
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that all the reads below use the same category
        // object.
        DealCategory dealCategory = mDealCategory;
        java.lang.String dealCategoryCategoryName = null;
        int dealCategoryNumItemsInCategory = 0;
        java.lang.String stringValueOfDealCategoryNumItemsInCategory = null;
        boolean dealCategoryExpanded = false;
        android.graphics.drawable.Drawable dealCategoryExpandedMboundView3Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category skips the reads, so the defaults apply: the name is null, the
                // count is 0 and shown as "0", and expanded is false, which selects the collapsed
                // icon.
                if (dealCategory != null) {
                    // read dealCategory.categoryName
                    dealCategoryCategoryName = dealCategory.getCategoryName();
                    // read dealCategory.numItemsInCategory
                    dealCategoryNumItemsInCategory = dealCategory.getNumItemsInCategory();
                    // read dealCategory.expanded
                    dealCategoryExpanded = dealCategory.isExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dealCategoryExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read String.valueOf(dealCategory.numItemsInCategory)
                stringValueOfDealCategoryNumItemsInCategory = java.lang.String.valueOf(dealCategoryNumItemsInCategory);
                // read dealCategory.expanded ? @drawable/ic_deal_category_expanded : @drawable/ic_deal_category_collapsed
                dealCategoryExpandedMboundView3Drawable = ((dealCategoryExpanded) ? (getDrawableFromResource(mboundView3, R.drawable.ic_deal_category_expanded)) : (getDrawableFromResource(mboundView3, R.drawable.ic_deal_category_collapsed)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dealCategoryCategoryName);
            // The count is converted with String.valueOf, so 12 becomes "12", a bare number with
            // no label text added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDealCategoryNumItemsInCategory);
            // The drawable is loaded from resources on every pass that has bit 0x1 or 0x2 set.
            // Expanded true picks ic_deal_category_expanded and false picks
            // ic_deal_category_collapsed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dealCategoryExpandedMboundView3Drawable);
        }
    }
    @NonNull
    public static ListItemDealCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDealCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemDealCategoryBinding>inflate(inflater, R.layout.list_item_deal_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDealCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDealCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_deal_category, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemDealCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDealCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag when the view is not an unbound root of
        // this layout. The constructor sets the root's tag to null, so a second bind on the same
        // view fails.
        if (!"layout/list_item_deal_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDealCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dealCategory
        flag 1 (0x2L): null
        flag 2 (0x4L): dealCategory.expanded ? @drawable/ic_deal_category_expanded : @drawable/ic_deal_category_collapsed
        flag 3 (0x8L): dealCategory.expanded ? @drawable/ic_deal_category_expanded : @drawable/ic_deal_category_collapsed
    flag mapping end*/
}
