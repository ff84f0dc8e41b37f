/*
 * Logs the broker's connection acknowledgement at error level under the mqttPassenger tag,
 * including whether the broker reported an existing session for this client.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;
import io.reactivex.functions.Consumer;

import android.util.Log;

public final class AckConsumer<T> implements Consumer<Mqtt3ConnAck> {
	public static final AckConsumer INSTANCE= new AckConsumer();

	public AckConsumer() {
	}

	@Override
	public final void accept(Mqtt3ConnAck ack) {
		Log.e("mqttPassenger", "onSuccess ack,sessionPresent -> " + ack.isSessionPresent() + "}");
	}
}
