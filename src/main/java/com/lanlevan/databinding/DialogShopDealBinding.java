/*
 * Connects the shop deal dialog layout to two variables, a DealViewModel and an int count of
 * available points, and copies their values into the views. A setter stores its value, ORs in its
 * dirty bit and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and updates only the views whose inputs changed. The static inflate and bind methods create an
 * instance from a LayoutInflater or from an already inflated view whose root tag names this
 * layout.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.DealViewModel;
import com.lanlevan.viewModels.Item;

/**
 * Binds the shop deal popup to a DealViewModel and the points the user has. Dirty bits: 0x1 deal,
 * 0x2 pointsAvailable, 0x4 full invalidation.
 */
public class DialogShopDealBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the more-details view is looked up by id, into slot 7. The views in slots 0 to 6
        // are found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.deal_shop_more_details, 7);
    }
    // views
    @NonNull
    public final android.widget.Button dealShopApplyButton;
    @NonNull
    public final android.widget.TextView dealShopBanner;
    @NonNull
    public final android.widget.TextView dealShopCurrentPoints;
    @NonNull
    public final android.widget.TextView dealShopMoreDetails;
    @NonNull
    public final android.widget.TextView dealShopNoThanks;
    /**
     * The root layout, the deal image and the description text are private because only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private DealViewModel mDeal;
    /**
     * Stays 0 until setPointsAvailable is called, and that 0 is what the first pass formats.
     */
    private int mPointsAvailable;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShopDealBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns an array of 8 slots, and the casts below rely on its numbering (0
        // root, 1 image, 2 banner, 3 description, 4 current points, 5 apply button, 6 no thanks, 7
        // more details).
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dealShopApplyButton = (android.widget.Button) bindings[5];
        // Each tag-located view has its tag cleared once it has been picked up.
        // dealShopMoreDetails, found by id, keeps its tag.
        this.dealShopApplyButton.setTag(null);
        this.dealShopBanner = (android.widget.TextView) bindings[2];
        this.dealShopBanner.setTag(null);
        this.dealShopCurrentPoints = (android.widget.TextView) bindings[4];
        this.dealShopCurrentPoints.setTag(null);
        this.dealShopMoreDetails = (android.widget.TextView) bindings[7];
        this.dealShopNoThanks = (android.widget.TextView) bindings[6];
        this.dealShopNoThanks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even if
        // neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so a full
                // invalidation reruns both the deal branch and the points branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false so the caller can tell this layout
        // has no such variable. A wrong type for deal throws ClassCastException, and a null value
        // for pointsAvailable throws NullPointerException when unboxed to int.
        boolean variableSet = true;
        if (BR.deal == variableId) {
            setDeal((DealViewModel) variable);
        }
        else if (BR.pointsAvailable == variableId) {
            setPointsAvailable((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeal(@Nullable DealViewModel Deal) {
        // Null is accepted. The next pass then leaves every deal-derived value at its default:
        // null strings and image path, and 0 for the two visibilities and the button format.
        this.mDeal = Deal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that deal changed. requestRebind then schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(BR.deal);
        super.requestRebind();
    }
    @Nullable
    public DealViewModel getDeal() {
        return mDeal;
    }

    public void setPointsAvailable(int PointsAvailable) {
        // Any int is accepted and only marks bit 0x2. The deal views are not rewritten because of
        // it.
        this.mPointsAvailable = PointsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsAvailable);
        super.requestRebind();
    }
    public int getPointsAvailable() {
        return mPointsAvailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field changes. A change inside the DealViewModel
        // therefore appears only after setDeal is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during this pass sets
        // a new bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealViewModel deal = mDeal;
        int pointsAvailable = mPointsAvailable;
        java.lang.String dealImagePath = null;
        java.lang.String dealBanner = null;
        java.lang.String dealDescription = null;
        int dealCurrentPointsVisibility = 0;
        int dealApplyButtonFormat = 0;
        java.lang.Object dealApplyButtonArgs = null;
        int dealNoThanksVisibility = 0;

        // 0x5 is the deal bit 0x1 plus the full bit 0x4. For example, after only
        // setPointsAvailable the flags are 0x2, and 0x2 & 0x5 is 0, so the deal getters are not
        // called.
        if ((dirtyFlags & 0x5L) != 0) {

                if (deal != null) {
                    // read deal.imagePath
                    dealImagePath = deal.getImagePath();
                    // read deal.banner
                    dealBanner = deal.getBanner();
                    // read deal.description
                    dealDescription = deal.getDescription();
                    // read deal.currentPointsVisibility
                    dealCurrentPointsVisibility = deal.getCurrentPointsVisibility();
                    // read deal.applyButtonFormat
                    dealApplyButtonFormat = deal.getApplyButtonFormat();
                    // read deal.applyButtonArgs
                    dealApplyButtonArgs = deal.getApplyButtonArgs();
                    // read deal.noThanksVisibility
                    dealNoThanksVisibility = deal.getNoThanksVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.dealShopApplyButton, dealApplyButtonFormat, dealApplyButtonArgs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dealShopBanner, dealBanner);
            this.dealShopCurrentPoints.setVisibility(dealCurrentPointsVisibility);
            this.dealShopNoThanks.setVisibility(dealNoThanksVisibility);
            // The image path is passed to Item.loadImage as-is, which means null when no deal is
            // set.
            Item.loadImage(this.mboundView1, dealImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dealDescription);
        }
        // 0x6 is the points bit 0x2 plus the full bit 0x4. After only setDeal the flags are 0x1,
        // and 0x1 & 0x6 is 0, so the points text keeps its old value. The first pass (0x4) enters
        // both branches.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            DataBindingAdapter.setText(this.dealShopCurrentPoints, R.string.shop_deal_points_available, pointsAvailable);
        }
    }
    @NonNull
    public static DialogShopDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShopDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot has the usual
        // LayoutInflater meaning.
        return android.databinding.DataBindingUtil.<DialogShopDealBinding>inflate(inflater, R.layout.dialog_shop_deal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShopDealBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShopDealBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.dialog_shop_deal, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShopDealBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShopDealBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker exactly. Any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/dialog_shop_deal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShopDealBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deal
        flag 1 (0x2L): pointsAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
