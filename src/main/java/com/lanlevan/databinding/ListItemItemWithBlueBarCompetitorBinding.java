/*
 * Lays out a TriggeredDealItemViewModel as a standard list_item_item row, included as a child
 * binding, with a bar underneath that shows the competing logo and competing text. setItem and
 * setEditMode each record a bit and request a rebind. executeBindings forwards the item and edit
 * mode to the child, fills the bar's image and text, and then runs the child's own pending
 * bindings in the same pass. invalidateAll and hasPendingBindings also reach into the child, so
 * the parent and child behave as one unit.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.Item;
import com.lanlevan.viewModels.item.TriggeredDealItemViewModel;

/**
 * Wraps an included list_item_item binding, passes the item and edit mode down to it, and shows
 * the competitor's logo and text in a blue bar below it. Dirty bits: 0x1 item, 0x2 editMode, 0x4
 * full invalidation.
 */
public class ListItemItemWithBlueBarCompetitorBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares that the root, at index 0, includes one list_item_item layout whose binding
        // goes into slot 1 of the mapped array; the array holds 4 slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_item"},
            new int[] {1},
            new int[] {R.layout.list_item_item});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.lanlevan.databinding.ListItemItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private TriggeredDealItemViewModel mItem;
    private boolean mEditMode;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemItemWithBlueBarCompetitorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 1 holds the included layout's binding object, not a view. Registering it with
        // setContainedBinding ties it to this binding as its parent.
        this.mboundView0 = (com.lanlevan.databinding.ListItemItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the child is assigned, because invalidateAll also invalidates the child and
        // would otherwise meet a null reference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh here also rewrites every view of the
        // included row.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty, for instance after a variable is
        // set on it directly.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TriggeredDealItemViewModel) variable);
        }
        else if (BR.editMode == variableId) {
            // Unboxing means a null value for BR.editMode throws NullPointerException; ids other
            // than item and editMode return false.
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TriggeredDealItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public TriggeredDealItemViewModel getItem() {
        return mItem;
    }

    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    public boolean getEditMode() {
        return mEditMode;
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
            mDirtyFlags = 0;
        }
        TriggeredDealItemViewModel item = mItem;
        boolean editMode = mEditMode;
        java.lang.String itemCompetingLogo = null;
        java.lang.String itemCompetingText = null;

        // Mask 0x5 covers an item change or full invalidation. When item is null, the competing
        // logo and text stay null, and the child receives null as its item as well.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.competingLogo
                    itemCompetingLogo = item.getCompetingLogo();
                    // read item.competingText
                    itemCompetingText = item.getCompetingText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setItem(item);
            Item.loadImage(this.mboundView2, itemCompetingLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCompetingText);
        }
        // Edit mode reaches the child only on a change to it (0x2) or on full invalidation (0x4).
        // Setting only the item gives flags 0x1, which passes 0x5 above but fails 0x6 here.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setEditMode(editMode);
        }
        // Runs the child's bindings at once, after it has received the item and edit mode, so both
        // rows update in this one pass instead of the child waiting for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemItemWithBlueBarCompetitorBinding>inflate(inflater, R.layout.list_item_item_with_blue_bar_competitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_item_with_blue_bar_competitor, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemItemWithBlueBarCompetitorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a list_item_item_with_blue_bar_competitor root that still carries its
        // original tag. The constructor clears that tag, so binding the same view twice throws.
        if (!"layout/list_item_item_with_blue_bar_competitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemItemWithBlueBarCompetitorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): editMode
        flag 2 (0x4L): null
    flag mapping end*/
}
