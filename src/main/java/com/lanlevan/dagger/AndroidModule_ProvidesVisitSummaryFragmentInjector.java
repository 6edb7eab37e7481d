/*
 * Gives VisitSummaryFragment a FragmentScope subcomponent and binds its Builder into the
 * fragment-factory map under VisitSummaryFragment.class. This lets dagger.android look up a
 * factory by the fragment's class and inject it.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.VisitSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesVisitSummaryFragmentInjector {
    private AndroidModule_ProvidesVisitSummaryFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(VisitSummaryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            VisitSummaryFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface VisitSummaryFragmentSubcomponent extends AndroidInjector<VisitSummaryFragment> {


        /**
         * The inherited Builder takes the fragment as its seed instance before build, so the
         * fragment itself is available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VisitSummaryFragment> {
        }
    }
}
