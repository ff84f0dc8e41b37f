package app.mqtt;

import android.util.Log;

public final class ConnectionSuccessListener implements d.h.a.b.h.e {
	public static final ConnectionSuccessListener INSTANCE = new ConnectionSuccessListener();

	public ConnectionSuccessListener() {
	}

	@Override
	public final void a(d.h.a.b.h.d_2 it) {
		Log.e("mqttPassenger", "Connection success");
	}
}
