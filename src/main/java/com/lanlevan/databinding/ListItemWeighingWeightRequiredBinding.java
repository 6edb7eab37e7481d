/*
 * Connects a weighing list-item layout to a WeighItemViewModel and a selected flag. It copies the
 * item's image path and name into an image view and a text view, and shows a check image only
 * while selected. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. The static inflate and bind methods create instances, and bind
 * rejects any root view whose tag does not name this layout.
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
import com.lanlevan.viewModels.WeighItemViewModel;

public class ListItemWeighingWeightRequiredBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the main linear layout is located by its resource id, into slot 4 of the five-slot
        // array the constructor fills; the other four views are found through their tags.
        viewsWithIds.put(R.id.item_weigh_main, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemWeighImage;
    @NonNull
    public final android.widget.LinearLayout itemWeighMain;
    @NonNull
    public final android.widget.TextView itemWeighName;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView itemWeighCheck;
    // variables
    @Nullable
    private WeighItemViewModel mItem;
    @Nullable
    private boolean mSelected;
    // status bit flags
    private long mDirtyFlags = -1;
    public ListItemWeighingWeightRequiredBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are: 0 the root layout, 1 the image, 2 the name, 3 the check image, 4 the
        // main layout, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.itemWeighImage = (android.widget.ImageView) bindings[1];
        // The tag used to find the view is cleared once it has been found; itemWeighMain, located
        // by id, keeps its tag.
        this.itemWeighImage.setTag(null);
        this.itemWeighMain = (android.widget.LinearLayout) bindings[4];
        this.itemWeighName = (android.widget.TextView) bindings[2];
        this.itemWeighName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemWeighCheck = (android.widget.ImageView) bindings[3];
        this.itemWeighCheck.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first pass fills them all even if no variable is ever
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and falls inside both masks used in
                // executeBindings (0x5 and 0x6), so image, name and check visibility are all
                // redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the item and selected ids, so a caller can tell whether this
        // layout uses the variable it offered.
        if (BR.item == variableId) {
            setItem((WeighItemViewModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WeighItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so the next pass refreshes image and name but
            // leaves the check image as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public WeighItemViewModel getItem() {
        return mItem;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so only the check image's visibility is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the view model reach the views
        // only when setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanlevan.viewModels.WeighItemViewModel item = mItem;
        final boolean selected = mSelected;
        final java.lang.String itemImagePathJavaLangStringImagePath;

        java.lang.String itemNameJavaLangStringName = null;
        int selectedVisibility = 0;
        // Example: after setItem alone dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and this branch
        // runs, while 0x1 & 0x6 is zero and the visibility steps are skipped. A null item leaves
        // both the path and the name null.
        if ((dirtyFlags & 0x5L) != 0){
            if (item != null) {
                itemImagePathJavaLangStringImagePath = item.getImagePath();
                itemNameJavaLangStringName = item.getName();
            } else {
                itemImagePathJavaLangStringImagePath = null;
            }
        } else {
            itemImagePathJavaLangStringImagePath = null;
        }
        // the check mark is only shown for the selected item
        if ((dirtyFlags & 0x6L) != 0) {
            selectedVisibility = selected ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Image loading goes through the static Item.loadImage, which receives the path even
            // when it is null.
            com.lanlevan.viewModels.Item.loadImage(itemWeighImage, itemImagePathJavaLangStringImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemWeighName, itemNameJavaLangStringName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemWeighCheck.setVisibility(selectedVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ListItemWeighingWeightRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingWeightRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which adds the view to root when attachToRoot is
        // true.
        return (ListItemWeighingWeightRequiredBinding)DataBindingUtil.<ListItemWeighingWeightRequiredBinding>inflate(inflater, com.lanlevan.R.layout.list_item_weighing_weight_required, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWeighingWeightRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingWeightRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, so the tag check there applies.
        return bind(inflater.inflate(com.lanlevan.R.layout.list_item_weighing_weight_required, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemWeighingWeightRequiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeighingWeightRequiredBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a view with no tag, ends in a
        // RuntimeException that shows the tag it found.
        if (!"layout/list_item_weighing_weight_required_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWeighingWeightRequiredBinding(bindingComponent, view);
    }
}
