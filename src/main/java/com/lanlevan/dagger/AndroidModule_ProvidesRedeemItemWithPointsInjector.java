/*
 * Wires RedeemItemWithPointsFragment into member injection. A FragmentScope subcomponent is
 * declared here, and @IntoMap binds its Builder as the AndroidInjector.Factory stored under
 * RedeemItemWithPointsFragment.class, the key a dispatching injector uses to find a factory from
 * the fragment's class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesRedeemItemWithPointsInjector {
    private AndroidModule_ProvidesRedeemItemWithPointsInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RedeemItemWithPointsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RedeemItemWithPointsFragmentSubcomponent.Builder builder);


    /**
     * FragmentScope bindings inside this subcomponent are shared only within one built instance,
     * which serves one injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface RedeemItemWithPointsFragmentSubcomponent extends AndroidInjector<RedeemItemWithPointsFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RedeemItemWithPointsFragment> {
        }
    }
}
