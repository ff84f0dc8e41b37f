/*
 * Gson model of an admin message; the JSON "title" key is read into the name property.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class AdminMessage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val name: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
