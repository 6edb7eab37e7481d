// Stand-in for the Scandit scan listener.
package com.scandit.barcodepicker;

public interface OnScanListener {
    void didScan(ScanSession session);
}
