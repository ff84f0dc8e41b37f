/*
 * Gson model with mutable fields typed non-null. Kotlin null-safety does not stop Gson from
 * leaving them null when a key is missing. The "user_id" key maps to userId.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class Delete(
    @SerializedName("address")
    var address: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("location")
    var location: Location,
    @SerializedName("title")
    var title: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("user_id")
    var userId: Int
)
