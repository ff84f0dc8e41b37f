package app.mqtt;

import android.util.Log;

public final class DisconnectListener implements d.h.a.b.h.g {
	public static final DisconnectListener INSTANCE=new DisconnectListener();

	public DisconnectListener() {
	}

	@Override
	public final void a(d.h.a.b.h.f disconnect) {
		disconnect.j().ordinal();

		StringBuilder sb = new StringBuilder();
		sb.append("Connection Disconnected -> ");
		Throwable k = disconnect.k();
		String localizedMessage = k.getLocalizedMessage();
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.e("mqttPassenger", sb.toString());
		StringBuilder sb2 = new StringBuilder();
		sb2.append("Connection Disconnected -> ");
		String localizedMessage2 = disconnect.k().getMessage();
		if (localizedMessage2 == null) {
			localizedMessage2 = "";
		}
		sb2.append(localizedMessage2);
		Log.e("mqttPassenger", sb2.toString());
	}
}
