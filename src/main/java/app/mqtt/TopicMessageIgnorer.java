/*
 * Consumes incoming publishes with an empty accept, leaving message handling to other consumers;
 * INSTANCE is stateless.
 */
package app.mqtt;

import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import io.reactivex.functions.Consumer;

public final class TopicMessageIgnorer<T> implements Consumer<Mqtt3Publish> {
	public static final TopicMessageIgnorer INSTANCE= new TopicMessageIgnorer();

	public TopicMessageIgnorer() {
	}

	@Override
	public final void accept(Mqtt3Publish message) {
	}
}
