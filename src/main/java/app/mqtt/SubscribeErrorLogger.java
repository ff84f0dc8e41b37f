package app.mqtt;

import android.util.Log;

public final class SubscribeErrorLogger<T> implements y.b.q.b<Throwable> {
	public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger();

	public SubscribeErrorLogger() {
	}

	@Override
	public final void accept(Throwable th) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToNewOffer Error -> ");
		String localizedMessage = th.getLocalizedMessage();
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.i("mqttPassenger", sb.toString());


	}
}
