/*
 * Registers ShoppingListFragment with the dagger.android fragment-factory map. The Builder below
 * serves as its AndroidInjector.Factory, and each injection builds a new FragmentScope
 * subcomponent that injects the fragment's fields.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.plan.ShoppingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module, which is
 * what lets the Builder binding below resolve.
 */
@dagger.Module(subcomponents = AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesShoppingListInjector {
    private AndroidModule_ProvidesShoppingListInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ShoppingListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ShoppingListFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingListFragment> {
        }
    }
}
