package app.mqtt;

public final class LocationMessageIgnorer<T> implements y.b.q.b<d.h.a.b.i.d.d.b> {
	public static final LocationMessageIgnorer INSTANCE=new LocationMessageIgnorer();

	public LocationMessageIgnorer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.d.b message) {
	}
}
