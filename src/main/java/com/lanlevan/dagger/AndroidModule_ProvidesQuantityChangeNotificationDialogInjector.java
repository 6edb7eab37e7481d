/*
 * Registers a per-fragment injector for QuantityChangeNotificationDialog with dagger.android. The
 * subcomponent named in @Module is created through its Builder, and that Builder is bound into the
 * fragment injector map under the dialog's class. Injecting a QuantityChangeNotificationDialog
 * therefore goes through a fresh FragmentScope subcomponent.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.class)
public abstract class AndroidModule_ProvidesQuantityChangeNotificationDialogInjector {
  /**
   * The private constructor on this abstract class stops anyone from instantiating it. The class
   * exists only for its binding declarations.
   */
  private AndroidModule_ProvidesQuantityChangeNotificationDialogInjector() {}

  /**
   * The key must be the dialog's own class, because the injector map is looked up by the class of
   * the fragment being injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(QuantityChangeNotificationDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QuantityChangeNotificationDialogSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface QuantityChangeNotificationDialogSubcomponent extends AndroidInjector<QuantityChangeNotificationDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuantityChangeNotificationDialog> {}
  }
}
