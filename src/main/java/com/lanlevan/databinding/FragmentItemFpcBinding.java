/*
 * Binds one product card to an FPCItemViewModel: the item's name, image path, price and flags for
 * "selected" and "weighed" fill a name text, a price text, an image and two backgrounds. Dirty
 * bits record what changed. Bit 0x1 means a new item was set and bit 0x2 means everything must be
 * redrawn. setItem and invalidateAll raise these bits and request a rebind, and executeBindings
 * later reads and clears them under the object's lock. While it runs, it adds bit 0x4 (sold each)
 * or 0x8 (sold per pound) to choose which price suffix to build.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.FPCItemViewModel;
import com.lanlevan.viewModels.Item;

public class FragmentItemFpcBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root container has an id but no binding tag, so it is mapped to slot 5 after the
        // five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.item_fpc_main, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemFpcImage;
    @NonNull
    public final android.widget.RelativeLayout itemFpcMain;
    @NonNull
    public final android.widget.TextView itemFpcName;
    @NonNull
    public final android.widget.TextView itemFpcPrice;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private FPCItemViewModel mItem;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentItemFpcBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots match the five tagged views plus the id-only container; the indexes used below
        // must stay in step with the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemFpcImage = (android.widget.ImageView) bindings[2];
        // Clearing the binding tags once the views are captured keeps later lookups from mistaking
        // them for unbound views.
        this.itemFpcImage.setTag(null);
        this.itemFpcMain = (android.widget.RelativeLayout) bindings[5];
        this.itemFpcName = (android.widget.TextView) bindings[3];
        this.itemFpcName.setTag(null);
        this.itemFpcPrice = (android.widget.TextView) bindings[4];
        this.itemFpcPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because bit 0x2 alone makes every block
                // in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, from setItem or invalidateAll, counts as unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((FPCItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FPCItemViewModel Item) {
        // The field is written before the lock is taken, and the lock guards only the flag. A
        // rebind that is already running may read either the old item or the new one, but the
        // raised bit forces another pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // A null item is allowed. It binds an empty name, a null image path, a price of 0.00 with
        // the "each" suffix, and the unselected drawables.
        super.requestRebind();
    }
    @Nullable
    public FPCItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super call registers zero. Changes made inside an
        // item after it is set reach the views only when setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem that arrives
            // during binding leaves a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImagePath = null;
        double itemPrice = 0.0;
        boolean itemWeighed = false;
        android.graphics.drawable.Drawable androidItemSelectedItemFpcMainMboundView0JavaLangObjectNull = null;
        com.lanlevan.viewModels.FPCItemViewModel item = mItem;
        java.lang.String formattedItemPrice = null;
        java.lang.String itemFpcPriceResourcesGetStringItemFpcEach = null;
        java.lang.String itemFpcPriceResourcesGetStringItemFpcDollarSignPrice = null;
        java.lang.String itemFpcName = null;
        boolean itemSelected = false;
        java.lang.String itemFpcPriceResourcesGetStringItemFpcDollarSignPriceItemFpcLb = null;
        android.graphics.drawable.Drawable androidItemSelectedItemFpcMainMboundView1JavaLangObjectNull = null;

        // Runs when the item was replaced (0x1) or all views were invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.weighed
                    itemWeighed = item.isWeighed();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.name
                    itemFpcName = item.getName();
                }
            // Weighed items raise 0x8 and others raise 0x4, so exactly one price suffix is built
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemWeighed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read Item.selected ? @drawable/border_orange : @drawable/border_white
                androidItemSelectedItemFpcMainMboundView0JavaLangObjectNull = ((itemSelected) ? (getDrawableFromResource(mboundView0, R.drawable.border_orange)) : (getDrawableFromResource(mboundView0, R.drawable.border_white)));
                // read Item.selected ? @drawable/ic_triangle_selected : @drawable/ic_triangle_nonselected
                androidItemSelectedItemFpcMainMboundView1JavaLangObjectNull = ((itemSelected) ? (getDrawableFromResource(mboundView1, R.drawable.ic_triangle_selected)) : (getDrawableFromResource(mboundView1, R.drawable.ic_triangle_nonselected)));
        }
        // Either 0x4 or 0x8 is always set by the block above, so the price is rebuilt whenever
        // that block ran.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read String.format("%.2f", item.price)
                formattedItemPrice = java.lang.String.format("%.2f", itemPrice);

                // read @string/item_fpc_dollar_sign + formatted price
                itemFpcPriceResourcesGetStringItemFpcDollarSignPrice = new java.lang.StringBuilder().append(itemFpcPrice.getResources().getString(R.string.item_fpc_dollar_sign)).append(formattedItemPrice).toString();

            // Example: an item that isn't weighed with price 3.5 gives the dollar-sign resource,
            // then "3.50", a space, and the "each" resource.
            if((dirtyFlags & 0x4L) != 0) {
                    // read price + " " + @string/item_fpc_each
                    itemFpcPriceResourcesGetStringItemFpcEach = new java.lang.StringBuilder().append(itemFpcPriceResourcesGetStringItemFpcDollarSignPrice).append(" ").append(itemFpcPrice.getResources().getString(R.string.item_fpc_each)).toString();
            }
            // The per-pound form has no space added here, so any gap must come from the pound
            // resource itself.
            if((dirtyFlags & 0x8L) != 0) {
                    // read price + @string/item_fpc_lb
                    itemFpcPriceResourcesGetStringItemFpcDollarSignPriceItemFpcLb = new java.lang.StringBuilder().append(itemFpcPriceResourcesGetStringItemFpcDollarSignPrice).append(itemFpcPrice.getResources().getString(R.string.item_fpc_lb)).toString();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.weighed ? price per lb : price each
                java.lang.String itemFpcPriceResourcesGetStringItemFpcDollarSignPriceItemFpcLbItemFpcEach = ((itemWeighed) ? (itemFpcPriceResourcesGetStringItemFpcDollarSignPriceItemFpcLb) : (itemFpcPriceResourcesGetStringItemFpcEach));

            if ((dirtyFlags & 0x3L) != 0) {
                // Item.loadImage receives the image view and the path, which may be null when no
                // item is set.
                Item.loadImage(this.itemFpcImage, itemImagePath);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFpcName, itemFpcName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFpcPrice, itemFpcPriceResourcesGetStringItemFpcDollarSignPriceItemFpcLbItemFpcEach);
                // The outer card and the triangle view switch drawables together on the selected
                // flag, so both always show the same state.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidItemSelectedItemFpcMainMboundView0JavaLangObjectNull);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidItemSelectedItemFpcMainMboundView1JavaLangObjectNull);
            }
        }
    }
    @NonNull
    public static FragmentItemFpcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemFpcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when asked and returns this
        // binding for the layout.
        return android.databinding.DataBindingUtil.<FragmentItemFpcBinding>inflate(inflater, R.layout.fragment_item_fpc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentItemFpcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemFpcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a container are not applied, and then
        // binds through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_item_fpc, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentItemFpcBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemFpcBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from another layout, or one already
        // stripped of its tag, fails here with a RuntimeException.
        if (!"layout/fragment_item_fpc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemFpcBinding(bindingComponent, view);
    }
}
