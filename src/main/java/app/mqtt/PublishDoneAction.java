package app.mqtt;

import android.util.Log;

public final class PublishDoneAction implements y.b.q.a {
	public static final PublishDoneAction INSTANCE = new PublishDoneAction();

	public PublishDoneAction() {
	}

	@Override
	public final void run() {
		Log.i("mqttPassenger", "publishDriverLocation: Done");
	}
}
