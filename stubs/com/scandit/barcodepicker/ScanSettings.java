// Stand-in for the Scandit scan settings: which symbologies the picker stand-in hands on.
package com.scandit.barcodepicker;

import android.util.SparseArray;

import com.scandit.recognition.SymbologySettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Per-symbology settings are created on first request and kept, but unlike Scandit never change
 * what is recognized.
 */
public class ScanSettings {
    private final Set<Integer> enabledSymbologies = new HashSet<>();
    private final SparseArray<SymbologySettings> symbologySettings = new SparseArray<>();

    public static ScanSettings create() {
        return new ScanSettings();
    }

    public void setSymbologyEnabled(int symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }

    public SymbologySettings getSymbologySettings(int symbology) {
        SymbologySettings settings = symbologySettings.get(symbology);
        if (settings == null) {
            settings = new SymbologySettings();
            symbologySettings.put(symbology, settings);
        }
        return settings;
    }

    boolean isSymbologyEnabled(int symbology) {
        return enabledSymbologies.contains(symbology);
    }
}
