/*
 * Binds a survey view model to the survey screen's header and prompt views. setSurvey stores the
 * model, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears the bits, and if either is set it reads the prompt and the
 * points and writes them to the two views. The static inflate and bind methods build the binding
 * from the layout, and bind first checks the root's tag.
 */
package com.lanlevan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.viewModels.survey.Survey;

public class ActivitySurveyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar, fragment container and submit button have no binding expression and are
        // found by id in slots 3 to 5, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.survey_fragment, 4);
        sViewsWithIds.put(R.id.survey_submit, 5);
    }

    // views
    @NonNull
    public final FrameLayout surveyFragment;
    @NonNull
    public final TextView surveyHeader;
    @NonNull
    public final Button surveySubmit;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private Survey mSurvey;
    /**
     * Starting at -1 marks the binding as pending until invalidateAll narrows the bits to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySurveyBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an array of 6 views: slots 0 to 2 by binding tag and slots 3 to 5 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.surveyFragment = (FrameLayout) bindings[4];
        this.surveyHeader = (TextView) bindings[1];
        this.surveyHeader.setTag(null);
        this.surveySubmit = (Button) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the "everything" bit, which mask 0x3 in executeBindings matches.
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
        // Any id other than survey returns false and changes nothing.
        if (BR.survey == variableId) {
            setSurvey((Survey) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSurvey(@Nullable Survey survey) {
        this.mSurvey = survey;
        synchronized (this) {
            // The 0x1 bit alone also matches mask 0x3, so a new survey refreshes both the prompt
            // and the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Nullable
    public Survey getSurvey() {
        return mSurvey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so changes inside the Survey
        // object do not rebind until setSurvey or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setSurvey for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String surveyPrompt = null;
        int surveyPoints = 0;
        Survey survey = mSurvey;
        int boxingSurveyPointsInt = 0;

        // 0x1: survey changed, 0x2: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null survey the prompt stays null and the points stay 0, so the header is
            // still written using 0 points.
            if (survey != null) {
                // read survey.prompt
                surveyPrompt = survey.getPrompt();
                // read survey.points
                surveyPoints = survey.getPoints();
            }
            // The points are copied into a second local after the null check, so the header call
            // gets 0 when there is no survey.
            boxingSurveyPointsInt = surveyPoints;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever either bit is set, since they depend on the
            // same survey.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyPrompt);
            // api target 1
            DataBindingAdapter.setText(this.surveyHeader, surveyHeader.getResources().getString(R.string.survey_header), boxingSurveyPointsInt);
        }
    }

    /**
     * @hide
     */
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @hide
     */
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the activity_survey layout through the library helper, using the given
        // component and parent.
        return android.databinding.DataBindingUtil.<ActivitySurveyBinding>inflate(inflater, R.layout.activity_survey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the tag check in bind runs on the detached root.
        return bind(inflater.inflate(R.layout.activity_survey, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, or none, throws before the
        // view is mapped.
        if (!"layout/activity_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyBinding(bindingComponent, view);
    }
}
