/*
 * Works out whether the device is near a store location and publishes the result as a
 * LocationStatus on an EventBus. startLocationRefresh first checks location permission and shows a
 * dialog asking for it if needed. Otherwise it has the settings API resolve a high-accuracy
 * request, then streams fixes into successLocationConsumer, which compares each fix with the
 * location given to setFetchProvidedLocation. A Handler separately re-checks location settings
 * every fifteen minutes. currentLocationStatus is shared by the consumers, the periodic check, the
 * dialog, the permission-result handler and currentLocationStatusNotApplicable, and each of them
 * overwrites it.
 */
package com.lanlevan.activities.mainActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.crashlytics.android.Crashlytics;
import com.lanlevan.R;
import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.patloew.rxlocation.RxLocation;
import com.patloew.rxlocation.StatusException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import static com.lanlevan.activities.mainActivity.LocationStatus.*;

public class LocationPresenter {

  private static final int MAX_METERS_FROM_STORE = 500; // 500m == ~1640 ft or ~ 0.3 miles
  /**
   * 600000 ms. It is used as the interval, the fastest interval and the maximum wait of the
   * request, so fixes are requested once every ten minutes.
   */
  private static final long INTERVAL_LOCATION_REQUEST = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
  /**
   * 900000 ms, used both as the delay before the first settings check and as the gap between
   * repeats.
   */
  private static final long INTERVAL_LOCATION_SETTING_REQUEST = TimeUnit.MILLISECONDS.convert(15, TimeUnit
          .MINUTES);
  /**
   * The code the dialog passes with its permission request; handledLocationPermission acts only on
   * this code.
   */
  private static final int LOCATION_PERMISSIONS_REQUEST = 4156;

  @NonNull
  private final LocationRequest locationRequest;

  @NonNull
  private final RxLocation rxLocation;
  @NonNull
  private final EventBus eventBus;
  @NonNull
  private final PermissionHelper permissionHelper;
  @NonNull
  private final Handler handler;

  @NonNull
  private final AlertDialog.Builder permissionDialogBuilder;

  /**
   * Kept so showLocationPermissionDialog can tell whether a dialog is still on screen and avoid
   * stacking a second one.
   */
  @Nullable
  private AlertDialog permissionDialog;
  /**
   * The store position that fixes are measured against; while it is null, every fix that is not
   * rejected as a mock gives UNKNOWN.
   */
  @Nullable
  private Location fetchProvidedLocation;

  /**
   * When true, fixes from a mock provider are classified by distance like real ones; it starts
   * from preferences and can be changed by setEnableMock.
   */
  private boolean enableMock;

  @Nullable
  private Disposable refreshLocationDisposable;
  @Nullable
  private Disposable checkLocationSettingsDisposable;

  /**
   * The number of far fixes tolerated while IN_STORE before switching to TOO_FAR; it defaults to 4
   * when the preference is absent.
   */
  private int inOutStoreThreshold;
  /**
   * Classifies each fix and posts the status. Example with threshold 4 while IN_STORE: far fixes
   * one to four raise the counter to 4 and the status stays IN_STORE; the fifth sees 4 >= 4 and
   * sets TOO_FAR. That takes five far fixes in a row, because a near fix resets the counter.
   */
  private Consumer<Location> successLocationConsumer = new Consumer<Location>() {
    @Nullable
    private int inOutStoreTimes = 0;

    @Override
    public void accept
            (@NonNull Location deviceProvidedLocation) throws Exception {

      // isFromMockProvider exists only from API 18, so older devices never get MOCK. The mock test
      // comes first, so a mock fix is never judged by distance.
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
              && deviceProvidedLocation.isFromMockProvider() && !enableMock) {
        Timber.v("determineLocationStatus::MOCK");
        currentLocationStatus = MOCK;
      } else {
        if (fetchProvidedLocation != null && (isTooFarFromStore(deviceProvidedLocation))) {

          // A grace count for a device already in the store, so one noisy far reading does not
          // flip the status.
          if (currentLocationStatus == IN_STORE) {
            if (inOutStoreTimes >= inOutStoreThreshold) {
              currentLocationStatus = TOO_FAR;
              Timber.v("setting::tooFAR::inOutStoreTimeSet");
            } else {
              // Increment geofence tried to be reached
              inOutStoreTimes++;
              Timber.v("setting::inOutStoreTime " + inOutStoreTimes);
            }
          } else {
            // From any status other than IN_STORE, a single far fix moves straight to TOO_FAR.
            currentLocationStatus = TOO_FAR;
          }
        } else {
          // Reached when the store location is null or the fix is within range.
          if (fetchProvidedLocation == null) {
            Timber.v("determineLocationStatus::UNKNOWN");
            currentLocationStatus = UNKNOWN;
            Crashlytics.log("location status is unknown");
            Crashlytics.logException(new IllegalStateException("determineLocationStatus::UNKNOWN"));

          } else {
            Timber.v("determineLocationStatus::IN_STORE");
            currentLocationStatus = IN_STORE;
            inOutStoreTimes = 0;
          }
        }
      }
      // Any outcome other than IN_STORE, MOCK included, clears the counter so the grace count
      // starts over the next time the device is in the store.
      if (currentLocationStatus != IN_STORE) {
        inOutStoreTimes = 0;
      }

      // Posted after every fix, even when the status has not changed.
      eventBus.post(currentLocationStatus);
    }

    private boolean isTooFarFromStore(@NonNull Location deviceProvidedLocation) {
      float meters_from_region;
      boolean is_too_far = false;

      // The accuracy radius is taken off the distance, which favours being in range. For example,
      // 650 m away with 200 m accuracy gives 450, which is in range; with 100 m accuracy it gives
      // 550, which is too far by 50.
      meters_from_region = Math.abs(deviceProvidedLocation.distanceTo(fetchProvidedLocation)) -
              deviceProvidedLocation.getAccuracy();

      if (meters_from_region > MAX_METERS_FROM_STORE) {

        float tooMuch = meters_from_region - MAX_METERS_FROM_STORE;
        Timber.v("determineLocationStatus::TOO_FAR by: " + tooMuch + "m");
        is_too_far = true;
      }


      return is_too_far;
    }


  };
  /**
   * An error from the settings resolution, including the IllegalStateException thrown when the
   * user refuses, or from the update stream ends the subscription. After that, no more fixes
   * arrive until startLocationRefresh runs again.
   */
  private Consumer<Throwable> failedLocationConsumer = new Consumer<Throwable>() {
    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
      Timber.e("Error fetching location/address updates", throwable);

      if (currentLocationStatus != SETTINGS_CHANGE_UNAVAILABLE) {
        currentLocationStatus = SETTINGS_CHANGE_UNAVAILABLE;
      }
      eventBus.post(currentLocationStatus);
    }
  };
  /**
   * Starts as UNKNOWN and is read through getCurrentLocationStatus.
   */
  @NonNull
  private LocationStatus currentLocationStatus;

  @Inject
  public LocationPresenter(@NonNull final FetchActivity activity,
                           @NonNull EventBus eventBus,
                           @NonNull SharedPreferences preferences) {
    currentLocationStatus = UNKNOWN;
    locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(INTERVAL_LOCATION_REQUEST)
            .setFastestInterval(INTERVAL_LOCATION_REQUEST)
            .setInterval(INTERVAL_LOCATION_REQUEST);

    rxLocation = new RxLocation(activity);
    this.eventBus = eventBus;

    // Set one minute above the ten-minute update interval.
    rxLocation.setDefaultTimeout(11, TimeUnit.MINUTES);
    permissionHelper = new PermissionHelper(activity);
    handler = new Handler();

    inOutStoreThreshold = preferences.getInt(activity.getString(R.string.location_threshold_in_out_key), 4);
    enableMock = preferences.getBoolean(activity.getString(R.string.mock_override_key), false);

    // Built once and reused for every show. The positive button requests fine and coarse location
    // under LOCATION_PERMISSIONS_REQUEST, and the negative button only dismisses the dialog.
    permissionDialogBuilder = new AlertDialog.Builder(activity)
            .setTitle(R.string.location_necessary_title)
            .setMessage(R.string.location_necessary_message)
            .setPositiveButton(R.string.location_necessary_button_positive, new DialogInterface.OnClickListener
                    () {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                ActivityCompat
                        .requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                                .permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSIONS_REQUEST);
              }
            })
            .setNegativeButton(R.string.location_necessary_button_negative, null);
  }

  @UiThread
  public void startLocationRefresh() {
    // Without permission, only the dialog is shown; neither the updates nor the settings polling
    // start.
    if (!permissionHelper.hasPermissionToLocationServices()) {
      showLocationPermissionDialog();
    } else {
      // The old subscription is disposed first so repeated calls do not stack streams;
      // checkLocationSettings likewise clears earlier handler callbacks before it schedules anew.
      disposeRefreshLocation();
      checkLocationSettings();
      Crashlytics.log("LocationPresenter::startLocationRefresh::else");
      // checkAndHandleResolution may prompt the user to change settings, and it emits whether the
      // request's settings are now satisfied.
      refreshLocationDisposable = rxLocation.settings().checkAndHandleResolution(locationRequest)
              .flatMapObservable(new Function<Boolean, ObservableSource<Location>>() {
                @Override
                public ObservableSource<Location> apply(@NonNull Boolean success) throws Exception {
                  if (!success) {
                    // The user was asked to change settings, but chose not to
                    throw new IllegalStateException("location services are not on");
                  } else {
                    // Updates are produced on the io scheduler, but observeOn(mainThread) makes
                    // both consumers run on the main thread.
                    return rxLocation.location().updates(locationRequest).subscribeOn(Schedulers.io());
                  }
                }
              })
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(AndroidSchedulers.mainThread())
              .subscribe(successLocationConsumer, failedLocationConsumer);
    }
  }

  // This is for making sure location services are reset
  public void currentLocationStatusNotApplicable() {
    // The status is set before disposing; disposing does not call either consumer, so this value
    // stays until the next start or permission grant.
    currentLocationStatus = GEOFENCING_NOT_APPLICABLE;
    disposeRefreshLocation();

    // A null token removes every pending callback, which stops the self-reposting settings check.
    handler.removeCallbacksAndMessages(null);
    disposeLocationSettingsCheck();
  }

  public boolean handledLocationPermission(int requestCode, @NonNull String[] permissions, @NonNull int[]
          grantResults) {
    boolean permissionHandled = true;

    switch (requestCode) {
      case LOCATION_PERMISSIONS_REQUEST: {
        // Result arrays are empty when the request was interrupted
        if (grantResults.length >= 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          currentLocationStatus = UNKNOWN;
          disposeRefreshLocation();
          startLocationRefresh();
        }
        break;
      }
      default:
        // False tells the caller this request code was not one of ours.
        permissionHandled = false;
        break;
    }

    return permissionHandled;
  }

  /**
   * Runs the same settings resolution but ignores its boolean, then emits the last known fix, if
   * there is one, and completes. Nothing is subscribed here, so the caller picks the schedulers.
   */
  public Observable<Location> getLastKnownLocation() {
    Crashlytics.log("LocationPresenter::getLastKnownLocation");

    return rxLocation.settings().checkAndHandleResolution(locationRequest)
            .flatMapObservable
                    (new Function<Boolean, ObservableSource<Location>>() {
                      @Override
                      public ObservableSource<Location> apply(@io.reactivex.annotations.NonNull Boolean
                                                                      aBoolean) throws Exception {
                        return rxLocation.location().lastLocation().toObservable();

                      }
                    });
  }


  public void showLocationPermissionDialog() {
    if (permissionDialog != null && permissionDialog.isShowing()) {
      Timber.v("showMustBeInStoreDialog::is not null and showing");
    } else {
      if (permissionDialog != null && !permissionDialog.isShowing()) {
        permissionDialog = null;
      }
      // show() builds a fresh dialog from the shared builder each time.
      permissionDialog = permissionDialogBuilder.show();
      currentLocationStatus = PERMISSIONS_UNSATISFIED;
    }
  }


  /**
   * Takes effect from the next fix; null makes fixes report UNKNOWN.
   */
  public void setFetchProvidedLocation(@Nullable Location fetchProvidedLocation) {
    this.fetchProvidedLocation = fetchProvidedLocation;
  }

  public void setEnableMock(boolean enableMock) {
    this.enableMock = enableMock;
  }

  @NonNull
  public LocationStatus getCurrentLocationStatus() {
    return currentLocationStatus;
  }

  /**
   * The first check runs fifteen minutes after the call and then reposts itself every fifteen
   * minutes until the handler is cleared. It can only move the status to
   * SETTINGS_CHANGE_UNAVAILABLE and does not post it, so the value is seen only through
   * getCurrentLocationStatus until the next fix overwrites it.
   */
  private void checkLocationSettings() {
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed
            (new Runnable() {
              @Override
              public void run() {
                // If permission has been revoked, the status is marked and no check is made, but
                // the runnable still reschedules itself below.
                if (!permissionHelper.hasPermissionToLocationServices()) {
                  currentLocationStatus = PERMISSIONS_UNSATISFIED;
                } else {
                  disposeLocationSettingsCheck();
                  Crashlytics.log("LocationPresenter::checkLocationSettings::postDelay");
                  checkLocationSettingsDisposable = rxLocation.settings()
                          .check(locationRequest)
                          .onErrorResumeNext(new Function<Throwable, SingleSource<LocationSettingsResult>>() {
                            @Override
                            public SingleSource<LocationSettingsResult> apply(@NonNull Throwable throwable) throws
                                    Exception {
                              Timber.d("onErrorResumeNext");
                              // RESOLUTION_REQUIRED can arrive either as a StatusException error
                              // or inside a result, so both paths set the same status.
                              if (throwable instanceof StatusException) {
                                if (((StatusException) throwable).getStatus().getStatusCode() ==
                                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                  currentLocationStatus = SETTINGS_CHANGE_UNAVAILABLE;
                                  Timber.d("onErrorResumeNext::LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                                }
                              }
                              // The error is replaced by a source that never emits or completes,
                              // so no error reaches the subscriber, which has no error handler.
                              return new SingleSource<LocationSettingsResult>() {
                                @Override
                                public void subscribe(SingleObserver<? super LocationSettingsResult> observer) {

                                }
                              };
                            }
                          })
                          .subscribe(new Consumer<LocationSettingsResult>() {
                            @Override
                            public void accept(@NonNull LocationSettingsResult locationSettingsResult) throws
                                    Exception {
                              Timber.d("subscriber");

                              if (locationSettingsResult.getStatus().getStatusCode() ==
                                      LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                currentLocationStatus = SETTINGS_CHANGE_UNAVAILABLE;
                                Timber.d("subscriber::LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                              }
                            }
                          });
                }
                // Reposted whatever the branch above did.
                handler.postDelayed(this, INTERVAL_LOCATION_SETTING_REQUEST);
              }
            }, INTERVAL_LOCATION_SETTING_REQUEST);
  }

  /**
   * Nulling the field after disposing makes repeat calls no-ops.
   */
  private void disposeRefreshLocation() {
    if (refreshLocationDisposable != null) {
      refreshLocationDisposable.dispose();
      refreshLocationDisposable = null;
    }
  }

  private void disposeLocationSettingsCheck() {
    if (checkLocationSettingsDisposable != null) {
      checkLocationSettingsDisposable.dispose();
      checkLocationSettingsDisposable = null;
    }
  }
}
