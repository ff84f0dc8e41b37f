/*
 * Wraps the map search's "value" array of Value results; it is null when the key is absent.
 */
package com.talvato.tarabari.remote.model.map

import com.google.gson.annotations.SerializedName

data class MapModel(
    @SerializedName("value")
    val value: ArrayList<Value>?
)
