/*
 * Wraps an included item row, held as a ListItemItemBinding, in a FrameLayout together with an
 * ImageView whose visibility follows a boolean selected. setItem and setSelected store their
 * value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings hands the item to the
 * included binding, forces its edit mode off on a full invalidate, shows or hides the image, and
 * finally runs the included binding's own pass. invalidateAll and hasPendingBindings also reach
 * into the included binding, so the outer and inner rows are refreshed and queried together.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import com.lanlevan.BR;

public class ListItemWeighingAlreadyWeighedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The root, slot 0, includes the layout list_item_item, and that
        // layout's binding is stored in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_item"},
            new int[] {2},
            new int[] {com.lanlevan.R.layout.list_item_item});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.Nullable
    private final com.lanlevan.databinding.ListItemItemBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView01;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.lanlevan.viewModels.item.ItemViewModel mItem;
    /**
     * A primitive, so it is false until setSelected is called.
     */
    @android.support.annotation.Nullable
    private boolean mSelected;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWeighingAlreadyWeighedBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable fields, so changes arrive only through setItem and setSelected.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lanlevan.databinding.ListItemItemBinding) bindings[2];
        // Makes this binding the container of the included one, so rebinds the included binding
        // asks for are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks tested in executeBindings. The included binding
                // is then invalidated too, because its views are not covered by these flags.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the inner row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanlevan.viewModels.item.ItemViewModel) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes a Boolean. A null value throws NullPointerException and any other
            // type throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.lanlevan.viewModels.item.ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.lanlevan.viewModels.item.ItemViewModel getItem() {
        return mItem;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 affects only the check image and leaves the included item untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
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
        com.lanlevan.viewModels.item.ItemViewModel item = mItem;
        int selectedViewVISIBLEViewGONE = 0;
        boolean selected = mSelected;

        // 0x6 means selected changed or a full invalidate. On that pass the image is VISIBLE when
        // selected and GONE otherwise, so an unselected row gives it no space.
        if (((dirtyFlags & 0x6L) != 0)) {
            if(selected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read selected ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 covers a new item or a full invalidate. A null item is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setItem(item);
        }
        // Edit mode is pushed only on a full-invalidate pass. setItem and setSelected alone do not
        // reset it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setEditMode(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(selectedViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass now, after setItem and setEditMode, so the
        // inner views update in this same pass instead of waiting for a separately scheduled one.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and returns this binding
        // type.
        return android.databinding.DataBindingUtil.<ListItemWeighingAlreadyWeighedBinding>inflate(inflater, com.lanlevan.R.layout.list_item_weighing_already_weighed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanlevan.R.layout.list_item_weighing_already_weighed, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingAlreadyWeighedBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view makes bind throw a
        // RuntimeException quoting its tag.
        if (!"layout/list_item_weighing_already_weighed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWeighingAlreadyWeighedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
