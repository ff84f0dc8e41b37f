package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The latest version the server offers; force means the installed one may no longer be used.
 */
data class VersionApp(
    @SerializedName("version")
    val version: Int?,
    @SerializedName("force")
    val force: Boolean?,
    @SerializedName("downloadURI")
    val downloadURI: String?
)
