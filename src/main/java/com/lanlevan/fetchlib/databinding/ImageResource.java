/*
 * Holds either a drawable resource id or an image URL, whichever constructor was used, with the
 * other left null; setImageFromResourceOrUrl checks getId for null to choose between them.
 */
package com.lanlevan.fetchlib.databinding;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public class ImageResource {
    @DrawableRes
    private final Integer id;
    private final String url;

    public ImageResource(@DrawableRes int resourceId) {
        this.id = resourceId;
        this.url = null;
    }

    public ImageResource(@NonNull String url) {
        this.id = null;
        this.url = url;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
