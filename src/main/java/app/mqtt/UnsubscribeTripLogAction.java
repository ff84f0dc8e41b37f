/*
 * Logs that a trip's wildcard subscription was removed. Trip 7 gives /trip/7/+, where + matches
 * any single topic level under that trip.
 */
package app.mqtt;

import io.reactivex.functions.Action;

import android.util.Log;

public final class UnsubscribeTripLogAction implements Action {
	public final int tripId;

	public UnsubscribeTripLogAction(int tripId) {
		this.tripId = tripId;
	}

	@Override
	public final void run() {
		StringBuilder sb = new StringBuilder();
		sb.append("UnSubscribed -> ");
		sb.append("/trip/");
		sb.append(this.tripId);
		sb.append("/+");
		Log.e("mqttPassenger", sb.toString());
	}
}
