/*
 * Binds an ItemViewModel and an edit-mode flag to the views of the list_item_item layout, a list
 * row with a product image, name, price lines, savings, points and quantity. Setters store a
 * value, mark a dirty bit and request a rebind. executeBindings later takes and clears the dirty
 * mask, reads each item getter once, turns the boolean flags into View visibility codes and pushes
 * text, colour, image and visibility into the views. Bit 1 stands for the item, bit 2 for edit
 * mode and bit 4 for a full refresh, so item views update on bits 1 or 4 and the bottom layout on
 * bits 2 or 4. Static inflate and bind methods create instances, and bind accepts only a root
 * tagged for this layout.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.Item;
import com.lanlevan.viewModels.item.ItemViewModel;

public class ListItemItemBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views that carry an id but no bound expression to their slots 18 to
     * 21 in the bindings array; it is filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the row, found in slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-work mask: 1 means the item changed, 2 means edit mode changed, 4 means rebind
     * everything. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then falls back to default values for every item-driven view.
     */
    @Nullable
    private ItemViewModel mItem;
    @NonNull
    public final ImageView itemDecrement;
    @NonNull
    public final ImageButton itemDelete;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final ImageView itemIncrement;
    @NonNull
    public final LinearLayout itemLayoutBottom;
    @NonNull
    public final RelativeLayout itemLayoutTop;
    @NonNull
    public final ImageView itemMoreInformation;
    @NonNull
    public final TextView itemOriginalPrice;
    @NonNull
    public final TextView itemPointsText;
    @NonNull
    public final LinearLayout itemPrice;
    @NonNull
    public final TextView itemQuantity;
    /**
     * Each mboundViewN field has no id and is reached only through slot N of the bindings array;
     * each gets a bound value in executeBindings.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final FrameLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts false and drives only the visibility of itemLayoutBottom.
     */
    @Nullable
    private boolean mEditMode;

    /**
     * Looks up every view once, casts each one to its field, then schedules the first full bind.
     */
    public ListItemItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // -1 sets every bit, so the row counts as pending during construction; invalidateAll at
        // the end narrows the mask to the refresh bit 4.
        this.mDirtyFlags = -1;
        // Collects the layout's views into 22 slots by their binding tags and by the id map; the
        // slot numbers used below must match the layout.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds);
        this.itemDecrement = (ImageView) bindings[15];
        // Views found by binding tag have that tag cleared once they are cast; the four id-only
        // views in slots 18 to 21 get no such call.
        this.itemDecrement.setTag(null);
        this.itemDelete = (ImageButton) bindings[20];
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.itemIncrement = (ImageView) bindings[21];
        this.itemLayoutBottom = (LinearLayout) bindings[13];
        this.itemLayoutBottom.setTag(null);
        this.itemLayoutTop = (RelativeLayout) bindings[18];
        this.itemMoreInformation = (ImageView) bindings[17];
        this.itemMoreInformation.setTag(null);
        this.itemOriginalPrice = (TextView) bindings[6];
        this.itemOriginalPrice.setTag(null);
        this.itemPointsText = (TextView) bindings[4];
        this.itemPointsText.setTag(null);
        this.itemPrice = (LinearLayout) bindings[19];
        this.itemQuantity = (TextView) bindings[12];
        this.itemQuantity.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the refresh bit and requests the first rebind.
        invalidateAll();
    }

    /**
     * The superclass is given 0 observable fields, so nothing is registered here and any change
     * report is answered with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one rebind pass: item views when bit 1 or 4 is set, the bottom layout when bit 2 or 4
     * is set.
     */
    @Override
    protected void executeBindings() {
        long j;
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads both bound values into locals once, so the whole pass uses one consistent item and
        // edit mode.
        ItemViewModel item = this.mItem;
        Object[] productNameArgs = null;
        int productNameFormat = 0;
        int savingsTextColor = 0;
        boolean isSavingsVisible = false;
        String productImage = null;
        int pointsEarnedFormat = 0;
        int firstPriceLineResource = 0;
        int productNameColor = 0;
        boolean isPriceSlashVisible = false;
        Object[] secondPriceLineArgs = null;
        int decrementButtonResource = 0;
        int priceSlashTextColor = 0;
        boolean isProductDetailUrlVisible = false;
        boolean isPointsEarnedVisible = false;
        Object[] savingsArgs = null;
        int priceSlashResource = 0;
        int secondPriceLineResource = 0;
        int savingsResource = 0;
        boolean isWeighedBannerVisible = false;
        int pointsEarnedColor = 0;
        boolean isQuantityVisible = false;
        String quantity = null;
        boolean areIncrementButtonsVisible = false;
        Object[] priceSlashArgs = null;
        Object[] firstPriceLineArgs = null;
        int firstPriceLineColor = 0;
        boolean isFreeBannerVisible = false;
        boolean isSecondPriceLineVisible = false;
        int pointsEarned = 0;
        int savingsVisibleViewVISIBLEViewGONE = 0;
        int priceSlashVisibleViewVISIBLEViewGONE = 0;
        int productDetailUrlVisibleViewVISIBLEViewGONE = 0;
        int pointsEarnedVisibleViewVISIBLEViewGONE = 0;
        int weighedBannerVisibleViewVISIBLEViewGONE = 0;
        int quantityVisibleViewVISIBLEViewGONE = 0;
        int areIncrementButtonsVisibleViewVISIBLEViewINVISIBLE = 0;
        int freeBannerVisibleViewVISIBLEViewGONE = 0;
        int secondPriceLineVisibleViewVISIBLEViewGONE = 0;
        int editModeViewVISIBLEViewGONE = 0;
        boolean editMode = this.mEditMode;
        // Bit 1 or 4 set: re-read every item value. When item is null the defaults stay: null
        // image and quantity, resource and colour 0, and every flag false, which hides the
        // optional views.
        if ((j & 5) != 0) {
            if (item != null) {
                productNameArgs = item.getProductNameArgs();
                productNameFormat = item.getProductNameFormat();
                savingsTextColor = item.getSavingsTextColor();
                isSavingsVisible = item.isSavingsVisible();
                productImage = item.getProductImage();
                pointsEarnedFormat = item.getPointsEarnedFormat();
                firstPriceLineResource = item.getFirstPriceLineResource();
                productNameColor = item.getProductNameColor();
                isPriceSlashVisible = item.isPriceSlashVisible();
                secondPriceLineArgs = item.getSecondPriceLineArgs();
                decrementButtonResource = item.getDecrementButtonResource();
                priceSlashTextColor = item.getPriceSlashTextColor();
                isProductDetailUrlVisible = item.isProductDetailUrlVisible();
                isPointsEarnedVisible = item.isPointsEarnedVisible();
                savingsArgs = item.getSavingsArgs();
                priceSlashResource = item.getPriceSlashResource();
                secondPriceLineResource = item.getSecondPriceLineResource();
                savingsResource = item.getSavingsResource();
                isWeighedBannerVisible = item.isWeighedBannerVisible();
                pointsEarnedColor = item.getPointsEarnedColor();
                isQuantityVisible = item.isQuantityVisible();
                quantity = item.getQuantity();
                areIncrementButtonsVisible = item.areIncrementButtonsVisible();
                priceSlashArgs = item.getPriceSlashArgs();
                firstPriceLineArgs = item.getFirstPriceLineArgs();
                firstPriceLineColor = item.getFirstPriceLineColor();
                isFreeBannerVisible = item.isFreeBannerVisible();
                isSecondPriceLineVisible = item.isSecondPriceLineVisible();
                pointsEarned = item.getPointsEarned();
            }
            if ((j & 5) != 0) {
                if (isSavingsVisible) {
                    j |= 65536;
                } else {
                    j |= 32768;
                }
            }
            if ((j & 5) != 0) {
                if (isPriceSlashVisible) {
                    j |= 4194304;
                } else {
                    j |= 2097152;
                }
            }
            if ((j & 5) != 0) {
                if (isProductDetailUrlVisible) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
            if ((j & 5) != 0) {
                if (isPointsEarnedVisible) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if ((j & 5) != 0) {
                if (isWeighedBannerVisible) {
                    j |= 1048576;
                } else {
                    j |= 524288;
                }
            }
            if ((j & 5) != 0) {
                if (isQuantityVisible) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            if ((j & 5) != 0) {
                if (areIncrementButtonsVisible) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 5) != 0) {
                if (isFreeBannerVisible) {
                    j |= 262144;
                } else {
                    j |= 131072;
                }
            }
            if ((j & 5) != 0) {
                if (isSecondPriceLineVisible) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            // Turns each flag into a View visibility code, 0 for VISIBLE and 8 for GONE; for
            // example isSavingsVisible false gives 8, so the savings text takes no space.
            if (isSavingsVisible) {
                savingsVisibleViewVISIBLEViewGONE = 0;
            } else {
                savingsVisibleViewVISIBLEViewGONE = 8;
            }
            if (isPriceSlashVisible) {
                priceSlashVisibleViewVISIBLEViewGONE = 0;
            } else {
                priceSlashVisibleViewVISIBLEViewGONE = 8;
            }
            if (isProductDetailUrlVisible) {
                productDetailUrlVisibleViewVISIBLEViewGONE = 0;
            } else {
                productDetailUrlVisibleViewVISIBLEViewGONE = 8;
            }
            if (isPointsEarnedVisible) {
                pointsEarnedVisibleViewVISIBLEViewGONE = 0;
            } else {
                pointsEarnedVisibleViewVISIBLEViewGONE = 8;
            }
            if (isWeighedBannerVisible) {
                weighedBannerVisibleViewVISIBLEViewGONE = 0;
            } else {
                weighedBannerVisibleViewVISIBLEViewGONE = 8;
            }
            if (isQuantityVisible) {
                quantityVisibleViewVISIBLEViewGONE = 0;
            } else {
                quantityVisibleViewVISIBLEViewGONE = 8;
            }
            // The increment controls use 4 (INVISIBLE) instead of GONE, so their container keeps
            // its size when hidden and the row does not reflow.
            if (areIncrementButtonsVisible) {
                areIncrementButtonsVisibleViewVISIBLEViewINVISIBLE = 0;
            } else {
                areIncrementButtonsVisibleViewVISIBLEViewINVISIBLE = 4;
            }
            if (isFreeBannerVisible) {
                freeBannerVisibleViewVISIBLEViewGONE = 0;
            } else {
                freeBannerVisibleViewVISIBLEViewGONE = 8;
            }
            if (isSecondPriceLineVisible) {
                secondPriceLineVisibleViewVISIBLEViewGONE = 0;
            } else {
                secondPriceLineVisibleViewVISIBLEViewGONE = 8;
            }
        }
        // Bit 2 or 4 set: recompute only the edit-mode visibility, 0 when editMode is true and 8
        // when it is false.
        if ((j & 6) != 0) {
            if ((j & 6) != 0) {
                if (editMode) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if (editMode) {
                editModeViewVISIBLEViewGONE = 0;
            } else {
                editModeViewVISIBLEViewGONE = 8;
            }
        }
        // Pushes item values into the views. For example, after only setItem the mask is 1: 1 & 5
        // is 1, so this block runs, while 1 & 6 is 0, so the edit-mode block below is skipped.
        if ((j & 5) != 0) {
            DataBindingAdapter.setImageResource(this.itemDecrement, decrementButtonResource);
            // Receives the product image value as read, which stays null when there is no item.
            Item.loadImage(this.itemImage, productImage);
            this.itemMoreInformation.setVisibility(productDetailUrlVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.textColor(this.itemOriginalPrice, priceSlashTextColor);
            // Text views take a string or format resource id, boxed to Integer, and its format
            // arguments; each resource and its args come from the item as a pair.
            DataBindingAdapter.setText(this.itemOriginalPrice, Integer.valueOf(priceSlashResource), priceSlashArgs);
            DataBindingAdapter.textColor(this.itemPointsText, pointsEarnedColor);
            this.itemPointsText.setVisibility(pointsEarnedVisibleViewVISIBLEViewGONE);
            // The points line formats the single int pointsEarned into the points format resource.
            DataBindingAdapter.setText(this.itemPointsText, Integer.valueOf(pointsEarnedFormat), Integer.valueOf(pointsEarned));
            // The same quantity string is shown in two views, itemQuantity here and mboundView16
            // below.
            TextViewBindingAdapter.setText(this.itemQuantity, quantity);
            this.mboundView10.setVisibility(weighedBannerVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(quantityVisibleViewVISIBLEViewGONE);
            // This container gets 0 or 4 only, never GONE, as set above.
            this.mboundView14.setVisibility(areIncrementButtonsVisibleViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView16, quantity);
            this.mboundView2.setVisibility(freeBannerVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.textColor(this.mboundView3, productNameColor);
            DataBindingAdapter.setText(this.mboundView3, Integer.valueOf(productNameFormat), productNameArgs);
            this.mboundView5.setVisibility(priceSlashVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.textColor(this.mboundView7, firstPriceLineColor);
            DataBindingAdapter.setText(this.mboundView7, Integer.valueOf(firstPriceLineResource), firstPriceLineArgs);
            this.mboundView8.setVisibility(secondPriceLineVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.setText(this.mboundView8, Integer.valueOf(secondPriceLineResource), secondPriceLineArgs);
            DataBindingAdapter.textColor(this.mboundView9, savingsTextColor);
            this.mboundView9.setVisibility(savingsVisibleViewVISIBLEViewGONE);
            DataBindingAdapter.setText(this.mboundView9, Integer.valueOf(savingsResource), savingsArgs);
        }
        // Edit mode alone decides whether the bottom layout is shown or removed with GONE.
        if ((j & 6) != 0) {
            this.itemLayoutBottom.setVisibility(editModeViewVISIBLEViewGONE);
        }
    }

    /**
     * Sets the mask to bit 4 alone, since that bit already satisfies both the (j & 5) and (j & 6)
     * tests, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its setter: BR.item goes to setItem and id 7 to setEditMode, each
     * returning true; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException when the value is not an ItemViewModel; null
            // passes through and clears the item.
            setItem((ItemViewModel) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            // The value is unboxed, so it must be a non-null Boolean.
            setEditMode(((Boolean) variable).booleanValue());
        }
        return variableSet;
    }

    /**
     * Stores the item before marking bit 1, so the pass that reads the mask also sees the new
     * item, then notifies observers of the item property and schedules a rebind.
     */
    public void setItem(@Nullable ItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ItemViewModel getItem() {
        return this.mItem;
    }

    /**
     * Same order as setItem with bit 2: store, mark, notify observers of editMode, then schedule a
     * rebind.
     */
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    public boolean getEditMode() {
        return this.mEditMode;
    }

    /**
     * Inflates the layout into the optional parent using the default binding component.
     */
    @NonNull
    public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the row to root only when attachToRoot is
     * true, and returns the binding for the new row.
     */
    @NonNull
    public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent using the default binding component.
     */
    @NonNull
    public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the new root through the tag check
     * in bind.
     */
    @NonNull
    public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_item, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated row with the default binding component.
     */
    @NonNull
    public static ListItemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag is the layout tag for this layout; any other tag, or no tag,
     * throws a RuntimeException whose message includes the tag found.
     */
    @NonNull
    public static ListItemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/list_item_item_0".equals(view.getTag())) {
            return new ListItemItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Fills the id map before any instance is built, because the constructor passes it to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_layout_top, 18);
        sViewsWithIds.put(R.id.item_price, 19);
        sViewsWithIds.put(R.id.item_delete, 20);
        sViewsWithIds.put(R.id.item_increment, 21);
    }
}
