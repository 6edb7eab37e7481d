/*
 * Dagger members injector for AuthLoginFragment: it stores three providers and, in injectMembers,
 * fills the inherited courtesyHelper field plus the fragment's own userRepository and
 * errorDialogHandler fields from them. Each static helper sets a single field from a provider
 * passed in, without the null check that injectMembers makes on the instance.
 */
package com.lanlevan.fragments.auth;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLoginFragment_MembersInjector
    implements MembersInjector<AuthLoginFragment> {
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  public AuthLoginFragment_MembersInjector(
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    // These checks take effect only when Java assertions are enabled; otherwise a null provider is
    // stored and fails when get is called.
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert errorDialogHandlerProvider != null;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
  }

  public static MembersInjector<AuthLoginFragment> create(
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    return new AuthLoginFragment_MembersInjector(
        courtesyHelperProvider, userRepositoryProvider, errorDialogHandlerProvider);
  }

  @Override
  public void injectMembers(AuthLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this moment, so the fragment must not rely
    // on these fields before injection in onAttach.
    instance.courtesyHelper = courtesyHelperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectUserRepository(
      AuthLoginFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectErrorDialogHandler(
      AuthLoginFragment instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }
}
