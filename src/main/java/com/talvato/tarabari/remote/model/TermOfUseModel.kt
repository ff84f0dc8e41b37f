/*
 * Holds the string Gson reads from the JSON "text" key.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TermOfUseModel(
    @SerializedName("text")
    val text: String?,
)
