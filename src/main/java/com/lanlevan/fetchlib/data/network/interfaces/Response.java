/*
 * Wraps an outcome as a success flag plus an optional body, so callers check isSuccessful instead
 * of testing for null. ResponseFactory builds new anonymous instances: success keeps the given
 * body, which may itself be null, and error reports false with a null body.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

/**
 * Simple interface to represent a NullObject-style response.
 */
public interface Response<T> {

    boolean isSuccessful();

    T getResponse();

    class ResponseFactory {
        public static <T> Response<T> success(final T body) {
            return new Response<T>() {
                @Override
                public boolean isSuccessful() {
                    return true;
                }

                @Override
                public T getResponse() {
                    return body;
                }
            };
        }

        public static <T> Response<T> error() {
            return new Response<T>() {
                @Override
                public boolean isSuccessful() {
                    return false;
                }

                @Override
                public T getResponse() {
                    return null;
                }
            };
        }
    }
}
