/*
 * Registers a per-activity injector for ReceiptDetailActivity with dagger.android. It mirrors the
 * fragment modules, but uses the Activity-keyed map via @ActivityKey and gives the subcomponent
 * ActivityScope. Injecting a ReceiptDetailActivity looks up this Builder and creates that
 * subcomponent.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesReceiptDetailActivityInjector {
  /**
   * The private constructor means this abstract module is never instantiated.
   */
  private AndroidModule_ProvidesReceiptDetailActivityInjector() {}

  /**
   * The value goes into the map for Activity factories, not the map for Fragment factories, so the
   * key must be an Activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReceiptDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ReceiptDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ReceiptDetailActivitySubcomponent extends AndroidInjector<ReceiptDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceiptDetailActivity> {}
  }
}
