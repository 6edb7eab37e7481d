/*
 * Declares how ShoppingListDetailFragment gets its dependencies under dagger.android. A
 * FragmentScope subcomponent is listed on the module, and its Builder is bound into the map of
 * fragment injector factories keyed by ShoppingListDetailFragment.class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesShoppingListDetailInjector {
    /**
     * The module carries only an abstract binding, so it is never instantiated.
     */
    private AndroidModule_ProvidesShoppingListDetailInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ShoppingListDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ShoppingListDetailFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ShoppingListDetailFragmentSubcomponent extends AndroidInjector<ShoppingListDetailFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingListDetailFragment> {
        }
    }
}
