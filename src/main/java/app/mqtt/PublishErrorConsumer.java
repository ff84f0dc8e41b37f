package app.mqtt;

import android.util.Log;

public final class PublishErrorConsumer<T> implements y.b.q.b<Throwable> {
	public static final PublishErrorConsumer INSTANCE = new PublishErrorConsumer();

	public PublishErrorConsumer() {
	}

	@Override
	public final void accept(Throwable th) {
		StringBuilder sb = new StringBuilder();
		sb.append("publishDriverLocation: Error -> ");
		String localizedMessage = th.getLocalizedMessage();
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.i("mqttPassenger", sb.toString());

	}
}
