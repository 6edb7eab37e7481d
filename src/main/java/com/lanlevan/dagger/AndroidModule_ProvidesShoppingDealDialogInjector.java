/*
 * Connects ShoppingDealDialog, a support-library Fragment type, to dagger.android injection. The
 * subcomponent declared below does the injecting, and its Builder is bound as the factory stored
 * under ShoppingDealDialog.class in the fragment-factory map.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.ShoppingDealDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.class)
public abstract class AndroidModule_ProvidesShoppingDealDialogInjector {
    private AndroidModule_ProvidesShoppingDealDialogInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ShoppingDealDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ShoppingDealDialogSubcomponent.Builder builder);


    /**
     * FragmentScope ties any scoped bindings to this subcomponent's lifetime, which is one per
     * injected dialog.
     */
    @FragmentScope
    @Subcomponent
    public interface ShoppingDealDialogSubcomponent extends AndroidInjector<ShoppingDealDialog> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShoppingDealDialog> {
        }
    }
}
