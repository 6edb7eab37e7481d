/*
 * Truncates text to a maximum length, ending cut text with an ellipsis (three dots unless another
 * is passed).
 */
package com.lanlevan.utils;

import android.support.annotation.NonNull;

public final class ShopFetchUtil {

    private ShopFetchUtil() {}

    public static final String shorten(@NonNull String s, int maxLength) {
        return shorten(s, maxLength, "...");
    }

    public static final String shorten(@NonNull String s, int maxLength, @NonNull String ellipsis) {
        String lineText = s;
        if (lineText.length() > maxLength) {
            // The ellipsis counts toward maxLength: "abcdefghij" with 8 gives "abcde...". A
            // maxLength below the ellipsis length makes substring throw.
            lineText = lineText.substring(0, maxLength - ellipsis.length()) + ellipsis;
        }
        return lineText;
    }
}
