package com.talvato.tarabari.remote.model

import d.g.d.d0.b

/**
 * All fields are non-null types, but a missing key in the JSON is not rejected by these
 * declarations alone.
 */
data class ConfirmCodeResponse(
    @b("token")
    val token: String,
    @b("refreshToken")
    val refreshToken: String,
    @b("user")
    val user: User
)
