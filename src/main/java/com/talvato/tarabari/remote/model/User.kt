/*
 * A user id and name from Gson, both null when absent.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("fullName")
    val fullName: String?
)
