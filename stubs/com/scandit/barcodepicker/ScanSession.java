// Stand-in for the Scandit scan session: the codes recognized in one frame.
package com.scandit.barcodepicker;

import com.scandit.recognition.Barcode;

import java.util.ArrayList;
import java.util.List;

public class ScanSession {
    private final List<Barcode> newlyRecognizedCodes = new ArrayList<>();

    ScanSession(List<Barcode> newlyRecognizedCodes) {
        this.newlyRecognizedCodes.addAll(newlyRecognizedCodes);
    }

    public List<Barcode> getNewlyRecognizedCodes() {
        return newlyRecognizedCodes;
    }

    public void clear() {
        newlyRecognizedCodes.clear();
    }
}
