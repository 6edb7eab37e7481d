/*
 * Stamps the header factory's default headers onto each request before it proceeds down the chain.
 */
package com.lanlevan.fetchlib.data.network.interceptor

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor(val headerFactory: HeaderFactory) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder().apply {
      for (header in headerFactory.defaultHeaders) {
        // Removing first replaces any existing value of that name rather than adding a duplicate.
        removeHeader(header.key)
        addHeader(header.key, header.value)
      }
    }.build()
    return chain.proceed(request)
  }
}
