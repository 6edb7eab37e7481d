/*
 * Binds a DealViewModel and a single-list flag onto the views of the layout_deal_super layout,
 * with the same dirty-mask scheme as LayoutDealBinding. Setters store their value, set bit 0x1
 * (deal) or 0x2 (flag) under a lock and request a rebind. executeBindings takes and clears the
 * mask, recomputes deal values under 0x5 and visibilities under 0x6, and writes them to the views.
 * The banner and description go to two private TextViews, and the image goes to dealSuperImage
 * through Item.loadImage. Instances come from the static inflate and bind methods, which end in
 * the constructor and its first full bind.
 */
package com.lanlevan.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.DealViewModel;
import com.lanlevan.viewModels.Item;

public class LayoutDealSuperBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all six slots are filled from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView dealAddToList;

    @NonNull
    public final android.widget.ImageView dealCheckmark;

    @NonNull
    public final android.widget.ImageView dealSuperImage;

    // variables

    @Nullable
    private DealViewModel mDeal;

    /**
     * Defaults to false, so until it is set the first pass hides the add-to-list button and shows
     * the checkmark.
     */
    @Nullable
    private boolean mIsSingleListEnabled;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Private and named by slot index: slot 2 receives the deal banner and slot 3 the description.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    @NonNull
    public final android.widget.FrameLayout superDealLayout;
    public LayoutDealSuperBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View res) {
        // Passing 0 registers no observable fields, so only the setters below can mark this
        // binding dirty.
        super(bindingComponent, res, 0);

        // Fills a 6-slot array in one tree walk, placing each tagged view at the index its tag
        // names.
        final Object[] bindings = mapBindings(bindingComponent, res, 6, sIncludes, sViewsWithIds);
        this.dealAddToList = (android.widget.TextView)bindings[4];
        this.dealAddToList.setTag(null);
        this.dealCheckmark = (android.widget.ImageView)bindings[5];
        this.dealCheckmark.setTag(null);
        this.dealSuperImage = (android.widget.ImageView)bindings[1];
        this.dealSuperImage.setTag(null);
        this.mboundView2 = (android.widget.TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.superDealLayout = (android.widget.FrameLayout)bindings[0];
        this.superDealLayout.setTag(null);
        // Records this binding on the root so DataBindingUtil can later look it up from the view.
        setRootTag(res);
        // Placed last because the rebind it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since both the deal mask 0x5 and the visibility mask
                // 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings clears the
            // mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.deal:
                setDeal((DealViewModel) variable);
                break;
            case BR.isSingleListEnabled:
                setIsSingleListEnabled((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDeal(@Nullable DealViewModel Deal) {
        // Stored outside the lock; only the dirty bit needs guarding, because executeBindings
        // reads the field after its snapshot.
        this.mDeal = Deal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now; requestRebind only schedules the view update.
        notifyPropertyChanged(BR.deal);
        super.requestRebind();
    }
    @Nullable
    public DealViewModel getDeal() {
        return mDeal;
    }
    public void setIsSingleListEnabled(boolean isSingleListEnabled) {
        // Same pattern as setDeal, using bit 0x2.
        this.mIsSingleListEnabled = isSingleListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSingleListEnabled);
        super.requestRebind();
    }
    public boolean getIsSingleListEnabled() {
        return mIsSingleListEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under one lock means a setter racing with this pass
            // leaves new bits behind and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dealDescription = null;
        java.lang.String dealBanner = null;
        com.lanlevan.viewModels.DealViewModel deal = mDeal;
        android.graphics.drawable.Drawable dealSavedIsSavedDealSelectedDealNonselected6 = null;
        boolean dealSaved = false;
        java.lang.String dealAddToListResourcesGetStringDealAddedDealAddToListResourcesGetStringDealAddToList15 = null;
        boolean dealSavedToList = false;
        int dealAddToListContextGetColorDealAddToListContextGetColorDealAddToListIntAndroidRColorWhiteIntRColorColorPrimary7 = 0;
        java.lang.String dealImagePath = null;
        android.graphics.drawable.Drawable dealAddToListContextGetDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccentFilledDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccent17 = null;
        boolean IsSingleListEnabled = mIsSingleListEnabled;
        int IsSingleListEnabledGoneVisible = 0;
        int IsSingleListEnabledVisibleGone = 0;

        // Deal values are recomputed only for a deal change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null deal the texts and image path stay null, the triangle is
                // nonselected, and the button shows the add-to-list label in colorPrimary on
                // border_accent.
                if (deal != null) {
                    // read deal.saved
                    dealSaved = deal.isSaved();
                    // read deal.savedToList
                    dealSavedToList = deal.isSavedToList();
                    // read deal.description
                    dealDescription = deal.getDescription();
                    // read deal.imagePath
                    dealImagePath = deal.getImagePath();
                    // read deal.banner
                    dealBanner = deal.getBanner();
                }
            // Notes the deal.saved branch in the local mask: 0x100 when saved, 0x80 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(dealSaved) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Notes the deal.savedToList branch: 0x10, 0x400 and 0x4000 for true, 0x8, 0x200 and
            // 0x2000 for false, matching the text, colour and border chosen just below.
            if((dirtyFlags & 0x5L) != 0) {
                if(dealSavedToList) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read deal.saved ? @drawable/ic_triangle_selected : @drawable/ic_triangle_nonselected
                dealSavedIsSavedDealSelectedDealNonselected6 = dealSaved ? getDrawableFromResource(dealCheckmark, R.drawable.ic_triangle_selected) : getDrawableFromResource(dealCheckmark, R.drawable.ic_triangle_nonselected);
                // read deal.savedToList ? @string/deal_added : @string/deal_add_to_list
                dealAddToListResourcesGetStringDealAddedDealAddToListResourcesGetStringDealAddToList15 = dealSavedToList ? dealAddToList.getResources().getString(R.string.deal_added) : dealAddToList.getResources().getString(R.string.deal_add_to_list);
                // read deal.savedToList ? @android:color/white : @color/colorPrimary
                dealAddToListContextGetColorDealAddToListContextGetColorDealAddToListIntAndroidRColorWhiteIntRColorColorPrimary7 = dealSavedToList ? getColorFromResource(dealAddToList, android.R.color.white) : getColorFromResource(dealAddToList, R.color.colorPrimary);
                // read deal.savedToList ? @drawable/border_accent_filled : @drawable/border_accent
                dealAddToListContextGetDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccentFilledDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccent17 = dealSavedToList ? getDrawableFromResource(dealAddToList, R.drawable.border_accent_filled) : getDrawableFromResource(dealAddToList, R.drawable.border_accent);
        }
        // For example, a false flag gives the add-to-list button 8 (GONE) and the checkmark 0
        // (VISIBLE); a true flag reverses both.
        if ((dirtyFlags & 0x6L) != 0) {

                if(IsSingleListEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }


                // read isSingleListEnabled ? View.GONE : View.VISIBLE
                IsSingleListEnabledGoneVisible = IsSingleListEnabled ? 8 : 0;

                // read isSingleListEnabled ? View.VISIBLE : View.GONE
                IsSingleListEnabledVisibleGone = IsSingleListEnabled ? 0 : 8;
        }
        // Uses the mask that produced the values, so views are written only in a pass that
        // recomputed them.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindingAdapter.setBackground(this.dealAddToList, dealAddToListContextGetDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccentFilledDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccent17);
                TextViewBindingAdapter.setText(this.dealAddToList, dealAddToListResourcesGetStringDealAddedDealAddToListResourcesGetStringDealAddToList15);
                this.dealAddToList.setTextColor(dealAddToListContextGetColorDealAddToListContextGetColorDealAddToListIntAndroidRColorWhiteIntRColorColorPrimary7);
                ImageViewBindingAdapter.setImageDrawable(this.dealCheckmark, dealSavedIsSavedDealSelectedDealNonselected6);
                Item.loadImage(this.dealSuperImage, dealImagePath);
                TextViewBindingAdapter.setText(this.mboundView2, dealBanner);
                TextViewBindingAdapter.setText(this.mboundView3, dealDescription);
        }
        // The button and the checkmark get opposite visibilities, so exactly one of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {

                this.dealAddToList.setVisibility(IsSingleListEnabledVisibleGone);
                this.dealCheckmark.setVisibility(IsSingleListEnabledGoneVisible);
        }
    }


    @NonNull
    public static LayoutDealSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for layout_deal_super, and the cast relies on that
        // being this class.
        return (LayoutDealSuperBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_deal_super, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDealSuperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_deal_super, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDealSuperBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealSuperBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout, including one whose tag this class already
        // cleared, with a RuntimeException.
        if (!"layout/layout_deal_super_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDealSuperBinding(bindingComponent, view);
    }
}
