/*
 * Binds one shopping-list row to a ShoppingListViewModel, showing its title and item count and
 * switching the row between a normal mode and an edit mode. In normal mode the arrow and count are
 * visible. In edit mode they hide, and the spacer, edit and delete icons show. setVm stores the
 * model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings reads the title, count
 * and edit flag from the model once per pass. The static inflate and bind methods create
 * instances, and bind rejects views not tagged for this layout.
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
import com.lanlevan.R;

public class ListShoppingListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the details container is located by resource id, into slot 7 of the eight-slot
        // array; the rest are found through their tags.
        viewsWithIds.put(R.id.shopping_list_details, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView shoppingListTitle;
    @NonNull
    private final android.widget.Space shoppingListSpacer;
    @NonNull
    public final android.view.View shoppingListArrow;
    @NonNull
    public final android.widget.ImageView shoppingListDelete;
    @NonNull
    public final android.widget.LinearLayout shoppingListDetails;
    @NonNull
    public final android.widget.ImageView shoppingListEdit;
    @NonNull
    public final android.widget.RelativeLayout shoppingListMain;
    @NonNull
    public final android.widget.TextView shoppingListSize;
    // variables
    @Nullable
    private com.lanlevan.viewModels.shoppingList.ShoppingListViewModel mVm;
    // status bit flags
    private long mDirtyFlags = -1;
    public ListShoppingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The eight slots are: 0 main layout, 1 title, 2 size, 3 arrow, 4 edit, 5 spacer, 6
        // delete, 7 details, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.shoppingListTitle = (android.widget.TextView) bindings[1];
        this.shoppingListTitle.setTag(null);
        this.shoppingListSpacer = (android.widget.Space) bindings[5];
        this.shoppingListSpacer.setTag(null);
        this.shoppingListArrow = (android.view.View) bindings[3];
        this.shoppingListArrow.setTag(null);
        this.shoppingListDelete = (android.widget.ImageView) bindings[6];
        this.shoppingListDelete.setTag(null);
        // The details container, found by id, keeps its tag; every other view has its lookup tag
        // cleared.
        this.shoppingListDetails = (android.widget.LinearLayout) bindings[7];
        this.shoppingListEdit = (android.widget.ImageView) bindings[4];
        this.shoppingListEdit.setTag(null);
        this.shoppingListMain = (android.widget.RelativeLayout) bindings[0];
        this.shoppingListMain.setTag(null);
        this.shoppingListSize = (android.widget.TextView) bindings[2];
        this.shoppingListSize.setTag(null);
        setRootTag(root);
        // Marks all views dirty, so the first pass sets text and visibilities even before a view
        // model is given.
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
        // Only the vm id is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.lanlevan.viewModels.shoppingList.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanlevan.viewModels.shoppingList.ShoppingListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any vm change refreshes the title, the count and every visibility, since 0x1 is
            // inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.viewModels.shoppingList.ShoppingListViewModel getVm() {
        return mVm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a model whose title, count or edit mode changes
        // must be passed to setVm again before the row updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that a setVm during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanlevan.viewModels.shoppingList.ShoppingListViewModel vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmNumItems = null;
        boolean vmInEditMode = false;
        int vmInEditModeViewGONEViewVISIBLE = 0;
        int vmInEditModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, the title and count stay null and edit mode stays false, so the row
            // lays out in normal mode with null text.
            if (vm != null) {
                vmTitle = vm.getTitle();
                vmNumItems = vm.getNumItems();
                vmInEditMode = vm.isInEditMode();
            }
            // edit mode shows the edit/delete controls and hides the arrow and item count
            vmInEditModeViewGONEViewVISIBLE = vmInEditMode ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: isInEditMode true gives GONE to the arrow and count and VISIBLE to the
            // spacer, edit and delete icons; false gives the reverse.
            vmInEditModeViewVISIBLEViewGONE = vmInEditMode ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The title and count texts are set in both modes; only the count's visibility follows
            // edit mode.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListTitle, vmTitle);
            this.shoppingListSpacer.setVisibility(vmInEditModeViewVISIBLEViewGONE);
            this.shoppingListArrow.setVisibility(vmInEditModeViewGONEViewVISIBLE);
            this.shoppingListDelete.setVisibility(vmInEditModeViewVISIBLEViewGONE);
            this.shoppingListEdit.setVisibility(vmInEditModeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListSize, vmNumItems);
            this.shoppingListSize.setVisibility(vmInEditModeViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ListShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which adds the view to root when attachToRoot is
        // true.
        return (ListShoppingListBinding)DataBindingUtil.<ListShoppingListBinding>inflate(inflater, com.lanlevan.R.layout.list_shopping_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check in bind applies.
        return bind(inflater.inflate(com.lanlevan.R.layout.list_shopping_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListShoppingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListShoppingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view ends in a RuntimeException that
        // shows the tag it found.
        if (!"layout/list_shopping_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListShoppingListBinding(bindingComponent, view);
    }
}
