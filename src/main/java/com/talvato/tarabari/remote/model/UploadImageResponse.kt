/*
 * The uploaded image's address, which Gson reads from "url"; it is null when absent.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("url")
    val url: String?
)
