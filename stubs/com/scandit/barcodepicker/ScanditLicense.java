// Stand-in for the Scandit licence holder: nothing is validated.
package com.scandit.barcodepicker;

public class ScanditLicense {
    public static void setAppKey(String key) {
    }
}
