package app.mqtt;

public final class ErrorIgnorer<T> implements y.b.q.b<Throwable> {
    public static final  ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable it) {
	}
}
