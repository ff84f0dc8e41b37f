/*
 * Reply to code confirmation, carrying an access token, a refresh token and the user.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class ConfirmCodeResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("user")
    val user: User
)
