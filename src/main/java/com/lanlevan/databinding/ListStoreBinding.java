/*
 * Binds a store list row to a StoreViewModel. setStore records the model and raises a dirty bit;
 * executeBindings then reads name, address, city, state, zip, distance values, image path and
 * selection flag, and writes them to six views. mDirtyFlags follows the same lock-guarded scheme:
 * bit 0x1 for a new store, 0x2 for invalidateAll, both cleared when a pass starts. No views are
 * looked up by id, so every slot comes from a view carrying a binding tag.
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
import com.lanlevan.viewModels.StoreViewModel;

public class ListStoreBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every one of the six slots belongs to a tagged bound view, which is why each
     * view below has its tag cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView storeAddress;
    @NonNull
    public final android.widget.LinearLayout storeListItem;
    // variables
    @Nullable
    private StoreViewModel mStore;

    public ListStoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5. Slot 0 is the LinearLayout root, whose background follows the selection
        // state.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.distance = (android.widget.TextView) bindings[5];
        this.distance.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.storeAddress = (android.widget.TextView) bindings[3];
        this.storeAddress.setTag(null);
        this.storeListItem = (android.widget.LinearLayout) bindings[0];
        this.storeListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full re-read; the mask 0x3 in executeBindings also covers the
                // store bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until the first executeBindings clears the flags, including the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.store is handled. Another id returns false, and a non-null value of another type
        // fails the cast.
        boolean variableSet = true;
            if (BR.store == variableId) {
                setStore((StoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStore(@Nullable StoreViewModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // Marks the store as replaced, then notifies listeners and schedules a pass rather
            // than running one immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Nullable
    public StoreViewModel getStore() {
        return mStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a concurrent setStore trigger a later
        // pass instead of vanishing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With store null the defaults apply: format 0 and label 0.0 go to formatString, and a
        // null image path goes to loadImage. Java concatenation turns the missing parts into the
        // text "null, null null".
        int storeDistanceStringFormat = 0;
        java.lang.String storeZip = null;
        java.lang.String storeState = null;
        double storeDistanceLabel = 0;
        android.graphics.drawable.Drawable storeListItemBackgroundBooleanSelectedDrawableListItemSelectionDrawableBorderWhite = null;
        java.lang.String storeListItemJavaLangStringStoreCity = null;
        boolean storeSelected = false;
        java.lang.String storeAddress = null;
        com.lanlevan.viewModels.StoreViewModel store = mStore;
        java.lang.String storeListItemStoreZip = null;
        java.lang.String storeImagePath = null;
        java.lang.String storeCity = null;
        java.lang.String storeName = null;

        // Nothing is read or written unless bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (store != null) {
                    // read store.distanceStringFormat
                    storeDistanceStringFormat = store.getDistanceStringFormat();
                    // read store.zip
                    storeZip = store.getZip();
                    // read store.state
                    storeState = store.getState();
                    // read store.distanceLabel
                    storeDistanceLabel = store.getDistanceLabel();
                    // read store.selected
                    storeSelected = store.isSelected();
                    // read store.address
                    storeAddress = store.getAddress();
                    // read store.imagePath
                    storeImagePath = store.getImagePath();
                    // read store.city
                    storeCity = store.getCity();
                    // read store.name
                    storeName = store.getName();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(storeSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A selected store gets the list_item_selection drawable and any other store
                // border_white. The lines after build the address line stepwise, so city
                // "Springfield", state "IL", zip "62701" yield "Springfield, IL 62701".
                if(storeSelected) {
                        // read @drawable/list_item_selection
                    storeListItemBackgroundBooleanSelectedDrawableListItemSelectionDrawableBorderWhite = getDrawableFromResource(this.storeListItem, R.drawable.list_item_selection);
                }
                else {
                        // read @drawable/border_white
                    storeListItemBackgroundBooleanSelectedDrawableListItemSelectionDrawableBorderWhite = getDrawableFromResource(this.storeListItem, R.drawable.border_white);
                }
                // read store.city + ", "
                storeListItemJavaLangStringStoreCity = (storeCity) + (", ");
                // read store.city + ", " + store.state
                storeListItemStoreZip = (storeListItemJavaLangStringStoreCity) + (storeState);
                // read store.city + ", " + store.state + " "
                storeListItemJavaLangStringStoreCity = (storeListItemStoreZip) + (" ");
                // read store.city + ", " + store.state + " " + store.zip
                storeListItemStoreZip = (storeListItemJavaLangStringStoreCity) + (storeZip);
    }
        if ((dirtyFlags & 0x3L) != 0) {

            // The local storeAddress string shadows the view field of the same name, so
            // this.storeAddress is the TextView receiving the model's address.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.distance, storeDistanceStringFormat, storeDistanceLabel);
            com.lanlevan.viewModels.Item.loadImage(this.imageView, storeImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, storeListItemStoreZip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, storeAddress);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.storeListItem, storeListItemBackgroundBooleanSelectedDrawableListItemSelectionDrawableBorderWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListStoreBinding) DataBindingUtil.inflate(inflater, R.layout.list_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the tag check below
        // runs.
        return bind(inflater.inflate(R.layout.list_store, null, false), bindingComponent);
    }

    @NonNull
    public static ListStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag, so a null or
        // foreign tag is rejected.
        if (!"layout/list_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListStoreBinding(bindingComponent, view);
    }
}
