package app.mqtt;

public final class UnsubscribeErrorIgnorer<T> implements y.b.q.b<Throwable> {
	public static final  UnsubscribeErrorIgnorer INSTANCE = new UnsubscribeErrorIgnorer();

	public UnsubscribeErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable it) {
	}
}
