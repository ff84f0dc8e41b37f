/*
 * Consumes unsubscribe errors by ignoring every Throwable, so failures routed here leave no trace.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

public final class UnsubscribeErrorIgnorer<T> implements Consumer<Throwable> {
	public static final  UnsubscribeErrorIgnorer INSTANCE = new UnsubscribeErrorIgnorer();

	public UnsubscribeErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable throwable) {
	}
}
