/*
 * Binds a DealViewModel and a single-list flag onto the views of the layout_deal layout through
 * the Android data binding base class. Setters store a variable, set its bit in a shared dirty
 * mask under a lock and request a rebind. executeBindings then takes and clears that mask and
 * updates only the views tied to the bits that were set. Bit 0x1 is the deal, 0x2 the flag and 0x4
 * a full refresh, so deal views test 0x5 and visibility tests 0x6. The static inflate and bind
 * methods all reach the constructor, which queues a first full bind.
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

public class LayoutDealBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // deal_main has nothing bound to it, so it is found by id and stored in slot 6, after the
        // six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.deal_main, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView dealAddToList;

    @NonNull
    public final android.widget.ImageView dealCheckmark;

    @NonNull
    public final android.widget.TextView dealDescription;

    @NonNull
    public final android.widget.ImageView dealImage;

    /**
     * Found by id, not by tag, so the constructor leaves its tag alone, and executeBindings never
     * writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout dealMain;

    @NonNull
    public final android.widget.TextView dealSavings;

    /**
     * Root view of the layout, held in slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout regularDealLayout;

    // variables

    @Nullable
    private DealViewModel mDeal;

    /**
     * A primitive, so it starts false until setIsSingleListEnabled runs; the first bind then shows
     * the add-to-list button as GONE and the checkmark as VISIBLE.
     */
    @Nullable
    private boolean mIsSingleListEnabled;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor calls
     * invalidateAll, which narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;


    /**
     * Wraps an already inflated view; the 0 passed to super means no observable fields are
     * tracked, so only the setters can trigger rebinds.
     */
    public LayoutDealBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View res) {
        super(bindingComponent, res, 0);

        // Walks the view tree once and fills a 7-slot array: tagged views go to the index in their
        // tag, and deal_main goes to its sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, res, 7, sIncludes, sViewsWithIds);
        this.dealAddToList = (android.widget.TextView)bindings[4];
        // Clears the binding tag that mapBindings relied on; the same is done for every tagged
        // view below.
        this.dealAddToList.setTag(null);
        this.dealCheckmark = (android.widget.ImageView)bindings[5];
        this.dealCheckmark.setTag(null);
        this.dealDescription = (android.widget.TextView)bindings[3];
        this.dealDescription.setTag(null);
        this.dealImage = (android.widget.ImageView)bindings[1];
        this.dealImage.setTag(null);
        this.dealMain = (android.widget.LinearLayout)bindings[6]; // <LinearLayout#deal_main>
        this.dealSavings = (android.widget.TextView)bindings[2];
        this.dealSavings.setTag(null);
        this.regularDealLayout = (android.widget.RelativeLayout)bindings[0];
        this.regularDealLayout.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(res);
        // Must come after every field is assigned, because the pass it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it: bit 0x4 alone matches both 0x5 and
                // 0x6, so the next pass redraws every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter call.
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
        // Only the dirty bit is guarded by the lock. The field itself is read by executeBindings
        // after it takes its snapshot.
        this.mDeal = Deal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.deal);
        super.requestRebind();
    }
    @Nullable
    public DealViewModel getDeal() {
        return mDeal;
    }
    public void setIsSingleListEnabled(boolean isSingleListEnabled) {
        // Mirrors setDeal, using bit 0x2.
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
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String dealDescriptionText = null;
        java.lang.String dealBanner = null;
        // Read after the snapshot, so a deal set a moment later may be drawn now and drawn again
        // on the following pass.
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

        // Deal-dependent values are computed only when the deal changed (0x1) or a full refresh is
        // due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null deal every value keeps its default: no texts, the nonselected
                // triangle, the add-to-list label in colorPrimary on border_accent, and a null
                // image path.
                if (deal != null) {
                    // read deal.saved
                    dealSaved = deal.isSaved();
                    // read deal.savedToList
                    dealSavedToList = deal.isSavedToList();
                    // read deal.description
                    dealDescriptionText = deal.getDescription();
                    // read deal.imagePath
                    dealImagePath = deal.getImagePath();
                    // read deal.banner
                    dealBanner = deal.getBanner();
                }
            // Records in the local mask which branch of deal.saved was taken: 0x100 for saved,
            // 0x80 for not saved.
            if((dirtyFlags & 0x5L) != 0) {
                if(dealSaved) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The same for deal.savedToList: 0x10, 0x400 and 0x4000 mark true, while 0x8, 0x200
            // and 0x2000 mark false. The resource lookups below then pick the added or add-to-list
            // text, colour and border.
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
        // Visibility depends only on the flag. For example, a true flag gives 8 (GONE) to the
        // checkmark and 0 (VISIBLE) to the add-to-list button, and a false flag swaps them.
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
        // Writes under the same mask that computed the values, so stale defaults are never pushed
        // to the deal views.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindingAdapter.setBackground(this.dealAddToList, dealAddToListContextGetDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccentFilledDrawableDealAddToListContextGetDrawableDealAddToListDealRBorderAccent17);
                TextViewBindingAdapter.setText(this.dealAddToList, dealAddToListResourcesGetStringDealAddedDealAddToListResourcesGetStringDealAddToList15);
                this.dealAddToList.setTextColor(dealAddToListContextGetColorDealAddToListContextGetColorDealAddToListIntAndroidRColorWhiteIntRColorColorPrimary7);
                ImageViewBindingAdapter.setImageDrawable(this.dealCheckmark, dealSavedIsSavedDealSelectedDealNonselected6);
                TextViewBindingAdapter.setText(this.dealDescription, dealDescriptionText);
                Item.loadImage(this.dealImage, dealImagePath);
                TextViewBindingAdapter.setText(this.dealSavings, dealBanner);
        }
        // The add-to-list button and the checkmark always take opposite visibilities, so exactly
        // one of them shows.
        if ((dirtyFlags & 0x6L) != 0) {

                this.dealAddToList.setVisibility(IsSingleListEnabledVisibleGone);
                this.dealCheckmark.setVisibility(IsSingleListEnabledGoneVisible);
        }
    }


    @NonNull
    public static LayoutDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for layout_deal, and the cast relies on
        // that being this class.
        return (LayoutDealBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_deal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.layout_deal, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDealBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDealBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root carries this layout tag only until a binding is made, because the constructor
        // clears it; a view from another layout, or one already bound, is rejected with a
        // RuntimeException.
        if (!"layout/layout_deal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDealBinding(bindingComponent, view);
    }
}
