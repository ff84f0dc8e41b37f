package app.mqtt;

public final class PublishResultConsumer<T> implements y.b.q.b<d.h.a.b.i.d.d.e> {
	public static final PublishResultConsumer INSTANCE = new PublishResultConsumer();

	public PublishResultConsumer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.d.e mqtt3PublishResult) {

	}
}
