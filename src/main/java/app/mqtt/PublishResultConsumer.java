/*
 * Receives each publish result from TripMqttManager.publishTripMessage and discards it, so
 * individual results are neither checked nor logged.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishResult;
import io.reactivex.functions.Consumer;

public final class PublishResultConsumer<T> implements Consumer<Mqtt3PublishResult> {
	public static final PublishResultConsumer INSTANCE = new PublishResultConsumer();

	public PublishResultConsumer() {
	}

	@Override
	public final void accept(Mqtt3PublishResult mqtt3PublishResult) {

	}
}
