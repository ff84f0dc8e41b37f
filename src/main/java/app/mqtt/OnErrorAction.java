package app.mqtt;

public final class OnErrorAction implements y.b.q.a {
	public final int kind;
	public static final OnErrorAction INSTANCE = new OnErrorAction(0);
	public static final OnErrorAction DISCONNECTED = new OnErrorAction(1);

	public OnErrorAction(int i) {
		this.kind = i;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				TripMqttManager.replayTopics.d("fail");
				return;
			case 1:
				return;
			default:
				throw null;
		}
	}
}
