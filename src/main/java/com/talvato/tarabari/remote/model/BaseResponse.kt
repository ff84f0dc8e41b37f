/*
 * Generic reply wrapper that pairs a server message with a payload of type T.
 */
package com.talvato.tarabari.remote.model

data class BaseResponse<T>(
    var message : String?,
    var data : T?
)
