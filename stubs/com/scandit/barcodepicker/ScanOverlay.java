// Stand-in for the Scandit overlay drawn over the camera preview: a plain view; torch, style,
// vibration and camera-switch settings have no effect; the beep setting is kept (no sound plays).
package com.scandit.barcodepicker;

import android.content.Context;
import android.view.View;

public class ScanOverlay extends View {
    private boolean beepEnabled = true;

    ScanOverlay(Context context) {
        super(context);
    }

    public void setTorchEnabled(boolean enabled) {
    }

    public void setGuiStyle(int guiStyle) {
    }

    public void setVibrateEnabled(boolean enabled) {
    }

    public void setBeepEnabled(boolean enabled) {
        beepEnabled = enabled;
    }

    public void setCameraSwitchVisibility(int visibility) {
    }
}
