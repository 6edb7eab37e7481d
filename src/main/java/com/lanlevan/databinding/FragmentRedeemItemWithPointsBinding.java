/*
 * Connects the redeem-with-points layout to a VisitSummaryViewModel and to an int count of items
 * being redeemed. Their values are formatted into three text views and the continue button.
 * Setters store a value, set its dirty bit and ask for a rebind. executeBindings takes and clears
 * the flags under the lock, reads the summary only when its bit or the full bit is set, and picks
 * the button string from the count. The static inflate and bind methods create an instance from a
 * LayoutInflater or from a view whose root tag names this layout.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.VisitSummaryViewModel;

/**
 * Binds the redeem-with-points screen: the visit's subtotal, points earned and points available,
 * and a continue button that reads "skip" until an item is chosen. The item list is found by id.
 * Dirty bits: 0x1 visitSummary, 0x2 numItemsRedeemingWithPoints, 0x4 full invalidation.
 */
public class FragmentRedeemItemWithPointsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by id into slot 5. Unlike slots 0 to 4 it is not found by
        // tag, and the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.redeem_item_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.Button redeemItemContinue;
    /**
     * Public but never written by executeBindings, so its adapter and contents come entirely from
     * code outside this binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView redeemItemList;
    // variables
    @Nullable
    private VisitSummaryViewModel mVisitSummary;
    /**
     * Starts at 0, which selects the skip string until a positive count is set.
     */
    private int mNumItemsRedeemingWithPoints;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRedeemItemWithPointsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5: the root, the subtotal, points-earned and points-available texts, the
        // button and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag-located view has its tag cleared after lookup; the id-located list at slot 5
        // does not.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.redeemItemContinue = (android.widget.Button) bindings[4];
        this.redeemItemContinue.setTag(null);
        this.redeemItemList = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // The first pass therefore formats the summary lines and the button text, even when no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so a full invalidation rereads the summary and
                // recomputes the button text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit, including the full-invalidation bit, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A null value for the count throws NullPointerException when
        // unboxed, and a wrong type for visitSummary throws ClassCastException.
        boolean variableSet = true;
        if (BR.visitSummary == variableId) {
            setVisitSummary((VisitSummaryViewModel) variable);
        }
        else if (BR.numItemsRedeemingWithPoints == variableId) {
            setNumItemsRedeemingWithPoints((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitSummary(@Nullable VisitSummaryViewModel VisitSummary) {
        // Null is allowed. The summary lines are then formatted with 0.0 for the subtotal and 0
        // for both point values.
        this.mVisitSummary = VisitSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitSummary);
        super.requestRebind();
    }
    @Nullable
    public VisitSummaryViewModel getVisitSummary() {
        return mVisitSummary;
    }

    public void setNumItemsRedeemingWithPoints(int NumItemsRedeemingWithPoints) {
        // Negative counts are stored as given and, like 0, select the skip string.
        this.mNumItemsRedeemingWithPoints = NumItemsRedeemingWithPoints;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numItemsRedeemingWithPoints);
        super.requestRebind();
    }
    public int getNumItemsRedeemingWithPoints() {
        return mNumItemsRedeemingWithPoints;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The summary is not observed for field changes. New subtotal or points values appear only
        // after setVisitSummary is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitSummaryViewModel visitSummary = mVisitSummary;
        int numItemsRedeemingWithPoints = mNumItemsRedeemingWithPoints;
        double visitSummarySubtotal = 0.0;
        int visitSummaryPointsEarned = 0;
        int visitSummaryPointsAvailable = 0;
        boolean numItemsRedeemingWithPointsInt0 = false;
        java.lang.String redeemItemContinueText = null;

        // With only setNumItemsRedeemingWithPoints called, the flags are 0x2, and 0x2 & 0x5 is 0,
        // so the summary getters are skipped and those text views are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                if (visitSummary != null) {
                    // read visitSummary.subtotal
                    visitSummarySubtotal = visitSummary.getSubtotal();
                    // read visitSummary.pointsEarned
                    visitSummaryPointsEarned = visitSummary.getPointsEarned();
                    // read visitSummary.pointsAvailable
                    visitSummaryPointsAvailable = visitSummary.getPointsAvailable();
                }
        }
        // Worked case: a count of 3 gives 3 > 0, so the continue string is chosen. A count of 0 or
        // any negative count gives the skip string instead. Both strings come from the button's
        // own resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (numItemsRedeemingWithPoints) > (0)
                numItemsRedeemingWithPointsInt0 = (numItemsRedeemingWithPoints) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(numItemsRedeemingWithPointsInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read numItemsRedeemingWithPoints > 0 ? @string/redeem_item_continue : @string/redeem_item_skip
                redeemItemContinueText = ((numItemsRedeemingWithPointsInt0) ? (redeemItemContinue.getResources().getString(R.string.redeem_item_continue)) : (redeemItemContinue.getResources().getString(R.string.redeem_item_skip)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.visit_summary_subtotal), visitSummarySubtotal);
            // Each summary line passes a resource format string and the raw number to
            // DataBindingAdapter.setText, which produces the displayed text.
            DataBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.point_format), visitSummaryPointsEarned);
            DataBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.redeem_points_available), visitSummaryPointsAvailable);
        }
        // The button receives the chosen string together with the count itself as the value passed
        // to DataBindingAdapter.setText.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.redeemItemContinue, redeemItemContinueText, numItemsRedeemingWithPoints);
        }
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRedeemItemWithPointsBinding>inflate(inflater, R.layout.fragment_redeem_item_with_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout parameters are not resolved against a container.
        return bind(inflater.inflate(R.layout.fragment_redeem_item_with_points, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedeemItemWithPointsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's marker is accepted; any other tag, or
        // none, throws a RuntimeException.
        if (!"layout/fragment_redeem_item_with_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedeemItemWithPointsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): visitSummary
        flag 1 (0x2L): numItemsRedeemingWithPoints
        flag 2 (0x4L): null
        flag 3 (0x8L): numItemsRedeemingWithPoints > 0 ? @string/redeem_item_continue : @string/redeem_item_skip
        flag 4 (0x10L): numItemsRedeemingWithPoints > 0 ? @string/redeem_item_continue : @string/redeem_item_skip
    flag mapping end*/
}
