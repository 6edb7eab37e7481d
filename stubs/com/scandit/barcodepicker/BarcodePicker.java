// Stand-in for the Scandit barcode picker, i.e. the camera: no camera is opened. A code held up to
// the camera is the host's call to presentCode, which, while scanning is started and not paused,
// hands the OnScanListener a session with that code as newly recognized (codes of symbologies not
// enabled in the ScanSettings are not recognized).
package com.scandit.barcodepicker;

import android.content.Context;
import android.widget.FrameLayout;

import com.scandit.recognition.Barcode;

import java.util.Collections;

public class BarcodePicker extends FrameLayout {
    private final ScanSettings settings;
    private final ScanOverlay overlay;
    private OnScanListener onScanListener;
    private volatile boolean scanning;
    private volatile boolean paused;

    public BarcodePicker(Context context, ScanSettings settings) {
        super(context);
        this.settings = settings;
        overlay = new ScanOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanOverlay getOverlayView() {
        return overlay;
    }

    public void setAutoFocusOnTapEnabled(boolean enabled) {
    }

    /** The stand-in camera never switches, so the listener is never called. */
    public void setPropertyChangeListener(OnPropertyChangeListener listener) {
    }

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
    }

    public void startScanning() {
        scanning = true;
        paused = false;
    }

    public void stopScanning() {
        scanning = false;
        paused = false;
    }

    public void pauseScanning() {
        paused = true;
    }

    public void resumeScanning() {
        paused = false;
    }

    /** The camera's input: a code of the given symbology (Barcode.SYMBOLOGY_*) held up to it. */
    public void presentCode(int symbology, String data) {
        OnScanListener listener = onScanListener;
        if (!scanning || paused || listener == null || !settings.isSymbologyEnabled(symbology)) {
            return;
        }
        listener.didScan(new ScanSession(Collections.singletonList(new Barcode(data))));
    }
}
