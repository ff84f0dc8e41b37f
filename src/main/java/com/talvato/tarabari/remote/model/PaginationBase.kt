/*
 * Generic page wrapper with total and page integers and docs parsed as type T.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

data class PaginationBase<T>(
        @SerializedName("total") val total: Int,
        @SerializedName("page") val page: Int,
        @SerializedName("docs") val docs: T
)
