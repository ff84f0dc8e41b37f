/*
 * Wraps one TimeOut under the JSON key "data", beside the "_type" string.
 */
package com.talvato.tarabari.remote.model.time_out

import com.google.gson.annotations.SerializedName

data class TimeOutModel (
    @SerializedName("data")
    var timeOut: TimeOut,
    @SerializedName("_type")
    var type: String
)
