/*
 * Gives ChooserDialogFragment a fragment-scoped injector. LibraryModule maps its Builder under
 * that class, so each injection of the dialog builds a new subcomponent and its scope.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds the subcomponents of the library's dialog fragments.
 */
public class LibraryDialogSubcomponent {

    @FragmentScope
    @Subcomponent
    public interface ChooserDialogFragmentSubcomponent extends AndroidInjector<ChooserDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooserDialogFragment> {
        }
    }
}
