/*
 * Handles a subscribe error by logging the throwable's localized message at info level after a
 * fixed prefix. The stateless INSTANCE can serve any subscription.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class SubscribeErrorLogger<T> implements Consumer<Throwable> {
	public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger();

	public SubscribeErrorLogger() {
	}

	@Override
	public final void accept(Throwable throwable) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToNewOffer Error -> ");
		String localizedMessage = throwable.getLocalizedMessage();
		// A throwable without a message produces the bare prefix instead of the text null.
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.i("mqttPassenger", sb.toString());


	}
}
