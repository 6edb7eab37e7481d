/*
 * Fills the three injected fields of a VisitSummaryFragment (network, visit repository and tooltip
 * builder) from providers held since construction. injectMembers sets all three in one call. The
 * static inject methods each set one field from a provider passed by the caller. Every injection
 * calls get() again on each provider, so whether fragments share an instance depends on the
 * provider.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitSummaryFragment_MembersInjector implements MembersInjector<VisitSummaryFragment>{
  private final Provider<Network> networkProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<ToolTip.Builder> coachMarkBuilderProvider;

  public VisitSummaryFragment_MembersInjector(Provider<Network> networkProvider, Provider<VisitRepository> visitRepositoryProvider, Provider<ToolTip.Builder> coachMarkBuilderProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails with a NullPointerException at the first get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert coachMarkBuilderProvider != null;
    this.coachMarkBuilderProvider = coachMarkBuilderProvider;
  }

  public static MembersInjector<VisitSummaryFragment> create(Provider<Network> networkProvider, Provider<VisitRepository> visitRepositoryProvider, Provider<ToolTip.Builder> coachMarkBuilderProvider) {  
      return new VisitSummaryFragment_MembersInjector(networkProvider, visitRepositoryProvider, coachMarkBuilderProvider);
  }

  @Override
  public void injectMembers(VisitSummaryFragment instance) {  
    // A null target is rejected before any provider is asked for a value, so no provider work is
    // done for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.coachMarkBuilder = coachMarkBuilderProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the instance, so a null instance
   * throws a NullPointerException on the field write.
   */
  public static void injectNetwork(VisitSummaryFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectVisitRepository(VisitSummaryFragment instance, Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectCoachMarkBuilder(VisitSummaryFragment instance, Provider<ToolTip.Builder> coachMarkBuilderProvider) {
    instance.coachMarkBuilder = coachMarkBuilderProvider.get();
  }
}
