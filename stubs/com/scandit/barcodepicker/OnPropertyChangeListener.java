// Stand-in for the Scandit picker property listener (e.g. a camera switch).
package com.scandit.barcodepicker;

public interface OnPropertyChangeListener {
    void onPropertyChange(int property, int newState);
}
