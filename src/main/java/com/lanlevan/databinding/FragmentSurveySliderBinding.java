/*
 * Connects the fragment_survey_slider layout to a SurveySliderQuestion. The constructor maps the
 * layout's views, setSurvey stores the question and marks it dirty, and executeBindings later
 * copies the question's low and high labels into the two text views. Setters and invalidateAll
 * only record bits in mDirtyFlags and request a rebind, so the views are written in one deferred
 * pass rather than inside the setter.
 */
package com.lanlevan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlevan.BR;
import com.lanlevan.R;
import com.lanlevan.viewModels.survey.SurveySliderQuestion;

/**
 * Binds the low and high labels of a slider survey question. The seekbar itself is found by id and
 * set up by the fragment. Dirty bits: 0x1 survey, 0x2 full invalidation.
 */
public class FragmentSurveySliderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the seekbar at index 3 of the array that mapBindings returns, so the constructor
        // can take it from bindings[3].
        sViewsWithIds.put(R.id.survey_slider_seekbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.SeekBar surveySliderSeekbar;
    // variables
    @Nullable
    private SurveySliderQuestion mSurvey;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSurveySliderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 as the local field count registers no observable fields, which is why
        // onFieldChange always returns false; changes inside the question only reach the screen
        // after setSurvey is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.surveySliderSeekbar = (android.widget.SeekBar) bindings[3];
        setRootTag(root);
        // Overwrites the all-ones initial flags with the single full-invalidation bit 0x2. That
        // bit still passes the 0x3 mask in executeBindings, so the first pass writes both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.survey, so the caller can tell the variable does
        // not belong to this layout; a value of another type throws ClassCastException at the
        // cast.
        if (BR.survey == variableId) {
            setSurvey((SurveySliderQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurvey(@Nullable SurveySliderQuestion Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, and requestRebind follows, so a change made during a pass is picked up by
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }
    @Nullable
    public SurveySliderQuestion getSurvey() {
        return mSurvey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one step, so hasPendingBindings returns false from
            // here on unless a setter runs during this pass.
            mDirtyFlags = 0;
        }
        SurveySliderQuestion survey = mSurvey;
        java.lang.String surveyLowLabel = null;
        java.lang.String surveyHighLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null survey, both labels stay null and are still written to the two text
                // views below.
                if (survey != null) {
                    // read survey.lowLabel
                    surveyLowLabel = survey.getLowLabel();
                    // read survey.highLabel
                    surveyHighLabel = survey.getHighLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, surveyLowLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyHighLabel);
        }
    }
    @NonNull
    public static FragmentSurveySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSurveySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSurveySliderBinding>inflate(inflater, R.layout.fragment_survey_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSurveySliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSurveySliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_survey_slider, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSurveySliderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSurveySliderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's original tag is accepted. Any other view
        // throws RuntimeException, and so does a view already bound here, because the constructor
        // sets the root's tag to null.
        if (!"layout/fragment_survey_slider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSurveySliderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/
}
