/*
 * Holds the token pair that Gson reads from "token" and "refreshToken", each null when missing.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
