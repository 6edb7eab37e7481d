/*
 * Binds one PointItemViewModel to the fragment_item_point layout, showing its image, name,
 * required points, and its selection and redeem state. setItem and invalidateAll mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits, reads the
 * model once, and pushes text, colours, backgrounds and visibilities to the views. The static
 * inflate and bind methods build an instance over an inflated or existing root view, which the
 * constructor maps into the view fields.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.Item;
import com.lanlevan.viewModels.PointItemViewModel;

public class FragmentItemPointBinding extends ViewDataBinding {

    /**
     * No other layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the item_point_main view is looked up by id, and it lands in slot 7 of the bindings
        // array; slots 0 to 6 hold the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_point_main, 7);
    }
    // views
    @NonNull
    public final ImageView itemPointImage;
    @NonNull
    public final RelativeLayout itemPointMain;
    @NonNull
    public final TextView itemPointName;
    @NonNull
    public final TextView itemPointPoints;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView6;
    // variables
    @Nullable
    private PointItemViewModel mItem;

    public FragmentItemPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the seven bound views plus the id-only view in slot 7; each bound
        // view's tag is cleared after mapping, leaving only the root tag set by setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemPointImage = (ImageView) bindings[2];
        this.itemPointImage.setTag(null);
        this.itemPointMain = (RelativeLayout) bindings[7];
        this.itemPointName = (TextView) bindings[4];
        this.itemPointName.setTag(null);
        this.itemPointPoints = (TextView) bindings[5];
        this.itemPointPoints.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full refresh, and the 0x3 checks in executeBindings treat it the same
            // as an item change (bit 0x1); assigning instead of OR-ing drops nothing, because both
            // bits lead to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PointItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PointItemViewModel Item) {
        // The model is stored before bit 0x1 is set, so a rebind that sees the bit also reads this
        // value; the views change only when the requested rebind runs executeBindings.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PointItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by a setter during this pass
        // stay in mDirtyFlags for the rebind that setter requests.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointsRequiredValue = 0;

        java.lang.String pointsRequiredBox1 = null;
        java.lang.String pointsRequiredBox1AndItemPointPo = null;
        java.lang.String pointsRequiredItemPointPointsAnd = null;
        int ItemIsSelectedColorColorTextSaveShopping1 = 0;
        java.lang.String ItemImagePath = null;
        android.graphics.drawable.Drawable ItemIsSelectedItemPointMainBackgroundBorderOran = null;
        int ItemIsRedeemableViewGONEViewVISIBLE = 0;
        boolean ItemIsRedeemable = false;
        android.graphics.drawable.Drawable ItemIsSelectedMboundView1BackgroundIcTriangleS = null;
        java.lang.String pointsRequiredItemPointPointsAnd3 = null;
        int ItemIsSelectedViewVISIBLEViewGONE3 = 0;
        java.lang.String ItemIsSelectedItemPointPointsPx = null;
        boolean ItemIsSelected = false;
        java.lang.String ItemName = null;

        PointItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every value keeps its default: not selected, not redeemable, null
            // image path and name, and zero points.
            if (item != null) {
                ItemImagePath = item.getImagePath();
                ItemIsRedeemable = item.isRedeemable();
                ItemIsSelected = item.isSelected();
                ItemName = item.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ItemIsRedeemable) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // the selection state decides which points text (0x800 or 0x400) gets built below
                if (ItemIsSelected) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A redeemable item hides mboundView6 and a non-redeemable one shows it, while
                // mboundView3 below is shown only when the item is selected.
                ItemIsRedeemableViewGONEViewVISIBLE = ItemIsRedeemable ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                ItemIsSelectedViewVISIBLEViewGONE3 = ItemIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // The text colour and both backgrounds each choose between two resources by
                // selection: the save colour, orange border and selected triangle when selected,
                // and the name colour, white border and non-selected triangle otherwise.
                ItemIsSelectedColorColorTextSaveShopping1 = ItemIsSelected ? getColorFromResource(itemPointPoints, R.color.colorTextSaveShoppingItem) : getColorFromResource(itemPointPoints, R.color.colorTextNameShoppingItem);
                ItemIsSelectedItemPointMainBackgroundBorderOran = ItemIsSelected ? getDrawableFromResource(mboundView0, R.drawable.border_orange) : getDrawableFromResource(mboundView0, R.drawable.border_white);
                ItemIsSelectedMboundView1BackgroundIcTriangleS = ItemIsSelected ? getDrawableFromResource(mboundView1, R.drawable.ic_triangle_selected) : getDrawableFromResource(mboundView1, R.drawable.ic_triangle_nonselected);
            }
        }
        // Bits 0x400 and 0x800 are only set in the block above, so the points text is rebuilt only
        // when the item changed or everything was invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

            if (item != null) {
                pointsRequiredValue = item.getPointsRequired();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Unselected example with 50 points: the item_point_use text, then " 50 ", then
                // the item_point_pts text.
                pointsRequiredBox1 = java.lang.String.format(" %s ", pointsRequiredValue);
                pointsRequiredBox1AndItemPointPo = (itemPointPoints.getResources().getString(R.string.item_point_use)) + (pointsRequiredBox1);
                pointsRequiredItemPointPointsAnd = (pointsRequiredBox1AndItemPointPo) + (itemPointPoints.getResources().getString(R.string.item_point_pts));
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Selected example with 50 points: "-50 " followed by the item_point_pts text.
                pointsRequiredBox1 = java.lang.String.format("-%s ", pointsRequiredValue);
                ItemIsSelectedItemPointPointsPx = (pointsRequiredBox1) + (itemPointPoints.getResources().getString(R.string.item_point_pts));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the string built for the current selection state is non-null, so this picks the
            // one matching the flags chosen earlier.
            if (ItemIsSelected) {
                pointsRequiredItemPointPointsAnd3 = ItemIsSelectedItemPointPointsPx;
            } else {
                pointsRequiredItemPointPointsAnd3 = pointsRequiredItemPointPointsAnd;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views are written on each pass carrying the 0x3 bits; with a null item the
            // name is cleared and the points show the unselected text for 0.
            Item.loadImage(this.itemPointImage, ItemImagePath);
            TextViewBindingAdapter.setText(this.itemPointName, ItemName);
            this.itemPointPoints.setTextColor(ItemIsSelectedColorColorTextSaveShopping1);
            TextViewBindingAdapter.setText(this.itemPointPoints, pointsRequiredItemPointPointsAnd3);
            ViewBindingAdapter.setBackground(this.mboundView0, ItemIsSelectedItemPointMainBackgroundBorderOran);
            ViewBindingAdapter.setBackground(this.mboundView1, ItemIsSelectedMboundView1BackgroundIcTriangleS);
            this.mboundView3.setVisibility(ItemIsSelectedViewVISIBLEViewGONE3);
            this.mboundView6.setVisibility(ItemIsRedeemableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Inflates the layout with the given {@link LayoutInflater}.
     */
    @NonNull
    public static FragmentItemPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_item_point, null, false), bindingComponent);
    }

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static FragmentItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentItemPointBinding) DataBindingUtil.<FragmentItemPointBinding>inflate(inflater, R.layout.fragment_item_point, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds the given view.
     */
    @NonNull
    public static FragmentItemPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItemPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's makes this throw a RuntimeException before
        // mapping starts.
        if (!"layout/fragment_item_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemPointBinding(bindingComponent, view);
    }
}
