/*
 * Logs each request's method, URL and headers, then the response code or the exception message, as
 * one Timber debug line.
 */
package com.lanlevan.fetchlib.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class TimberLoggingInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = StringBuilder()
    try {
      val request = chain.request()
      val method = request.method()
      val url = request.url()
      builder.append(method).append(" ").append(url)
      builder.append(", Headers: [")
      val headerNames = request.headers().names()
      var index = 0
      for (headerName in headerNames) {
        // Commas go only between headers, e.g. two headers give "A: [x],B: [y]".
        if (index++ > 0) builder.append(",")
        builder.append(headerName).append(": ").append(request.headers(headerName))
      }
      builder.append("]")

      val response = chain.proceed(request)
      val code = response.code()
      builder.append(code)
      return response
    }
    catch (e: Exception) {
      builder.append("Exception: ${e.message}")
      throw e
    }
    finally {
      // Runs on success and failure alike, so the line is logged even when proceed throws; the
      // exception is still rethrown to the caller.
      Timber.d("%s", builder)
    }
  }
}
