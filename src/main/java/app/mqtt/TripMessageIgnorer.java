/*
 * Consumes incoming publishes with a no-op accept, so messages reaching a subscription that uses
 * it are dropped.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.reactivex.functions.Consumer;

public final class TripMessageIgnorer<T> implements Consumer<Mqtt3Publish> {
	public static final TripMessageIgnorer INSTANCE = new TripMessageIgnorer();

	public TripMessageIgnorer() {
	}

	@Override
	public final void accept(Mqtt3Publish message) {
	}
}
