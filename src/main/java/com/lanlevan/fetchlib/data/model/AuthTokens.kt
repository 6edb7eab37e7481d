/*
 * Holds a user id, access and refresh tokens, and a created-user flag.
 */
package com.lanlevan.fetchlib.data.model

data class AuthTokens(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val createdUserIndicator: Boolean = false)
