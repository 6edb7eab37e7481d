/*
 * Fills a receipt summary row from a nullable ReceiptShallowViewModel. The constructor gets the
 * row's views from mapBindings by slot index, keeps them in fields and calls invalidateAll so that
 * a first pass is scheduled. setReceipt stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads the
 * store name, start date, image path, total price, item count and label resource, and pushes them
 * into four text views and the store image. The static inflate and bind methods create instances,
 * and bind refuses a view whose tag does not name this layout.
 */
package com.lanlevan.databinding;

import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;

public class ListItemReceiptSummaryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id instead of by
     * binding tag. receipt_totals goes to slot 6 and receipt_arrow to slot 7, which is why those
     * two fields are read from bindings[6] and bindings[7].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_totals, 6);
        sViewsWithIds.put(R.id.receipt_arrow, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView receiptArrow;
    @android.support.annotation.NonNull
    public final android.widget.ImageView receiptStoreImage;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout receiptSummaryParent;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout receiptTotals;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @android.support.annotation.Nullable
    private com.lanlevan.viewModels.ReceiptShallowViewModel mReceipt;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemReceiptSummaryBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is the count of observable fields this binding listens to. It is zero
        // because the receipt only changes when it is replaced through setReceipt.
        super(bindingComponent, root, 0);
        // Asks for 8 slots, numbered 0 to 7, so each cast below must match the view type found at
        // that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags are cleared once the views are found. receiptArrow and receiptTotals are not
        // cleared, because they were located by id.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiptArrow = (android.widget.ImageView) bindings[7];
        this.receiptStoreImage = (android.widget.ImageView) bindings[1];
        this.receiptStoreImage.setTag(null);
        this.receiptSummaryParent = (android.widget.RelativeLayout) bindings[0];
        this.receiptSummaryParent.setTag(null);
        this.receiptTotals = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled with null and zero values
        // even before setReceipt is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x2. That bit
                // lies inside the 0x3 mask executeBindings tests, so every view is refreshed.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.receipt is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.receipt == variableId) {
            setReceipt((com.lanlevan.viewModels.ReceiptShallowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceipt(@android.support.annotation.Nullable com.lanlevan.viewModels.ReceiptShallowViewModel Receipt) {
        this.mReceipt = Receipt;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made while a pass runs is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.lanlevan.viewModels.ReceiptShallowViewModel getReceipt() {
        return mReceipt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags in one locked step means any bits setReceipt sets
        // after this point schedule a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when receipt is null: null text, date and
        // image path, an item count of 0 and a label resource of 0.
        java.lang.String receiptStoreName = null;
        java.util.Date receiptDateStarted = null;
        java.lang.String receiptStoreImagePath = null;
        java.lang.String receiptFinalTotalPrice = null;
        int receiptNumItems = 0;
        com.lanlevan.viewModels.ReceiptShallowViewModel receipt = mReceipt;
        int receiptItemsLabelResource = 0;

        // 0x3 covers both a new receipt (0x1) and invalidateAll (0x2). With neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (receipt != null) {
                    // read receipt.storeName
                    receiptStoreName = receipt.getStoreName();
                    // read receipt.dateStarted
                    receiptDateStarted = receipt.getDateStarted();
                    // read receipt.storeImagePath
                    receiptStoreImagePath = receipt.getStoreImagePath();
                    // read receipt.finalTotalPrice
                    receiptFinalTotalPrice = receipt.getFinalTotalPrice();
                    // read receipt.numItems
                    receiptNumItems = receipt.getNumItems();
                    // read receipt.itemsLabelResource
                    receiptItemsLabelResource = receipt.getItemsLabelResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiptStoreName);
            // The date pattern and the total template are looked up from the views' own resources
            // on every pass instead of being kept in a field.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatDate(this.mboundView3, this.mboundView3.getResources().getString(R.string.shallow_receipt_date_format), receiptDateStarted);
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.shallow_receipt_total), receiptFinalTotalPrice);
            // The item count is the quantity that selects the plural form of the string resource
            // receiptItemsLabelResource.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setPlural(this.mboundView5, receiptItemsLabelResource, receiptNumItems);
            // The store image is loaded from its path through Item.loadImage. With a null receipt
            // the path passed is null.
            com.lanlevan.viewModels.Item.loadImage(this.receiptStoreImage, receiptStoreImagePath);
        }
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and leaves the work to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return android.databinding.DataBindingUtil.<ListItemReceiptSummaryBinding>inflate(inflater, com.lanlevan.R.layout.list_item_receipt_summary, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are created. The new view is
        // then checked and wrapped by bind.
        return bind(inflater.inflate(com.lanlevan.R.layout.list_item_receipt_summary, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemReceiptSummaryBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views inflated from this layout carry this tag on their root. Any other view, including
        // one with no tag, makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/list_item_receipt_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReceiptSummaryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
    flag mapping end*/
}
