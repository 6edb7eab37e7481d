/*
 * Builds one RequestQueue, one ImageLoader on top of it and one Network holding both, each created
 * once per singleton component. Providers run in dependency order, with the queue first, then the
 * loader, then Network.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * One Volley queue for the whole app; images and requests share it.
 */
@Module
public class NetworkModule {

    /**
     * Counts entries, not bytes: LruCache's default sizeOf is 1, so at most 20 bitmaps are kept
     * whatever their size.
     */
    private static final int IMAGE_CACHE_ENTRIES = 20;

    @Provides
    @Singleton
    RequestQueue providesRequestQueue(Context context) {
        // Volley.newRequestQueue also starts the queue, so requests run as soon as they are added.
        return Volley.newRequestQueue(context);
    }

    @Provides
    @Singleton
    ImageLoader providesImageLoader(RequestQueue requestQueue) {
        return new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // The oldest unused entry is evicted when a 21st bitmap is put.
            private final LruCache<String, Bitmap> cache = new LruCache<>(IMAGE_CACHE_ENTRIES);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    @Provides
    @Singleton
    Network provideNetwork(RequestQueue requestQueue, ImageLoader imageLoader) {
        return new Network(requestQueue, imageLoader);
    }
}
