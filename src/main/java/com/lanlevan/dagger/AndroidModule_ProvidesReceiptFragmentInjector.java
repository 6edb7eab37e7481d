/*
 * Registers a per-ReceiptFragment subcomponent for Dagger's Android injection. The subcomponent's
 * Builder is bound into a multibound map keyed by the fragment class, so a dispatching injector
 * can find it, build a fresh FragmentScope subcomponent and inject that fragment's members.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.ReceiptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesReceiptFragmentInjector {
    private AndroidModule_ProvidesReceiptFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ReceiptFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ReceiptFragmentSubcomponent.Builder builder);


    @FragmentScope
    @Subcomponent
    public interface ReceiptFragmentSubcomponent extends AndroidInjector<ReceiptFragment> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptFragment> {
        }
    }
}
