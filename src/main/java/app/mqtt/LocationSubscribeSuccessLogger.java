package app.mqtt;

import android.util.Log;

public final class LocationSubscribeSuccessLogger<T> implements y.b.q.b<d.h.a.b.i.d.e.e.a> {
	public final String topic;

	public LocationSubscribeSuccessLogger(String str) {
		this.topic = str;
	}

	@Override
	public final void accept(d.h.a.b.i.d.e.e.a subAckPackage) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToLocation Sucess -> ");
		sb.append(this.topic);
		Log.e("mqttPassenger", sb.toString());
	}
}
