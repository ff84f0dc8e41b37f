package app.mqtt;

import android.util.Log;

public final class AckConsumer<T> implements y.b.q.b<d.h.a.b.i.d.c.d.a> {
	public static final AckConsumer INSTANCE= new AckConsumer();

	public AckConsumer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.c.d.a ack) {
		Log.e("mqttPassenger", "onSuccess ack,sessionPresent -> " + ack.a() + "}");
	}
}
