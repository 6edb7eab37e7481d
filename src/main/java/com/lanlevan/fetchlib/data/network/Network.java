/*
 * Wraps one Volley RequestQueue and ImageLoader, both supplied through the injected constructor,
 * and is where JSON and image requests are queued and where Volley's cache is cleared. JSON
 * requests get their send time stamped just before they join the queue. The cache can be emptied
 * whole or by key, so that a later request skips the cached response.
 */
package com.lanlevan.fetchlib.data.network;

import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.SingleGsonRequest;

import javax.inject.Inject;

public class Network {

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    @Inject
    public Network(@NonNull RequestQueue requestQueue, @NonNull ImageLoader imageLoader) {
        this.requestQueue = requestQueue;
        this.imageLoader = imageLoader;
    }

    /**
     * Every queue and cache operation below goes through this getter, so a subclass that overrides
     * it redirects all of them.
     */
    protected RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void cancelAllWithTag(Object tag) {
        getRequestQueue().cancelAll(tag);
    }

    public void clearCache() {
        getRequestQueue().getCache().clear();
    }

    public void removeCacheKey(String key) {
        getRequestQueue().getCache().remove(key);
    }

    /**
     * The cache entry is removed before queueing, so this request cannot be answered from a stale
     * cached copy.
     */
    public <T> GsonRequest<T> clearAndPerformNetworkRequest(GsonRequest<T> request) {
        removeCacheKey(request.getCacheKey());
        return performNetworkRequest(request);
    }

    public <T> GsonRequest<T> performNetworkRequest(GsonRequest<T> request) {

        request.setTimeSent(System.currentTimeMillis());
        getRequestQueue().add(request);

        return request;
    }

    public <T> SingleGsonRequest<T> performNetworkRequest(SingleGsonRequest<T> request, boolean clearCache) {
        if (clearCache) {
            removeCacheKey(request.getCacheKey());
        }

        request.setTimeSent(System.currentTimeMillis());
        // Volley's add returns the same request it was given, which is why the cast back to
        // SingleGsonRequest holds.
        return (SingleGsonRequest<T>) getRequestQueue().add(request);
    }

    /**
     * Allows users to remove a cache key for a request from the cache. This will force a refresh on the server
     * no matter what instead of cached data.
     *
     */
    public void clearNetworkRequestCache(GsonRequest request) {
        removeCacheKey(request.getCacheKey());
    }


    public ImageRequest performImageRequest(ImageRequest request) {
        getRequestQueue().add(request);
        return request;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

}
