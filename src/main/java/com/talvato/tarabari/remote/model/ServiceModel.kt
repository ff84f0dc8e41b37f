/*
 * Describes a service as Gson reads it from JSON, with each property filled from the key in its
 * annotation. The nested photo, option and child records are parsed into their own types.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The keys "Photo", "ServiceOption" and "Children" are capitalized in the JSON, and renaming a
 * property leaves parsing unchanged only while its annotation keeps the key.
 */
data class ServiceModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("capacity")
    val capacity: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("parent_id")
    val parent_id: Int?,
    @SerializedName("Photo")
    val photo: Photo?,
    @SerializedName("ServiceOption")
    val serviceOption: ServiceOptionModel?,

    @SerializedName("Children")
    val children: List<ServiceChildModel>?
)
