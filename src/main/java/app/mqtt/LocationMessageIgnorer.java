/*
 * Consumes incoming publishes with an accept that does nothing, so a subscription using it takes
 * messages without acting on them; the stateless INSTANCE can be shared.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.reactivex.functions.Consumer;

public final class LocationMessageIgnorer<T> implements Consumer<Mqtt3Publish> {
	public static final LocationMessageIgnorer INSTANCE=new LocationMessageIgnorer();

	public LocationMessageIgnorer() {
	}

	@Override
	public final void accept(Mqtt3Publish message) {
	}
}
