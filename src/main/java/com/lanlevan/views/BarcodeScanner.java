/*
 * Wraps a camera barcode picker in a FrameLayout that gates scanning on the camera permission and
 * throttles results. The constructors build the picker and read the pause time. setHost must be
 * called next, since it installs the scan callback and supplies the activity that the permission
 * checks use. startScanning checks or requests the permission and starts the picker only once it
 * is granted; each scan then pauses the picker, hands the first new barcode to the listener on the
 * UI thread and resumes after scanPauseTime.
 */
package com.lanlevan.views;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.system.PermissionConstants;
import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.barcodepicker.ScanOverlay;
import com.scandit.barcodepicker.ScanSettings;
import com.scandit.barcodepicker.ScanditLicense;
import com.scandit.recognition.Barcode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BarcodeScanner extends FrameLayout {
  // Activity lifecycle.
  private Activity hostActivity;
  @Nullable
  private Fragment hostFragment;

  // Permission.
  private boolean canScan;
  /**
   * Set after the first request, so later requests are made only while the system still advises
   * showing a rationale.
   */
  private boolean didAskForPermission;

  // Scan.
  private static final long DEFAULT_SCAN_PAUSE_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
  /**
   * Null when the view runs in edit mode, so any method that touches it must only run at runtime.
   */
  private final BarcodePicker picker;
  /**
   * Milliseconds to wait after a scan before resuming; defaults to one second.
   */
  private final long scanPauseTime;

  private static final String SCANDIT_KEY = "YOUR_SCANDIT_APP_KEY";

  public interface Listener {

    void onScan(Barcode barcode);
  }

  public BarcodeScanner(Context context) {
    super(context);
    picker = initPicker(context);
    scanPauseTime = initScannerPauseTime(context, null, 0);
  }

  public BarcodeScanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    picker = initPicker(context);
    scanPauseTime = initScannerPauseTime(context, attrs, 0);
  }

  public BarcodeScanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    picker = initPicker(context);
    scanPauseTime = initScannerPauseTime(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public BarcodeScanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    picker = initPicker(context);
    scanPauseTime = initScannerPauseTime(context, attrs, defStyleAttr);
  }

  private BarcodePicker initPicker(Context context) {
    BarcodePicker picker;

    // No picker is created in edit mode (layout preview)
    if (isInEditMode()) {
      picker = null;
    } else {
      ScanditLicense.setAppKey(SCANDIT_KEY);

      // Only these five symbologies are switched on here.
      int SUPPORTED_SYMBOLOGIES[] = {
          Barcode.SYMBOLOGY_UPCA,
          Barcode.SYMBOLOGY_UPCE,
          Barcode.SYMBOLOGY_EAN8,
          Barcode.SYMBOLOGY_EAN13,
          Barcode.SYMBOLOGY_CODE128
      };

      final ScanSettings settings = ScanSettings.create();
      for (int symbology : SUPPORTED_SYMBOLOGIES) {
        settings.setSymbologyEnabled(symbology, true);
      }

      // if UPCE, return UPCA instead
      settings.getSymbologySettings(Barcode.SYMBOLOGY_UPCE)
          .setExtensionEnabled("return_as_upca", true);
      settings
          .getSymbologySettings(Barcode.SYMBOLOGY_UPCE)
          .setExtensionEnabled("remove_leading_upca_zero", true);

      picker = new BarcodePicker(context, settings);
      picker.getOverlayView().setTorchEnabled(false);
      picker.getOverlayView().setGuiStyle(2);
      picker.setAutoFocusOnTapEnabled(true);
      picker.getOverlayView().setVibrateEnabled(true);
      picker.getOverlayView()
          .setCameraSwitchVisibility(2);
      // Only property 1 posts the set_scanner_front_camera analytics event; other property changes
      // are ignored.
      picker.setPropertyChangeListener(
          (property, newState) -> {
            switch (property) {

              case 1:
                AbstractFetchApplication.eventPost(new LeanplumEvent("set_scanner_front_camera"));
                break;
              default:
                break;
            }
          }
      );

      addView(picker);
      BarcodePicker picker1 = picker;

      // Any touch on the overlay is turned into simulated taps in its centre to trigger focusing
      picker.getOverlayView().setOnTouchListener(new OnTouchListener() {
        // Guards against re-entry: dispatching the synthetic event to the overlay calls this same
        // listener again, which then returns at once.
        private boolean isBeingTouched = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

          if (isBeingTouched) {
            return false;
          }
          isBeingTouched = true;

          ScanOverlay scanOverlay = picker1.getOverlayView();

          // Create a fake motion event in the middle of the view and
          // activate the touch to focus functionality of the overlay.
          long downTime = SystemClock.uptimeMillis();
          long eventTime = SystemClock.uptimeMillis() + 50;
          // getWidth() / 2 is integer division done before the float add, so X 0 and width 1081
          // give 540.
          float x = scanOverlay.getX() + scanOverlay.getWidth() / 2;
          float y = scanOverlay.getY() + scanOverlay.getHeight() / 2;
          int metaState = 0;
          MotionEvent motionEvent = MotionEvent.obtain(
              downTime,
              eventTime,
              MotionEvent.ACTION_UP,
              x,
              y,
              metaState
          );

          for (int i = 0; i < 2; i++) {
            scanOverlay.dispatchTouchEvent(motionEvent);
          }

          isBeingTouched = false;
          // Returning false leaves the real touch unconsumed, so the overlay still receives it.
          return false;
        }
      });
    }

    return picker;
  }

  private long initScannerPauseTime(Context context, AttributeSet attrs, int defStyle) {
    if (context == null || attrs == null) {
      return DEFAULT_SCAN_PAUSE_TIME;
    } else {
      TypedArray attributes = context.obtainStyledAttributes(attrs,
          R.styleable.BarcodeScanner, defStyle, 0);
      try {
        int scannerPauseTime = attributes.getInt(R.styleable.BarcodeScanner_scanPauseTime, -1);

        // A missing attribute reads as -1, and zero or negative values also fall back: 2500 gives
        // 2500 ms, while 0 gives 1000.
        return (scannerPauseTime > 0) ? scannerPauseTime : DEFAULT_SCAN_PAUSE_TIME;
      } finally {
        attributes.recycle();
      }
    }
  }

  private void setHost(Activity hostActivity, @Nullable Fragment hostFragment, Listener listener) {
    this.hostActivity = hostActivity;
    this.hostFragment = hostFragment;

    // The listener is captured in this callback and dereferenced on every scan, so it must be
    // non-null.
    picker.setOnScanListener(scanSession -> {
      Timber.d("picker::didScan");
      // Pausing first stops further results from arriving while this one is handled.
      picker.pauseScanning();

      Barcode barcode;
      try {
        List<Barcode> barcodes = scanSession.getNewlyRecognizedCodes();
        if (barcodes.isEmpty()) {
          // With nothing new, the picker resumes at once, and the finally block still clears the
          // session.
          post(() -> picker.resumeScanning());
          return;
        }

        // Only the first newly recognised barcode is delivered; any others in the same session are
        // dropped by the clear below.
        barcode = barcodes.get(0);
      } finally {
        scanSession.clear();
      }

      Timber.d("picker::didScan::hasData");

      post(() -> {
        Timber.d("picker::didScan::run");
        listener.onScan(barcode);
      });

      // Scanning resumes scanPauseTime milliseconds later (1000 ms by default), independent of
      // when the listener runs.
      postDelayed(() -> picker.resumeScanning(), scanPauseTime);
    });
  }

  private boolean hasScannerPermission() {
    return ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * True before the first request; afterwards, only while the system still advises a rationale,
   * which it stops doing once the user denies with don't-ask-again.
   */
  private boolean canAskForPermission() {
    return !didAskForPermission || ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.CAMERA);
  }

  /**
   * Sets canScan from the current grant. When the permission is missing, it requests it through
   * the fragment if there is one, so the result reaches the fragment, and otherwise through the
   * activity.
   */
  @TargetApi(Build.VERSION_CODES.M)
  private void checkPermissions() {
    if (hasScannerPermission()) {
      canScan = true;

      return;
    }

    canScan = false;

    if (canAskForPermission()) {
      String[] permissions = {Manifest.permission.CAMERA};
      int requestCode = PermissionConstants.FETCH_CAMERA_PERMISSION;

      if (hostFragment != null) {
        hostFragment.requestPermissions(permissions, requestCode);
      } else {
        ActivityCompat.requestPermissions(hostActivity, permissions, requestCode);
      }

      didAskForPermission = true;
    }
  }

  /**
   * Reports whether the CAMERA entry in a permission result was granted, and false if there is
   * none; for example, [CAMERA] with [GRANTED] gives true. It leaves canScan alone, so
   * startScanning must be called again to begin.
   */
  public boolean onPermissionResult(String[] permissions, int[] grantResults) {
    boolean hasPermission = false;

    for (int i = 0; i < permissions.length; i++) {
      if (!Manifest.permission.CAMERA.equals(permissions[i])) {
        continue;
      }

      hasPermission = (grantResults[i] == PackageManager.PERMISSION_GRANTED);

      break;
    }

    return hasPermission;
  }

  public void startScanning() {
    checkPermissions();

    // Starts only when permission was already granted; otherwise a request may now be pending.
    if (canScan) {
      picker.startScanning();
    }
  }

  /**
   * This and the pause and stop calls do nothing until startScanning has found the permission
   * granted.
   */
  public void resumeScanning() {
    if (canScan) {
      picker.resumeScanning();
    }
  }

  public void pauseScanning() {
    if (canScan) {
      picker.pauseScanning();
    }
  }

  public void stopScanning() {
    if (canScan) {
      picker.stopScanning();
    }
  }

  public void setHost(Activity hostActivity, Listener listener) {
    setHost(hostActivity, null, listener);
  }

  /**
   * The fragment must already be attached, since its activity is taken now and used for permission
   * checks.
   */
  public void setHost(Fragment hostFragment, Listener listener) {
    setHost(hostFragment.getActivity(), hostFragment, listener);
  }

  /**
   * Touches the picker, so like setHost it cannot be used in edit mode.
   */
  public void setBeep(boolean isActive) {
    picker.getOverlayView().setBeepEnabled(isActive);
  }
}
