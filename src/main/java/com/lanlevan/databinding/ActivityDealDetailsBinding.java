/*
 * Binds a deal view model and a single-list flag to the views of the deal details layout. The
 * setters store a value, set a dirty bit and ask for a rebind. executeBindings later reads and
 * clears the bits, computes text, colours, drawables and visibilities only for the groups that
 * changed, and writes them to the views. Bit 0x1 means the deal changed, 0x2 means the flag
 * changed and 0x4 means everything is invalid. The constructor maps the views and marks everything
 * dirty, so the first pass fills every view. The static inflate and bind methods build the binding
 * from the layout or from a view already inflated from it.
 */
package com.lanlevan.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.DealViewModel;
import com.lanlevan.viewModels.Item;

import java.util.Date;

public class ActivityDealDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id: the container lands in slot 9 and the
     * toolbar in slot 10, after the tagged slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deal_back_select_container, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    // views
    @NonNull
    public final TextView dealAddToList;
    @NonNull
    public final FrameLayout dealBackSelect;
    @NonNull
    public final RelativeLayout dealBackSelectContainer;
    @NonNull
    public final ImageView dealImage;
    /**
     * Bound views with no id are reached only through these fields; the number is the view's slot
     * in the array built by mapBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private DealViewModel mDeal;
    /**
     * Being a primitive, the flag starts as false until a value is set.
     */
    @Nullable
    private boolean mIsSingleListEnabled;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * narrows the bits to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDealDetailsBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 11 views into one array: the tagged ones by their tag index, and the two id
        // entries from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dealAddToList = (TextView) bindings[2];
        // Each tagged view has its binding tag cleared once it is mapped; the two views found by
        // id keep their tags.
        this.dealAddToList.setTag(null);
        this.dealBackSelect = (FrameLayout) bindings[1];
        this.dealBackSelect.setTag(null);
        this.dealBackSelectContainer = (RelativeLayout) bindings[9];
        this.dealImage = (ImageView) bindings[3];
        this.dealImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound view,
        // including the deal-dependent ones when no deal has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only the "everything" bit, which both masks 0x5
            // and 0x6 in executeBindings match.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit still set means a rebind has been requested but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a null value for isSingleListEnabled cannot be unboxed and throws.
        if (BR.deal == variableId) {
            setDeal((DealViewModel) variable);
        } else if (BR.isSingleListEnabled == variableId) {
            setIsSingleListEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeal(@Nullable DealViewModel Deal) {
        this.mDeal = Deal;
        synchronized (this) {
            // Only the deal bit is set, so the next pass refreshes the deal-driven views and
            // leaves the visibility pair alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself that the variable changed; the views are
        // updated later, by the scheduled rebind.
        notifyPropertyChanged(BR.deal);
        super.requestRebind();
    }

    @Nullable
    public DealViewModel getDeal() {
        return mDeal;
    }

    public void setIsSingleListEnabled(boolean isSingleListEnabled) {
        this.mIsSingleListEnabled = isSingleListEnabled;
        synchronized (this) {
            // For example, with flags at 0 this leaves 0x2: mask 0x6 matches and mask 0x5 does
            // not, so only the two visibilities are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSingleListEnabled);
        super.requestRebind();
    }

    public boolean getIsSingleListEnabled() {
        return mIsSingleListEnabled;
    }

    /**
     * Returns false because no observable fields are registered (the super call passed 0), so no
     * property change from the view model ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DealViewModel deal = mDeal;
        boolean dealIsSaved = false;
        boolean dealIsSavedToList = false;
        boolean dealIsUserLimitVisible = false;
        int dealUserLimitResource = 0;
        Object[] dealUserLimitArgs = null;
        String dealDescription = null;
        String dealLegal = null;
        String dealBanner = null;
        String dealImagePath = null;
        Date dealExpireDate = null;
        String dealAddToListText = null;
        int dealAddToListTextColor = 0;
        Drawable dealAddToListBackground = null;
        int dealBackSelectColor = 0;
        int dealUserLimitVisibility = 0;
        int addToListVisibility = 0;
        int backSelectVisibility = 0;
        // The flag is read once into a local, so both visibilities in this pass come from the same
        // value.
        boolean isSingleListEnabled = mIsSingleListEnabled;

        // 0x2: isSingleListEnabled changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // With the flag true the add-to-list view is VISIBLE and the back-select view GONE;
            // with false it is the reverse, so exactly one of the two is shown.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isSingleListEnabled) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x800;
                }
            }
            // read isSingleListEnabled ? View.GONE : View.VISIBLE
            backSelectVisibility = isSingleListEnabled ? View.GONE : View.VISIBLE;
            // read isSingleListEnabled ? View.VISIBLE : View.GONE
            addToListVisibility = isSingleListEnabled ? View.VISIBLE : View.GONE;
        }

        // 0x1: deal changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null deal every local keeps its default, so the button shows the "add to
            // list" string in colorPrimary on border_accent, the user-limit view is GONE, the
            // back-select view is light gray and the text views are set to null.
            if (deal != null) {
                // read Deal.userLimitArgs
                dealUserLimitArgs = deal.getUserLimitArgs();
                // read deal.userLimitResource
                dealUserLimitResource = deal.getUserLimitResource();
                // read Deal.isUserLimitVisible
                dealIsUserLimitVisible = deal.isUserLimitVisible();
                // read deal.description
                dealDescription = deal.getDescription();
                // read Deal.isSavedToList
                dealIsSavedToList = deal.isSavedToList();
                // read deal.legal
                dealLegal = deal.getLegal();
                // read Deal.banner
                dealBanner = deal.getBanner();
                // read Deal.imagePath
                dealImagePath = deal.getImagePath();
                // read Deal.expireDate
                dealExpireDate = deal.getExpireDate();
                // read Deal.isSaved
                dealIsSaved = deal.isSaved();
            }
            // Only the local copy receives these extra bits; the view writes below are still
            // chosen only by masks 0x5 and 0x6.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dealIsSavedToList) {
                    dirtyFlags |= 0x10;

                    dirtyFlags |= 0x400;

                    dirtyFlags |= 0x10000;
                } else {
                    dirtyFlags |= 0x8;

                    dirtyFlags |= 0x200;

                    dirtyFlags |= 0x8000;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dealIsUserLimitVisible) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dealIsSaved) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            // read Deal.isSavedToList ? @string/deal_added : @string/deal_add_to_list
            dealAddToListText = dealIsSavedToList ? dealAddToList.getResources().getString(R.string.deal_added) : dealAddToList.getResources().getString(R.string.deal_add_to_list);
            // read Deal.isSavedToList ? @android:color/white : @color/colorPrimary
            dealAddToListTextColor = dealIsSavedToList ? getColorFromResource(dealAddToList, android.R.color.white) : getColorFromResource(dealAddToList, R.color.colorPrimary);
            // read Deal.isSavedToList ? @drawable/border_accent_filled : @drawable/border_accent
            dealAddToListBackground = dealIsSavedToList ? getDrawableFromResource(dealAddToList, R.drawable.border_accent_filled) : getDrawableFromResource(dealAddToList, R.drawable.border_accent);
            // read Deal.isUserLimitVisible ? View.VISIBLE : View.GONE
            dealUserLimitVisibility = dealIsUserLimitVisible ? View.VISIBLE : View.GONE;
            // read Deal.isSaved ? @color/colorPrimary : @color/colorLightGray
            dealBackSelectColor = dealIsSaved ? getColorFromResource(dealBackSelect, R.color.colorPrimary) : getColorFromResource(dealBackSelect, R.color.colorLightGray);
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dealAddToList, dealAddToListBackground);
            // The same saved-to-list value picks the text, text colour and background together, so
            // the three always agree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dealAddToList, dealAddToListText);
            this.dealAddToList.setTextColor(dealAddToListTextColor);
            // The resolved colour int is wrapped in a ColorDrawable before it is set as the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.dealBackSelect, Converters.convertColorToDrawable(dealBackSelectColor));
            // The image path is passed through unchanged, null included when there is no deal.
            Item.loadImage(this.dealImage, dealImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dealBanner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dealDescription);
            // The expiry view gets the format string from resources and the date, which is null
            // when no deal is bound.
            DataBindingAdapter.optionalFormatDate(this.mboundView6, mboundView6.getResources().getString(R.string.deal_back_expire), dealExpireDate);
            // Visibility is set before the text; both come from the same deal read.
            this.mboundView7.setVisibility(dealUserLimitVisibility);
            DataBindingAdapter.setText(this.mboundView7, dealUserLimitResource, dealUserLimitArgs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dealLegal);
        }
        // Runs on a flag change or a full invalidation; a change of deal alone does not touch
        // these two visibilities.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.dealAddToList.setVisibility(addToListVisibility);
            this.dealBackSelect.setVisibility(backSelectVisibility);
        }
    }

    /**
     * @hide
     */
    @NonNull
    public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set up.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @hide
     */
    @NonNull
    public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and returns the binding that the data binding
        // library creates for the inflated root.
        return android.databinding.DataBindingUtil.<ActivityDealDetailsBinding>inflate(inflater, R.layout.activity_deal_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_deal_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDealDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDealDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag; a view from another layout, or one with no tag
        // (reported as null), fails here before any view is cast.
        if (!"layout/activity_deal_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDealDetailsBinding(bindingComponent, view);
    }
}
