// Stand-in for the Scandit per-symbology settings: extensions are accepted and have no effect
// (a presented code is handed on as given).
package com.scandit.recognition;

public class SymbologySettings {
    public void setExtensionEnabled(String extension, boolean enabled) {
    }
}
