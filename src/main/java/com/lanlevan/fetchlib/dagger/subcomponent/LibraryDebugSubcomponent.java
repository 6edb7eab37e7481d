/*
 * Gives EnvironmentSelectionFragment a fragment-scoped injector. LibraryModule maps its Builder
 * under that fragment class, so each injection of the fragment builds a new subcomponent with its
 * own scope.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds the subcomponents of the library's debug screens.
 */
public class LibraryDebugSubcomponent {

    @FragmentScope
    @Subcomponent
    public interface EnvironmentSelectionFragmentSubcomponent
            extends AndroidInjector<EnvironmentSelectionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnvironmentSelectionFragment> {
        }
    }
}
