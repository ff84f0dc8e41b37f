package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Log-only error handlers of the MQTT connection that MainViewModel builds: PUBLISH_ERROR for the
 * stream of incoming publishes, CONNECT_ERROR for the connect call.
 */
public enum MqttErrorHandlers implements Consumer<Throwable> {
	PUBLISH_ERROR("publishes Error -> "),
	CONNECT_ERROR("connect Error -> ");

	public final String prefix;

	MqttErrorHandlers(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public final void accept(Throwable throwable) {
		StringBuilder sb = new StringBuilder();
		sb.append(this.prefix);
		String localizedMessage = throwable.getLocalizedMessage();
		// A throwable without a message would otherwise be logged as the prefix followed by the
		// word null.
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		// Both handlers log under one tag, mqttPassenger.
		Log.e("mqttPassenger", sb.toString());
	}
}
