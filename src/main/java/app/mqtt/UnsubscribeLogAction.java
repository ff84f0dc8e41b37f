/*
 * Logs that a trip's offer subscription was removed, rebuilding the topic from the trip id. For
 * example, trip 7 gives /trip/7/Offer.Recieved.
 */
package app.mqtt;

import io.reactivex.functions.Action;

import android.util.Log;

public final class UnsubscribeLogAction implements Action {
	public final int tripId;

	public UnsubscribeLogAction(int tripId) {
		this.tripId = tripId;

	}

	@Override
	public final void run() {
		StringBuilder sb = new StringBuilder();
		sb.append("UnSubscribed -> ");
		sb.append("/trip/");
		sb.append(this.tripId);
		sb.append("/Offer.Recieved");
		Log.e("mqttPassenger", sb.toString());
	}
}
