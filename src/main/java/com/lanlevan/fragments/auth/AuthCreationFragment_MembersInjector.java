/*
 * Fills the fragment's injected fields from three providers. injectMembers takes a value from each
 * provider and assigns courtesyHelper, errorDialogHandler and stringManager, while the two static
 * methods each set a single field. The constructor keeps the providers; its null checks use
 * assert, which runs only when assertions are enabled.
 */
package com.lanlevan.fragments.auth;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCreationFragment_MembersInjector
    implements MembersInjector<AuthCreationFragment> {
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  private final Provider<StringManager> stringManagerProvider;

  public AuthCreationFragment_MembersInjector(
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
    assert errorDialogHandlerProvider != null;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<AuthCreationFragment> create(
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    return new AuthCreationFragment_MembersInjector(
        courtesyHelperProvider, errorDialogHandlerProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(AuthCreationFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException stating the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared across fragments depends
    // on each provider.
    instance.courtesyHelper = courtesyHelperProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectErrorDialogHandler(
      AuthCreationFragment instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectStringManager(
      AuthCreationFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
