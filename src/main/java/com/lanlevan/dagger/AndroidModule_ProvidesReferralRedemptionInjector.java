/*
 * Registers ReferralRedemptionFragment for dagger.android injection by declaring a FragmentScope
 * subcomponent and binding its Builder into the fragment-factory map under that class key.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesReferralRedemptionInjector {
    private AndroidModule_ProvidesReferralRedemptionInjector() {
    }

    /**
     * Lookup uses the fragment's exact runtime class, so a subclass would not match this entry. If
     * two modules bind the same map key, the component fails to build.
     */
    @Binds
    @IntoMap
    @FragmentKey(ReferralRedemptionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ReferralRedemptionFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ReferralRedemptionFragmentSubcomponent extends AndroidInjector<ReferralRedemptionFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReferralRedemptionFragment> {
        }
    }
}
