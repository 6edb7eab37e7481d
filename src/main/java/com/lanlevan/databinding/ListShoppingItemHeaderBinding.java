/*
 * Drives the shopping-list header's visibility from one boolean. When single-list mode is on, the
 * subtitle, divider and clear button show and the title hides; when it is off, the reverse holds.
 * setIsSingleListEnabled stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock and applies the four
 * visibilities together. The static inflate and bind methods create instances, and bind accepts
 * only a view tagged for this layout.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lanlevan.BR;

public class ListShoppingItemHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No view is found by resource id; all five come from their tags.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final android.widget.TextView headerTitle;
    @NonNull
    private final android.widget.TextView headerSubtitle;
    @NonNull
    private final android.view.View headerDivider;
    @NonNull
    public final android.widget.TextView shoppingListHeaderClear;
    // variables
    @Nullable
    private boolean mIsSingleListEnabled;
    // status bit flags
    private long mDirtyFlags = -1;
    public ListShoppingItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are: 0 the header layout, 1 the title, 2 the subtitle, 3 the clear
        // button, 4 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag used for the lookup is cleared once its view has been found.
        this.headerLayout.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[1];
        this.headerTitle.setTag(null);
        this.headerSubtitle = (android.widget.TextView) bindings[2];
        this.headerSubtitle.setTag(null);
        this.headerDivider = (android.view.View) bindings[4];
        this.headerDivider.setTag(null);
        this.shoppingListHeaderClear = (android.widget.TextView) bindings[3];
        this.shoppingListHeaderClear.setTag(null);
        setRootTag(root);
        // Marks all views dirty, so the first pass sets every visibility even if the flag is never
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass and lies inside the 0x3 mask checked in
                // executeBindings.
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
        // Only the isSingleListEnabled id is accepted; for any other id the method returns false
        // and changes nothing.
        if (BR.isSingleListEnabled == variableId) {
            setIsSingleListEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSingleListEnabled(boolean IsSingleListEnabled) {
        this.mIsSingleListEnabled = IsSingleListEnabled;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x3 mask, so any change to the flag reapplies all four
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSingleListEnabled);
        super.requestRebind();
    }
    public boolean getIsSingleListEnabled() {
        return mIsSingleListEnabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; the header changes only through
        // setIsSingleListEnabled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean isSingleListEnabled = mIsSingleListEnabled;
        int isSingleListEnabledViewGONEViewVISIBLE = 0;
        int isSingleListEnabledViewVISIBLEViewGONE = 0;

        // Example: with the flag true, the first value is GONE and the second VISIBLE, so the
        // title hides and the other three show; with false both values flip. The field starts
        // false, so a header that is never given a value lays out in multi-list form.
        if ((dirtyFlags & 0x3L) != 0) {
            isSingleListEnabledViewGONEViewVISIBLE = isSingleListEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
            isSingleListEnabledViewVISIBLEViewGONE = isSingleListEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Both checks use the same mask, so the values computed above are applied together with no
        // stale mix.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerDivider.setVisibility(isSingleListEnabledViewVISIBLEViewGONE);
            this.headerSubtitle.setVisibility(isSingleListEnabledViewVISIBLEViewGONE);
            this.headerTitle.setVisibility(isSingleListEnabledViewGONEViewVISIBLE);
            this.shoppingListHeaderClear.setVisibility(isSingleListEnabledViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSingleListEnabled
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ListShoppingItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which adds the view to root when attachToRoot is
        // true.
        return (ListShoppingItemHeaderBinding)DataBindingUtil.<ListShoppingItemHeaderBinding>inflate(inflater, com.lanlevan.R.layout.list_shopping_item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListShoppingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check in bind applies.
        return bind(inflater.inflate(com.lanlevan.R.layout.list_shopping_item_header, null, false), bindingComponent);
    }
    @NonNull
    public static ListShoppingItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException that shows the tag
        // it found.
        if (!"layout/list_shopping_item_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListShoppingItemHeaderBinding(bindingComponent, view);
    }
}
