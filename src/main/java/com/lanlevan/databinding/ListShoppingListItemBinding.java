/*
 * Binds one shopping-list row layout to a ShoppingListItemViewModel. The constructor locates the
 * row's views through mapBindings. setVm stores the model and raises a dirty bit, and
 * executeBindings later copies label, quantity, checked, selected and deal state onto those views.
 * mDirtyFlags is the shared state, guarded by synchronizing on the binding: setters and
 * invalidateAll set bits, and executeBindings takes and clears them under the same lock.
 * onFieldChange always returns false and the constructor registers zero local fields, so changes
 * inside the model are not observed here; a rebind follows setVm or invalidateAll.
 */
package com.lanlevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.shoppingList.item.ShoppingListItemViewModel;

/**
 * Entry points are the static inflate and bind methods, which end in the constructor. Callers then
 * hand over a model through setVm or setVariable.
 */
public class ListShoppingListItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 8 to 12 for views that have an id but no bound expression.
     * mapBindings places them at those indexes, which is why the constructor reads bindings[8] to
     * bindings[12] and does not clear their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.shopping_list_item_delete, 9);
        sViewsWithIds.put(R.id.shopping_list_item_increment, 10);
        sViewsWithIds.put(R.id.shopping_list_edit, 11);
        sViewsWithIds.put(R.id.shopping_list_triangle, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemTagImage;
    /**
     * The layout root, held in slot 0, never read after construction.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.CheckBox shoppingListChecked;
    @NonNull
    public final android.widget.ImageButton shoppingListEdit;
    @NonNull
    public final android.widget.Button shoppingListItemDecrement;
    @NonNull
    public final android.widget.ImageButton shoppingListItemDelete;
    @NonNull
    public final android.widget.Button shoppingListItemIncrement;
    @NonNull
    public final com.lanlevan.views.StrikethroughTextView shoppingListItemLabel;
    @NonNull
    public final android.widget.TextView shoppingListSize;
    @NonNull
    public final android.view.View shoppingListTriangle;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    // variables
    @Nullable
    private ShoppingListItemViewModel mVm;

    public ListShoppingListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable local fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 13 is the total slot count: slots 0 to 7 come from views carrying binding tags and slots
        // 8 to 12 from sViewsWithIds. Each cast below depends on that slot layout, and a mismatch
        // would raise ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.itemTagImage = (android.widget.ImageView) bindings[3];
        // Clears the binding tag the layout put on each bound view. Views found only by id (slots
        // 9 to 12 and 8) had no such tag and are left alone.
        this.itemTagImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shoppingListChecked = (android.widget.CheckBox) bindings[1];
        this.shoppingListChecked.setTag(null);
        this.shoppingListEdit = (android.widget.ImageButton) bindings[11];
        this.shoppingListItemDecrement = (android.widget.Button) bindings[6];
        this.shoppingListItemDecrement.setTag(null);
        this.shoppingListItemDelete = (android.widget.ImageButton) bindings[9];
        this.shoppingListItemIncrement = (android.widget.Button) bindings[10];
        this.shoppingListItemLabel = (com.lanlevan.views.StrikethroughTextView) bindings[2];
        this.shoppingListItemLabel.setTag(null);
        this.shoppingListSize = (android.widget.TextView) bindings[4];
        this.shoppingListSize.setTag(null);
        this.shoppingListTriangle = (android.view.View) bindings[12];
        this.topLayout = (android.widget.RelativeLayout) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Forces the first full pass, so the views show the null-model defaults until setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit. executeBindings tests the mask 0x3, so this bit or
                // the vm bit 0x1 both trigger a full re-read. Assigning rather than OR-ing also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted and returns true; any other id returns false and changes nothing.
        // A non-null value of another type makes the cast throw ClassCastException, while null
        // passes and clears the model.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((ShoppingListItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ShoppingListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. notifyPropertyChanged informs listeners of this
            // binding, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ShoppingListItemViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setVm arriving during the view writes sets a
        // fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null: label null, quantity 0 shown as "0",
        // shoppingListSize GONE, faded decrement drawable, checkbox unchecked, no strikethrough,
        // and the deal and selected views GONE.
        java.lang.String vmLabel = null;
        int vmQuantity = 0;
        android.graphics.drawable.Drawable vmQuantityGtOneDecrementBackground = null;
        boolean vmSelected = false;
        boolean shoppingListItemLabelIsStrikethroughVmChecked = false;
        boolean vmIsDeal = false;
        com.lanlevan.viewModels.shoppingList.item.ShoppingListItemViewModel vm = mVm;
        boolean shoppingListCheckedVmChecked = false;
        java.lang.String vmQuantityJavaLangString = null;
        int vmSelectedViewVISIBLEViewGONE = 0;
        int vmIsDealViewVISIBLEViewGONE = 0;
        int vmQuantityGtZeroViewVISIBLEViewGONE = 0;

        // Values are read only when bit 0x1 (new model) or 0x2 (invalidateAll) is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.label
                    vmLabel = vm.getLabel();
                    // read vm.quantity
                    vmQuantity = vm.getQuantity();
                    // read vm.selected
                    vmSelected = vm.isSelected();
                    // read vm.isDeal
                    vmIsDeal = vm.isDeal();
                    // read vm.checked
                    shoppingListItemLabelIsStrikethroughVmChecked = vm.isChecked();
                    // read vm.checked
                    shoppingListCheckedVmChecked = vm.isChecked();
                }

                // Bits 0x4 through 0x200 record which branch of each condition was taken. They
                // exist only in the local copy of the flags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmIsDeal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read vm.quantity > 0
        boolean vmQuantityGtZero = (vmQuantity) > 0;
                // read vm.quantity > 1
        boolean vmQuantityGtOne = (vmQuantity) > 1;
                // read String.valueOf(vm.quantity)
        vmQuantityJavaLangString = java.lang.String.valueOf(vmQuantity);
                // read vm.selected ? View.VISIBLE : View.GONE
        vmSelectedViewVISIBLEViewGONE = ((vmSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isDeal ? View.VISIBLE : View.GONE
        vmIsDealViewVISIBLEViewGONE = ((vmIsDeal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmQuantityGtZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmQuantityGtOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read vm.quantity > 0 ? View.VISIBLE : View.GONE
                vmQuantityGtZeroViewVISIBLEViewGONE = ((vmQuantityGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // quantity 0 gives shoppingListSize GONE plus the faded drawable, quantity 1 shows "1"
            // with the faded drawable, and quantity 2 shows "2" with ic_remove_circle.
            if(vmQuantityGtOne) {
                    // read @drawable/ic_remove_circle
                    vmQuantityGtOneDecrementBackground = getDrawableFromResource(this.shoppingListItemDecrement, R.drawable.ic_remove_circle);
            }
            else {
                    // read @drawable/ic_remove_circle_faded
                    vmQuantityGtOneDecrementBackground = getDrawableFromResource(this.shoppingListItemDecrement, R.drawable.ic_remove_circle_faded);
            }
    }
        // All nine view writes happen together and only on a pass with bit 0x1 or 0x2. Otherwise
        // the views keep their previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemTagImage.setVisibility(vmIsDealViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmSelectedViewVISIBLEViewGONE);
            // The same quantity string goes to mboundView7 and shoppingListSize, but only
            // shoppingListSize has its visibility tied to quantity > 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmQuantityJavaLangString);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shoppingListChecked, shoppingListCheckedVmChecked);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.shoppingListItemDecrement, vmQuantityGtOneDecrementBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListItemLabel, vmLabel);
            // vm.checked drives both the checkbox state and the label's strikethrough, read
            // through two separate isChecked calls above.
            this.shoppingListItemLabel.setIsStrikethrough(shoppingListItemLabelIsStrikethroughVmChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListSize, vmQuantityJavaLangString);
            this.shoppingListSize.setVisibility(vmQuantityGtZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with an optional parent. attachToRoot decides whether the
     * row is added to that parent.
     */
    @NonNull
    public static ListShoppingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListShoppingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListShoppingListItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_shopping_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then runs bind on the result, so the layout-root tag check still
     * applies.
     */
    @NonNull
    public static ListShoppingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_shopping_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ListShoppingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListShoppingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose plain tag is not this layout's root tag, null included, throws
        // RuntimeException with the tag that was found.
        if (!"layout/list_shopping_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListShoppingListItemBinding(bindingComponent, view);
    }
}
