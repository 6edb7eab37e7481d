/*
 * Supplies PushNotificationUtil through AppModule's static providesPushNotificaitonUtil on every
 * get, without caching. A null result throws a NullPointerException. The factory has no fields
 * beyond the shared INSTANCE, so create always returns that one instance, and the proxy omits the
 * null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPushNotificaitonUtilFactory implements Factory<PushNotificationUtil> {
  private static final AppModule_ProvidesPushNotificaitonUtilFactory INSTANCE = new AppModule_ProvidesPushNotificaitonUtilFactory();

  @Override
  public PushNotificationUtil get() {
    return Preconditions.checkNotNull(
        AppModule.providesPushNotificaitonUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationUtil> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#providesPushNotificaitonUtil()}. */
  public static PushNotificationUtil proxyProvidesPushNotificaitonUtil() {
    return AppModule.providesPushNotificaitonUtil();
  }
}
