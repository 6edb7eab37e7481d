/*
 * Binds the checkout receipt screen: a root container holding an included cart summary layout, a
 * visit status text and an item list. It writes no text itself. Its only variable, a
 * ReceiptViewModel, is stored and forwarded to the included summary binding, which does the
 * rendering. Dirty bits track a change reported by the included binding (0x1), a new model (0x2)
 * and a full refresh (0x4). executeBindings pushes the model down when 0x2 or 0x4 is set and then
 * always runs the included binding's pending pass; invalidateAll and hasPendingBindings also reach
 * into the included binding.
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
import com.lanlevan.viewModels.ReceiptViewModel;

public class FragmentCheckoutReceiptBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root container, and fills slot 1 of the 4-slot
        // bindings array with a fragment_checkout_cart_summary binding. Slots 2 and 3 are found by
        // view id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_checkout_cart_summary"},
            new int[] {1},
            new int[] {R.layout.fragment_checkout_cart_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkout_visit_status, 2);
        sViewsWithIds.put(R.id.checkout_items_list, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView checkoutItemsList;
    @Nullable
    public final com.lanlevan.databinding.FragmentCheckoutCartSummaryBinding checkoutReceiptSummary;
    @NonNull
    public final android.widget.TextView checkoutVisitStatus;
    @NonNull
    private final android.widget.LinearLayout checkoutContainer;
    // variables
    @Nullable
    private ReceiptViewModel mCartSummary;

    public FragmentCheckoutReceiptBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field slot, which onFieldChange uses as local id 0 for the
        // included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkoutItemsList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.checkoutReceiptSummary = (com.lanlevan.databinding.FragmentCheckoutCartSummaryBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.checkoutReceiptSummary);
        this.checkoutVisitStatus = (android.widget.TextView) bindings[2];
        this.checkoutContainer = (android.widget.LinearLayout) bindings[0];
        this.checkoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit makes the next pass push the model again, and invalidating
                // the included binding makes it redraw every summary view.
                mDirtyFlags = 0x4L;
        }
        checkoutReceiptSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (checkoutReceiptSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Same contract as the summary binding: false for any id other than BR.cartSummary.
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
        this.mCartSummary = CartSummary;
        synchronized(this) {
            // Bit 0x2 alone is enough for the next pass to hand the new model to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartSummary);
        super.requestRebind();
    }
    @Nullable
    public ReceiptViewModel getCartSummary() {
        return mCartSummary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the included summary binding; any other id falls through to false.
            case 0 :
                return onChangeCheckoutReceiptSummary((com.lanlevan.databinding.FragmentCheckoutCartSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutReceiptSummary(com.lanlevan.databinding.FragmentCheckoutCartSummaryBinding CheckoutReceiptSummary, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptViewModel cartSummary = mCartSummary;
        // Mask 0x6 covers a new model or a full refresh, while bit 0x1 alone skips the push.
        // Example: after setCartSummary the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model
        // is forwarded and sets the included binding's own bit 0x1.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkoutReceiptSummary.setCartSummary(cartSummary);
        }
        // Runs whatever the flags were, so pending work in the included binding is done in the
        // same pass as this one.
        executeBindingsOn(checkoutReceiptSummary);
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil builds the view and its binding in one step.
        return DataBindingUtil.<FragmentCheckoutReceiptBinding>inflate(inflater, R.layout.fragment_checkout_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_checkout_receipt, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckoutReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, throws RuntimeException instead of mapping the
        // wrong views.
        if (!"layout/fragment_checkout_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckoutReceiptBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkoutReceiptSummary
        flag 1 (0x2L): cartSummary
        flag 2 (0x4L): null
    flag mapping end*/
}
