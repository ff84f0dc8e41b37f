/*
 * Gson-mapped pair of a full name and a phone number, both read-only and non-nullable.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class ForOthers(
    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String
)
