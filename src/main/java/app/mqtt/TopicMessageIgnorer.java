package app.mqtt;

public final class TopicMessageIgnorer<T> implements y.b.q.b<d.h.a.b.i.d.d.b> {
	public static final TopicMessageIgnorer INSTANCE= new TopicMessageIgnorer();

	public TopicMessageIgnorer() {
	}

	@Override
	public final void accept(d.h.a.b.i.d.d.b message) {
	}
}
