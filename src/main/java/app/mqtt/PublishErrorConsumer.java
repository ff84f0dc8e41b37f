/*
 * Handles a failed publish by logging the throwable's localized message at info level under the
 * mqttPassenger tag, after a fixed prefix.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class PublishErrorConsumer<T> implements Consumer<Throwable> {
	public static final PublishErrorConsumer INSTANCE = new PublishErrorConsumer();

	public PublishErrorConsumer() {
	}

	@Override
	public final void accept(Throwable throwable) {
		StringBuilder sb = new StringBuilder();
		sb.append("publishDriverLocation: Error -> ");
		String localizedMessage = throwable.getLocalizedMessage();
		// A throwable without a message produces the bare prefix rather than the text null.
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.i("mqttPassenger", sb.toString());

	}
}
