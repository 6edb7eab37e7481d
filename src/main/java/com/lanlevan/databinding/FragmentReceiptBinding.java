/*
 * Wraps the fragment_receipt layout, which includes a checkout cart summary layout whose own
 * binding is held as checkoutReceiptSummary. The single ReceiptViewModel variable is forwarded to
 * that included binding during executeBindings. Invalidation, pending-binding checks and rebinds
 * all reach the child as well. Dirty bits are 0x1 for a whole-object change reported by the child,
 * 0x2 for a new cart summary and 0x4 for a full refresh.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.viewModels.ReceiptViewModel;

public class FragmentReceiptBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in binding slot 1 includes fragment_checkout_cart_summary, whose binding goes
        // into slot 2; the RecyclerView is found by id in slot 3.
        sIncludes.setIncludes(1, new String[]{"fragment_checkout_cart_summary"}, new int[]{2}, new int[]{R.layout.fragment_checkout_cart_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_items_list, 3);
    }

    // views
    @NonNull
    public final RecyclerView checkoutItemsList;
    @Nullable
    public final FragmentCheckoutCartSummaryBinding checkoutReceiptSummary;
    @NonNull
    public final LoaderFrameLayout receiptSummaryLoader;
    @NonNull
    private final RelativeLayout mboundView1;
    // variables
    @Nullable
    private ReceiptViewModel mCartSummary;

    public FragmentReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local id 0, which onFieldChange maps to the included
        // summary binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkoutItemsList = (RecyclerView) bindings[3];
        this.checkoutReceiptSummary = (FragmentCheckoutCartSummaryBinding) bindings[2];
        // Registering the child as contained lets its changes reach this binding through
        // onFieldChange with local id 0.
        setContainedBinding(this.checkoutReceiptSummary);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.receiptSummaryLoader = (LoaderFrameLayout) bindings[0];
        this.receiptSummaryLoader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh redraws the summary even when
        // cartSummary has not changed.
        checkoutReceiptSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits of its own still reports pending work while the included
        // summary has unapplied changes.
        if (checkoutReceiptSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.cartSummary is handled; any other id returns false and changes nothing.
        if (BR.cartSummary == variableId) {
            setCartSummary((ReceiptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartSummary(@Nullable ReceiptViewModel CartSummary) {
        this.mCartSummary = CartSummary;
        synchronized (this) {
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
            case 0:
                return onChangeCheckoutReceiptSummary((FragmentCheckoutCartSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckoutReceiptSummary(FragmentCheckoutCartSummaryBinding CheckoutReceiptSummary, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1 and returns true; a
        // single-field change returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptViewModel cartSummary = mCartSummary;

        // Bits 0x2 and 0x4 push the model into the child, while bit 0x1 alone does not, because
        // the child already holds its data; a null cartSummary is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkoutReceiptSummary.setCartSummary(cartSummary);
        }
        // The child's pending bindings run on every pass, so summary updates are applied in the
        // same pass as this binding's.
        executeBindingsOn(checkoutReceiptSummary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Inflates the layout with the given {@link LayoutInflater}.
     */
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_receipt, null, false), bindingComponent);
    }

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReceiptBinding) DataBindingUtil.<FragmentReceiptBinding>inflate(inflater, R.layout.fragment_receipt, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds the given view.
     */
    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's makes this throw a RuntimeException before any
        // view is mapped.
        if (!"layout/fragment_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiptBinding(bindingComponent, view);
    }
}
