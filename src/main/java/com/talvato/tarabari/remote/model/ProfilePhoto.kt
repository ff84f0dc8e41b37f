/*
 * A profile picture link that Gson reads from "url"; it is null when absent.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class ProfilePhoto(
    @SerializedName("url")
    val url: String?
)
