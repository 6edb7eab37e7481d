/*
 * Supplies FraudControlRepo instances for Dagger: each get call takes a Context from the given
 * provider and constructs a new repository, without caching, so each call returns a separate
 * instance.
 */
package com.lanlevan.fetchlib.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FraudControlRepo_Factory implements Factory<FraudControlRepo> {
  private final Provider<Context> contextProvider;

  public FraudControlRepo_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FraudControlRepo get() {
    return new FraudControlRepo(contextProvider.get());
  }

  public static Factory<FraudControlRepo> create(Provider<Context> contextProvider) {
    return new FraudControlRepo_Factory(contextProvider);
  }
}
