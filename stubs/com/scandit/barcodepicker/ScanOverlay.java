// Stand-in for the Scandit overlay drawn over the camera preview: a plain view; torch, style,
// vibration, beep and camera-switch settings have no effect.
package com.scandit.barcodepicker;

import android.content.Context;
import android.view.View;

public class ScanOverlay extends View {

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
    }

    public void setCameraSwitchVisibility(int visibility) {
    }
}
