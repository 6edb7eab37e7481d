/*
 * Base activity that creates a PostableActionHelper and fetches the application's StringManager in
 * onCreate, then routes lifecycle callbacks, posted runnables and string lookups through them.
 * Subclasses must call super.onCreate before post, resolveString or resolveStringArray, since both
 * fields are null until then.
 */
package com.lanlevan.fetchlib.activity;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.PostableActionHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.activities.LeanplumAppCompatActivity;

public abstract class FetchActivity extends LeanplumAppCompatActivity {

    private PostableActionHelper actionHelper;
    protected StringManager stringManager;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionHelper = new PostableActionHelper();
        stringManager = getFetchApplication().getStringManager();
    }

    @CallSuper
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The helper's onPostResume is skipped once the activity is finishing.
        if(!isFinishing()) {
            actionHelper.onPostResume();
        }
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        actionHelper.onStop();
    }

    protected void post(@NonNull Runnable runnable) {
        actionHelper.post(runnable);
    }

    /**
     * The cast is unchecked: if the application is not the requested subclass, the
     * ClassCastException surfaces where the caller assigns the result.
     */
    public <T extends AbstractFetchApplication> T getFetchApplication() {
        return (T) getApplication();
    }

    public String resolveString(@StringRes int id) {
        return stringManager.getString(id);
    }

    public String[] resolveStringArray(@ArrayRes int id) {
        return stringManager.getStringArray(id);
    }

}
