/*
 * Inline helpers that run a callback per element or a single fallback when there is nothing to
 * visit, and build a Bundle from a configuring lambda.
 */
package com.lanlevan.fetchlib.util

import android.os.Bundle

inline fun <T> Collection<T>?.forEachOrEmpty(notNull: (T) -> Unit, ifNull: () -> Unit) {
    // A null receiver and an empty one both take this branch, so ifNull runs once and notNull
    // never runs.
    if (this.isNullOrEmpty()) {
        ifNull()
    } else {
        this.forEach(notNull)
    }
}

inline fun <T> Array<out T>?.forEachOrEmpty(notNull: (T) -> Unit, ifNull: () -> Unit) {
    if (this.isNullOrEmpty()) {
        ifNull()
    } else {
        this.forEach(notNull)
    }
}

inline fun newBundle(func: Bundle.() -> Unit): Bundle {
    return Bundle().apply { func() }
}
