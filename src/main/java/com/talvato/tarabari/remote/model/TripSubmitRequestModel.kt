/*
 * Gathers the fields of a trip submission, which Gson writes under the keys in @SerializedName,
 * such as description for descriptions.
 */
package com.talvato.tarabari.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so an empty request can be built and its
 * fields filled one at a time.
 */
data class TripSubmitRequestModel(

	@SerializedName("forOthers")var forOthers: ForOthers? = null,
	@SerializedName("description")var descriptions: String? = null,

	@SerializedName("service_id")var service_id: Int? = null,
	@SerializedName("inTownDetourCount") var inTownDetourCount: Int? = null,
	@SerializedName("outTownDetourCount") var outTownDetourCount: Int? = null,
	@SerializedName("startAt") var startAt: String? = null,
	@SerializedName("returnAt") var returnAt: String? = null,

	@SerializedName("options") var options: TripOptions? = null
)
{
	/**
	 * Sets all eight properties back to null, matching a request built with every default.
	 */
	fun clear() {
		forOthers = null
		descriptions = null

		inTownDetourCount = null
		service_id = null
		outTownDetourCount = null
		startAt = null
		returnAt = null
		options = null
	}

}
