/*
 * Binds a goal row, made of a selected image, an unselected image and a label, to a nullable
 * ShopwellGoalViewModel. Besides the goal itself, the binding watches the goal's isSelected
 * ObservableBoolean through listener slot 0, so setting that value reruns executeBindings without
 * any call to setGoal. Dirty bit 0x1 marks an isSelected change, 0x2 a new goal and 0x4 a full
 * invalidate. executeBindings rereads the images and label only for 0x2 or 0x4, but recomputes
 * visibility and label color for any of the three. Higher bits are set only inside
 * executeBindings, to pick which label color getter to call.
 */
package com.lanlevan.databinding;

import android.view.View;
import com.lanlevan.BR;

public class ListItemShopwellGoalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id, so the bindings array holds only the four bound views, in slots
        // 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @android.support.annotation.Nullable
    private com.lanlevan.viewModels.ShopwellGoalViewModel mGoal;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemShopwellGoalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable field slot is reserved. Slot 0 is used for goal.isSelected in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidate refreshes the
                // images, label, visibility and color. Assigning instead of OR-ing discards any
                // other pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goal == variableId) {
            setGoal((com.lanlevan.viewModels.ShopwellGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@android.support.annotation.Nullable com.lanlevan.viewModels.ShopwellGoalViewModel Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // 0x2 also falls inside both masks, so a new goal rereads everything, including which
            // ObservableBoolean to listen to.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goal);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.lanlevan.viewModels.ShopwellGoalViewModel getGoal() {
        return mGoal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoalIsSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalIsSelected(android.databinding.ObservableBoolean GoalIsSelected, int fieldId) {
        // Only a change reported with BR._all, which ObservableBoolean sends when its value is
        // set, marks bit 0x1. Returning true lets the base class schedule a rebind, while false
        // leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goalNonSelectedImage = null;
        java.lang.String goalLabel = null;
        java.lang.String goalSelectedImage = null;
        com.lanlevan.viewModels.ShopwellGoalViewModel goal = mGoal;
        android.databinding.ObservableBoolean goalIsSelected = null;
        int goalSelectedLabelColor = 0;
        int goalNonSelectedLabelColor = 0;
        int GoalIsSelectedViewVISIBLEViewINVISIBLE = 0;
        int GoalIsSelectedViewINVISIBLEViewVISIBLE = 0;
        boolean goalIsSelectedGet0 = false;
        boolean GoalIsSelected = false;
        int GoalIsSelectedGoalSelectedLabelColorGoalNonSelectedLabelColor0 = 0;

        // 0x7 means the isSelected value changed, the goal was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                // The images and label depend only on the goal. A bare isSelected change (0x1
                // alone) skips these reads and keeps the values already shown.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (goal != null) {
                        // read goal.nonSelectedImage
                        goalNonSelectedImage = goal.getNonSelectedImage();
                        // read goal.label
                        goalLabel = goal.getLabel();
                        // read goal.selectedImage
                        goalSelectedImage = goal.getSelectedImage();
                    }
                }
                // isSelected is read even when only 0x1 is set, because the listener registration
                // below needs the current ObservableBoolean.
                if (goal != null) {
                    // read goal.isSelected
                    goalIsSelected = goal.isSelected;
                }


                // Moves the slot 0 listener onto the current goal's isSelected. When the goal is
                // replaced, the old value stops triggering rebinds, and a null goal or null field
                // leaves slot 0 with nothing to watch. Skipping this call would leave the row
                // listening to the previous goal.
                updateRegistration(0, goalIsSelected);


                // A null goal or a null isSelected leaves the flag false, so the row then shows as
                // not selected.
                if (goalIsSelected != null) {
                    // read goal.isSelected.get()
                    goalIsSelectedGet0 = goalIsSelected.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Records which branch was taken: 0x100 asks for the selected label color
                    // below and 0x80 for the non-selected one, so only one of the two color
                    // getters is called per pass.
                    if(goalIsSelectedGet0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read goal.isSelected.get() ? View.VISIBLE : View.INVISIBLE
                GoalIsSelectedViewVISIBLEViewINVISIBLE = ((goalIsSelectedGet0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read goal.isSelected.get() ? View.INVISIBLE : View.VISIBLE
                GoalIsSelectedViewINVISIBLEViewVISIBLE = ((goalIsSelectedGet0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read goal.isSelected.get()
                GoalIsSelected = goalIsSelectedGet0;
        }
        // Runs only in the selected branch. For example, after isSelected.set(true),
        // onChangeGoalIsSelected leaves 0x1 and the check above adds 0x100. getSelectedLabelColor
        // is then read here, the 0x80 block is skipped, and the non-selected color stays 0.
        if ((dirtyFlags & 0x100L) != 0) {



                if (goal != null) {
                    // read goal.getSelectedLabelColor()
                    goalSelectedLabelColor = goal.getSelectedLabelColor();
                }
        }
        // Runs only in the non-selected branch, including when goal is null, in which case the
        // color stays 0.
        if ((dirtyFlags & 0x80L) != 0) {



                if (goal != null) {
                    // read goal.getNonSelectedLabelColor()
                    goalNonSelectedLabelColor = goal.getNonSelectedLabelColor();
                }
        }
        // The color for the current branch feeds the label. The other branch's value stays at its
        // default of 0 and is not used.
        if ((dirtyFlags & 0x7L) != 0) {


                // read GoalIsSelected ? goal.selectedLabelColor : goal.nonSelectedLabelColor
                GoalIsSelectedGoalSelectedLabelColorGoalNonSelectedLabelColor0 = ((GoalIsSelected) ? (goalSelectedLabelColor) : (goalNonSelectedLabelColor));
        }
        // Runs only for a new goal or a full invalidate. On an isSelected toggle, the images and
        // text already set are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlevan.viewModels.Item.loadImage(this.mboundView1, goalSelectedImage);
            com.lanlevan.viewModels.Item.loadImage(this.mboundView2, goalNonSelectedImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goalLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Exactly one of the two images is VISIBLE. The other is INVISIBLE, which hides it but
            // keeps its space in the layout.
            this.mboundView1.setVisibility(GoalIsSelectedViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(GoalIsSelectedViewINVISIBLEViewVISIBLE);
            // With a null goal, the color passed is 0.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.textColor(this.mboundView3, GoalIsSelectedGoalSelectedLabelColorGoalNonSelectedLabelColor0);
        }
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ListItemShopwellGoalBinding>inflate(inflater, com.lanlevan.R.layout.list_item_shopwell_goal, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.lanlevan.R.layout.list_item_shopwell_goal, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemShopwellGoalBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout, or with no tag,
        // makes bind throw a RuntimeException quoting the tag it found.
        if (!"layout/list_item_shopwell_goal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemShopwellGoalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): goal.isSelected
        flag 1 (0x2L): goal
        flag 2 (0x4L): null
        flag 7 (0x80L): goal.getNonSelectedLabelColor()
        flag 8 (0x100L): goal.getSelectedLabelColor()
    flag mapping end*/
}
