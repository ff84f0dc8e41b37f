package app.mqtt;

public final class SubscribeErrorIgnorer<T> implements y.b.q.b<Throwable> {
	public static final SubscribeErrorIgnorer INSTANCE=new SubscribeErrorIgnorer();

	public SubscribeErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable th) {
	}
}
