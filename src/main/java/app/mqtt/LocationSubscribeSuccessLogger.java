/*
 * Logs a subscribe acknowledgement as the fixed success prefix followed by the topic it was built
 * with. The acknowledgement's contents are ignored, and its output matches LocationSubscribeLogger
 * for the same topic.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;
import io.reactivex.functions.Consumer;

import android.util.Log;

public final class LocationSubscribeSuccessLogger<T> implements Consumer<Mqtt3SubAck> {
	public final String topic;

	public LocationSubscribeSuccessLogger(String topic) {
		this.topic = topic;
	}

	@Override
	public final void accept(Mqtt3SubAck subAckPackage) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToLocation Sucess -> ");
		sb.append(this.topic);
		Log.e("mqttPassenger", sb.toString());
	}
}
