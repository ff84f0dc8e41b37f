/*
 * Logs an info-level line when a trip-message publish stream completes; it is attached with
 * doOnComplete in TripMqttManager.
 */
package app.mqtt;

import io.reactivex.functions.Action;

import android.util.Log;

public final class PublishDoneAction implements Action {
	public static final PublishDoneAction INSTANCE = new PublishDoneAction();

	public PublishDoneAction() {
	}

	@Override
	public final void run() {
		Log.i("mqttPassenger", "publishDriverLocation: Done");
	}
}
