/*
 * Binds the builder of each library subcomponent into Dagger's injector-factory maps, keyed by the
 * activity or fragment class that builder injects. A dispatching injector, such as the one
 * FetchInjectionActivity hands to its fragments, looks up the factory by the runtime class of the
 * object it injects. Listing the subcomponents on the module is what makes their builders
 * available for these bindings.
 */
package com.lanlevan.fetchlib.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Puts the library's own activity and fragments into the app's injector maps.
 */
@Module(subcomponents = {
        LibraryActivitySubcomponent.WebActivitySubcomponent.class,
        LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.class,
        LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.class})
public abstract class LibraryModule {

    // Under the WebActivity key, AndroidInjection.inject on a WebActivity builds a
    // WebActivitySubcomponent through this builder.
    @Binds
    @IntoMap
    @ActivityKey(WebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesWebActivityInjector(
            LibraryActivitySubcomponent.WebActivitySubcomponent.Builder builder);

    // A ChooserDialogFragment is injected through its own fragment-scoped subcomponent.
    @Binds
    @IntoMap
    @FragmentKey(ChooserDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> providesChooserDialogFragmentInjector(
            LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder builder);

    // Same fragment-map pattern for the debug screen's EnvironmentSelectionFragment.
    @Binds
    @IntoMap
    @FragmentKey(EnvironmentSelectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> providesEnvironmentSelectionFragmentInjector(
            LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder builder);
}
