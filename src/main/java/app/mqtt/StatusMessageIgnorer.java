package app.mqtt;

public final class StatusMessageIgnorer<T> implements y.b.q.b<d.h.a.b.i.d.d.b> {
	public static final StatusMessageIgnorer INSTANCE = new StatusMessageIgnorer();

	public StatusMessageIgnorer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.d.b message) {
	}
}
