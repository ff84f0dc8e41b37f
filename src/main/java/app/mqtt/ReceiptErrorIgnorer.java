package app.mqtt;

public final class ReceiptErrorIgnorer<T> implements y.b.q.b<Throwable> {
	public static final  ReceiptErrorIgnorer INSTANCE = new ReceiptErrorIgnorer();

	public ReceiptErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable it) {
	}
}
