package app.mqtt;

public final class TripMessageIgnorer<T> implements y.b.q.b<d.h.a.b.i.d.d.b> {
	public static final TripMessageIgnorer INSTANCE = new TripMessageIgnorer();

	public TripMessageIgnorer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.d.b message) {
	}
}
