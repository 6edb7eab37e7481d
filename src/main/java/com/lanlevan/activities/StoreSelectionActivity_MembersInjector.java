/*
 * Fills the injected fields of StoreSelectionActivity from a fixed set of providers. The
 * constructor, or create, stores one provider per dependency. injectMembers sets the inherited
 * fragment-injector field through the parent's injector and then assigns the four fields declared
 * by the activity. The static inject methods each set a single field on their own.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoreSelectionActivity_MembersInjector implements MembersInjector<StoreSelectionActivity> {
    /**
     * Supplies the fragment injector held by the superclass field; it is passed to the parent's
     * static inject method rather than assigned here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PermissionHelper> permissionHelperProvider;
    private final Provider<LocationPresenter> locationPresenterProvider;
    private final Provider<CourtesyHelper> courtesyHelperProvider;

    public StoreSelectionActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<LocationPresenter> locationPresenterProvider,
            Provider<CourtesyHelper> courtesyHelperProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, with a NullPointerException on get during injection.
        assert dispatchingSupportFragmentInjectorProvider != null;
        this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert permissionHelperProvider != null;
        this.permissionHelperProvider = permissionHelperProvider;
        assert locationPresenterProvider != null;
        this.locationPresenterProvider = locationPresenterProvider;
        assert courtesyHelperProvider != null;
        this.courtesyHelperProvider = courtesyHelperProvider;
    }

    /**
     * Same result as calling the constructor directly.
     */
    public static MembersInjector<StoreSelectionActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PermissionHelper> permissionHelperProvider,
            Provider<LocationPresenter> locationPresenterProvider,
            Provider<CourtesyHelper> courtesyHelperProvider) {
        return new StoreSelectionActivity_MembersInjector(
                dispatchingSupportFragmentInjectorProvider,
                userRepositoryProvider,
                permissionHelperProvider,
                locationPresenterProvider,
                courtesyHelperProvider);
    }

    @Override
    public void injectMembers(StoreSelectionActivity instance) {
        // A null activity is rejected with an explicit message instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass field is filled first, giving a parent-then-child order; the four
        // assignments below do not depend on each other.
        FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
                instance, dispatchingSupportFragmentInjectorProvider);
        // get is called on every injection, so whether instances are shared depends on how each
        // provider is scoped.
        instance.userRepository = userRepositoryProvider.get();
        instance.permissionHelper = permissionHelperProvider.get();
        instance.locationPresenter = locationPresenterProvider.get();
        instance.courtesyHelper = courtesyHelperProvider.get();
    }

    /**
     * Lets one field be filled without touching the others, for instance from a subclass's
     * injector.
     */
    public static void injectUserRepository(
            StoreSelectionActivity instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    public static void injectPermissionHelper(
            StoreSelectionActivity instance, Provider<PermissionHelper> permissionHelperProvider) {
        instance.permissionHelper = permissionHelperProvider.get();
    }

    public static void injectLocationPresenter(
            StoreSelectionActivity instance, Provider<LocationPresenter> locationPresenterProvider) {
        instance.locationPresenter = locationPresenterProvider.get();
    }

    public static void injectCourtesyHelper(
            StoreSelectionActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
        instance.courtesyHelper = courtesyHelperProvider.get();
    }
}
