package app.mqtt;

public final class ThrowableIgnorer<T> implements y.b.q.b<Throwable> {
	public static final ThrowableIgnorer INSTANCE= new ThrowableIgnorer();

	public ThrowableIgnorer() {
	}

	@Override
	public final void accept(Throwable th) {
	}
}
