package com.lanlevan.viewModels;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Image loading for the data-bound layouts.
 */
public class Item {

    /**
     * Loads the image at url into view, scaled to fit inside it. A null or empty url (for example
     * while no view model is bound) clears the view and cancels any load still pending for it.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Picasso.with(view.getContext()).cancelRequest(view);
            view.setImageDrawable(null);
            return;
        }
        Picasso.with(view.getContext())
                .load(url)
                .fit()
                .centerInside()
                .into(view);
    }
}
