/*
 * Makes SaveFragment injectable. Its Builder is bound into the map of fragment injector factories
 * keyed by SaveFragment.class, and each lookup builds a fresh FragmentScope subcomponent whose
 * inject call fills the fragment's fields.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.deals.SaveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesSaveFragmentInjector {
    private AndroidModule_ProvidesSaveFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SaveFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SaveFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface SaveFragmentSubcomponent extends AndroidInjector<SaveFragment> {


        /**
         * Extending AndroidInjector.Builder supplies seedInstance and build, so this class needs
         * no members of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SaveFragment> {
        }
    }
}
