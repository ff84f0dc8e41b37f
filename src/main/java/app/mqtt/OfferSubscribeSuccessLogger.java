/*
 * Logs a successful offer subscription, rebuilding the offer topic from the trip id given at
 * construction; the acknowledgement's contents are not read.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;
import io.reactivex.functions.Consumer;

import android.util.Log;

public final class OfferSubscribeSuccessLogger<T> implements Consumer<Mqtt3SubAck> {
	public final int tripId;

	public OfferSubscribeSuccessLogger(int tripId) {
		this.tripId = tripId;

	}

	@Override
	public final void accept(Mqtt3SubAck subAckPackage) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToNewOffer Sucess -> ");
		// For trip 7 the logged topic reads /trip/7/Offer.Recieved, which is the same pattern
		// TripMqttManager uses for unsubscribing.
		sb.append("/trip/");
		sb.append(this.tripId);
		sb.append("/Offer.Recieved");
		Log.e("mqttPassenger", sb.toString());
	}
}
