/*
 * Binds a per-fragment subcomponent for ShoppingFragment into the dagger.android fragment-factory
 * map. Each injection of a ShoppingFragment goes through a new FragmentScope subcomponent built by
 * the Builder declared below.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.ShoppingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesShoppingFragmentInjector {
    private AndroidModule_ProvidesShoppingFragmentInjector() {
    }

    /**
     * Without this binding, ShoppingFragment has no factory in the map, and the dispatching
     * injector rejects the injection at runtime.
     */
    @Binds
    @IntoMap
    @FragmentKey(ShoppingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ShoppingFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ShoppingFragmentSubcomponent extends AndroidInjector<ShoppingFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingFragment> {
        }
    }
}
