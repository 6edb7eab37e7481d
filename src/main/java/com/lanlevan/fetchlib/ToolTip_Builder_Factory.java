/*
 * Supplies ToolTip.Builder instances to dagger injection, asking the held provider for a
 * StringManager on each get call and passing it to a new Builder.
 */
package com.lanlevan.fetchlib;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolTip_Builder_Factory implements Factory<ToolTip.Builder> {
  private final Provider<StringManager> stringManagerProvider;

  public ToolTip_Builder_Factory(Provider<StringManager> stringManagerProvider) {
    // With assertions enabled, a null provider fails here at construction rather than later on the
    // first get call.
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ToolTip.Builder get() {
    return new ToolTip.Builder(stringManagerProvider.get());
  }

  public static Factory<ToolTip.Builder> create(Provider<StringManager> stringManagerProvider) {
    return new ToolTip_Builder_Factory(stringManagerProvider);
  }
}
