/*
 * Fills a receipt summary layout from a ReceiptViewModel: a store name and date line, an
 * item-count header, a points line, and total savings shown with two decimals. setCartSummary
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2 for a full refresh; both
 * then ask for a rebind. executeBindings later takes and clears the bits under the object lock. If
 * either bit is set, it rereads every value from the model and writes all four bound text views.
 * Views are looked up once in the constructor through mapBindings, and the static inflate and bind
 * methods are the ways to obtain an instance.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.ReceiptViewModel;

public class FragmentCheckoutCartSummaryBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts. sViewsWithIds places the three views found by id in slots 5 to 7 of the
     * bindings array, while slots 0 to 4 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.points_divider, 6);
        sViewsWithIds.put(R.id.points_container, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout pointsContainer;
    @NonNull
    public final android.view.View pointsDivider;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    private final android.widget.LinearLayout summaryContainer;
    @NonNull
    private final android.widget.TextView storeNameDate;
    @NonNull
    private final android.widget.TextView itemCount;
    @NonNull
    private final android.widget.TextView pointsEarned;
    // variables
    @Nullable
    private ReceiptViewModel mCartSummary;

    public FragmentCheckoutCartSummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, one past the highest index 7. The indexes read below must stay in
        // step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.summaryContainer = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views in slots 0 to 4 have their tags cleared after lookup; the views
        // found by id in slots 5 to 7 are left untouched.
        this.summaryContainer.setTag(null);
        this.storeNameDate = (android.widget.TextView) bindings[1];
        this.storeNameDate.setTag(null);
        this.itemCount = (android.widget.TextView) bindings[2];
        this.itemCount.setTag(null);
        this.pointsEarned = (android.widget.TextView) bindings[4];
        this.pointsEarned.setTag(null);
        this.pointsContainer = (android.widget.LinearLayout) bindings[7];
        this.pointsDivider = (android.view.View) bindings[6];
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[5];
        // Lets the binding be found again from the root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // The field starts with all bits set, but this call overwrites it with 0x2, so the first
        // pass runs with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bit, which does no harm
                // because executeBindings tests 0x1 and 0x2 through the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; this binding has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.cartSummary so the caller can tell the variable
        // was not taken. A value of the wrong type for cartSummary fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the generated id of the cartSummary variable
        if (BR.cartSummary == variableId) {
            setCartSummary((ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartSummary(@Nullable ReceiptViewModel CartSummary) {
        // The field is written outside the lock and the flag inside it; executeBindings reads the
        // field only after taking the flags.
        this.mCartSummary = CartSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the cartSummary change before the rebind is requested.
        notifyPropertyChanged(BR.cartSummary);
        super.requestRebind();
    }
    @Nullable
    public ReceiptViewModel getCartSummary() {
        return mCartSummary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (it passes 0 to the superclass), so every
        // change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: savings print as "0.00", points as 0, the
        // store arguments stay null, and zero items selects the singular header.
        double cartSummaryTotalSavings = 0;
        int cartSummaryPointsEarned = 0;
        java.lang.Object[] cartSummaryStoreNameDateArguments = null;
        int cartSummaryNumItems = 0;
        java.lang.String stringFormatFloat = null;
        java.lang.Object[] cartSummaryTopHeadersArgs = null;
        java.lang.String itemCountHeaderPlural = null;
        java.lang.String itemCountHeader = null;

        ReceiptViewModel cartSummary = mCartSummary;
        boolean cartSummaryNumItemsInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (cartSummary != null) {
                // read cartSummary.totalSavings
                cartSummaryTotalSavings = cartSummary.getTotalSavings();
                // read cartSummary.pointsEarned
                cartSummaryPointsEarned = cartSummary.getPointsEarned();
                // read cartSummary.storeNameDateArguments
                cartSummaryStoreNameDateArguments = cartSummary.getStoreNameDateArguments();
                // read cartSummary.numItems
                cartSummaryNumItems = cartSummary.getNumItems();
                // read cartSummary.topHeadersArgs
                cartSummaryTopHeadersArgs = cartSummary.getTopHeadersArgs();
            }


            // read String.format("%.2f", cartSummary.totalSavings)
            stringFormatFloat = java.lang.String.format("%.2f", cartSummaryTotalSavings);
            // read (cartSummary.numItems) > (1)
            cartSummaryNumItemsInt1 = (cartSummaryNumItems) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(cartSummaryNumItemsInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // The plural header applies only above one item: 0 or 1 items reads
            // receipt_total_top_header, and 2 reads receipt_total_top_header_plural.
            if (cartSummaryNumItemsInt1) {
                    // read @string/receipt_total_top_header_plural
                    itemCountHeaderPlural = itemCount.getResources().getString(R.string.receipt_total_top_header_plural);
            }
            else {
                    // read @string/receipt_total_top_header
                    itemCountHeader = itemCount.getResources().getString(R.string.receipt_total_top_header);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The store line, the item header and the points line are each handed a resource
            // format string together with the model's values. Only the savings view gets a
            // ready-made string.
            DataBindingAdapter.setText(this.storeNameDate, storeNameDate.getResources().getString(R.string.receipt_summary_store_name_date_format), cartSummaryStoreNameDateArguments);
            DataBindingAdapter.setText(this.itemCount, cartSummaryNumItemsInt1 ? itemCountHeaderPlural : itemCountHeader, cartSummaryTopHeadersArgs);
            DataBindingAdapter.setText(this.pointsEarned, pointsEarned.getResources().getString(R.string.point_format), cartSummaryPointsEarned);
            // Uses the standard TextViewBindingAdapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringFormatFloat);
        }
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil builds the view and its binding in one step.
        return DataBindingUtil.<FragmentCheckoutCartSummaryBinding>inflate(inflater, R.layout.fragment_checkout_cart_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then passed through bind, which
        // checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_checkout_cart_summary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutCartSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, throws RuntimeException instead of mapping the
        // wrong views.
        if (!"layout/fragment_checkout_cart_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckoutCartSummaryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartSummary
        flag 1 (0x2L): null
        flag 2 (0x4L): cartSummary.numItems>1?@string/receipt_total_top_header_plural:@string/receipt_total_top_header
        flag 3 (0x8L): cartSummary.numItems>1?@string/receipt_total_top_header_plural:@string/receipt_total_top_header
    flag mapping end*/
}
