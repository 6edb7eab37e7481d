/*
 * Lets StoreSelectionFragment be injected through dagger.android by pairing a FragmentScope
 * subcomponent with a map entry keyed by StoreSelectionFragment.class, whose value is that
 * subcomponent's Builder.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.store.StoreSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesStoreSelectionInjector {
    private AndroidModule_ProvidesStoreSelectionInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(StoreSelectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            StoreSelectionFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface StoreSelectionFragmentSubcomponent extends AndroidInjector<StoreSelectionFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreSelectionFragment> {
        }
    }
}
