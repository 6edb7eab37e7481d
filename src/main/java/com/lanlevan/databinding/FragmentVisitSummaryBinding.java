/*
 * Feeds three values into the fragment_visit_summary layout: a flag that shows or hides the points
 * count and caret, the points count, and the subtotal. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * and rewrites only the views whose bits are set, while bit 0x8 from invalidateAll forces every
 * view. Both text views are filled through DataBindingAdapter.setText with a format string from
 * resources plus the raw number.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;

/**
 * Binds the visit summary bar: points earned (shown only when points are enabled, with the caret)
 * and the subtotal. Dirty bits: 0x1 arePointsEnabled, 0x2 pointsEarned, 0x4 subtotal, 0x8 full
 * invalidation.
 */
public class FragmentVisitSummaryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the subtotal container at index 4 of the mapped views so the constructor can expose
        // it; this class gives it no values.
        sViewsWithIds.put(R.id.visit_summary_subtotal_container, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView visitSummaryCaret;
    @NonNull
    public final android.widget.LinearLayout visitSummaryContainer;
    @NonNull
    public final android.widget.TextView visitSummaryPointsEarned;
    @NonNull
    public final android.widget.LinearLayout visitSummarySubtotalContainer;
    // variables
    private boolean mArePointsEnabled;
    private int mPointsEarned;
    /**
     * The three variables are primitives, so before any setter runs they hold false, 0 and 0.0.
     * The first pass therefore hides the points views and passes 0 and 0.0 to the text adapters.
     */
    private double mSubtotal;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVisitSummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.visitSummaryCaret = (android.widget.ImageView) bindings[3];
        this.visitSummaryCaret.setTag(null);
        this.visitSummaryContainer = (android.widget.LinearLayout) bindings[0];
        this.visitSummaryContainer.setTag(null);
        this.visitSummaryPointsEarned = (android.widget.TextView) bindings[1];
        this.visitSummaryPointsEarned.setTag(null);
        this.visitSummarySubtotalContainer = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        // Replaces the all-ones initial value with just 0x8, which is included in every mask in
        // executeBindings (0x9, 0xc and 0xa), so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.arePointsEnabled == variableId) {
            // These ids unbox the Object argument, so null throws NullPointerException and a boxed
            // value of another type throws ClassCastException; unknown ids return false.
            setArePointsEnabled((boolean) variable);
        }
        else if (BR.pointsEarned == variableId) {
            setPointsEarned((int) variable);
        }
        else if (BR.subtotal == variableId) {
            setSubtotal((double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArePointsEnabled(boolean ArePointsEnabled) {
        this.mArePointsEnabled = ArePointsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.arePointsEnabled);
        super.requestRebind();
    }
    public boolean getArePointsEnabled() {
        return mArePointsEnabled;
    }

    public void setPointsEarned(int PointsEarned) {
        this.mPointsEarned = PointsEarned;
        synchronized(this) {
            // For example, setPointsEarned(5) marks only 0x2, so the next pass rewrites the points
            // text and leaves the visibility and the subtotal untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsEarned);
        super.requestRebind();
    }
    public int getPointsEarned() {
        return mPointsEarned;
    }

    public void setSubtotal(double Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtotal);
        super.requestRebind();
    }
    public double getSubtotal() {
        return mSubtotal;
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
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and, through requestRebind, gets another pass.
            mDirtyFlags = 0;
        }
        boolean arePointsEnabled = mArePointsEnabled;
        int pointsEarned = mPointsEarned;
        // The subtotal text is rewritten under mask 0xc, that is, on setSubtotal or on full
        // invalidation. Setting 12.5 alone leaves the flags at 0x4, which passes 0xc but fails 0x9
        // and 0xa.
        double subtotal = mSubtotal;
        int arePointsEnabledViewVISIBLEViewGONE = 0;

        // Visibility is computed only when arePointsEnabled changed (0x1) or on full invalidation
        // (0x8). Otherwise the local stays 0, which does no harm because the write at the
        // visibility step uses the same mask.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(arePointsEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read arePointsEnabled ? View.VISIBLE : View.GONE
                arePointsEnabledViewVISIBLEViewGONE = ((arePointsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.visit_summary_subtotal), subtotal);
        }
        // The caret and the points count share one visibility: true gives VISIBLE and false gives
        // GONE, so disabling points also removes their space from the layout.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.visitSummaryCaret.setVisibility(arePointsEnabledViewVISIBLEViewGONE);
            this.visitSummaryPointsEarned.setVisibility(arePointsEnabledViewVISIBLEViewGONE);
        }
        // Mask 0xa fires on a points change or on full invalidation, but not on an
        // arePointsEnabled change, so toggling visibility keeps the last text. While the points
        // are hidden, the count is still updated, ready for when it is shown again.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.visitSummaryPointsEarned, visitSummaryPointsEarned.getResources().getString(R.string.point_format), pointsEarned);
        }
    }
    @NonNull
    public static FragmentVisitSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVisitSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVisitSummaryBinding>inflate(inflater, R.layout.fragment_visit_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVisitSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVisitSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_visit_summary, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVisitSummaryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVisitSummaryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag. Because the constructor sets
        // the container's tag to null, binding the same root twice throws.
        if (!"layout/fragment_visit_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVisitSummaryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): arePointsEnabled
        flag 1 (0x2L): pointsEarned
        flag 2 (0x4L): subtotal
        flag 3 (0x8L): null
        flag 4 (0x10L): arePointsEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): arePointsEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
