/*
 * Consumes incoming publishes with an empty accept, so a subscription using it takes messages and
 * leaves them unhandled; INSTANCE holds no state.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.reactivex.functions.Consumer;

public final class StatusMessageIgnorer<T> implements Consumer<Mqtt3Publish> {
	public static final StatusMessageIgnorer INSTANCE = new StatusMessageIgnorer();

	public StatusMessageIgnorer() {
	}

	@Override
	public final void accept(Mqtt3Publish message) {
	}
}
