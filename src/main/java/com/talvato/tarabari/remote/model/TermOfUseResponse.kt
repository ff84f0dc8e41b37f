/*
 * Pairs a name with nested content, whose text Gson parses into TermOfUseModel.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class TermOfUseResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("content")
    val content: TermOfUseModel?,
)
