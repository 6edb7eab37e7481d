/*
 * Makes ReceiptsListFragment injectable through Dagger's Android support. The nested
 * subcomponent's Builder is placed in the fragment-factory map under the ReceiptsListFragment key,
 * and each injection request builds a new subcomponent scoped with FragmentScope.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.ReceiptsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesReceiptsListInjector {
    /**
     * The constructor is private because the module holds only abstract bindings, so no instance
     * is ever needed.
     */
    private AndroidModule_ProvidesReceiptsListInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ReceiptsListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ReceiptsListFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ReceiptsListFragmentSubcomponent extends AndroidInjector<ReceiptsListFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptsListFragment> {
        }
    }
}
