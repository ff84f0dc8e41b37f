/*
 * Runs one of two fixed behaviors chosen by kind. Kind 0 pushes fail onto
 * TripMqttManager.replayTopics, and kind 1 does nothing. TripMqttManager.disconnect runs kind 0
 * when its disconnect completes.
 */
package app.mqtt;

import io.reactivex.functions.Action;

public final class OnErrorAction implements Action {
	public final int kind;
	public static final OnErrorAction INSTANCE = new OnErrorAction(0);
	public static final OnErrorAction DISCONNECTED = new OnErrorAction(1);

	public OnErrorAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				TripMqttManager.replayTopics.onNext("fail");
				return;
			case 1:
				return;
			default:
				// Any other kind throws a NullPointerException through throw null.
				throw null;
		}
	}
}
