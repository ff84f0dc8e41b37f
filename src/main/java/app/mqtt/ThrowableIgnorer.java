/*
 * Consumes errors with an empty accept; unsubscribeFromOffer uses it so that a failed unsubscribe
 * is discarded.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnorer<T> implements Consumer<Throwable> {
	public static final ThrowableIgnorer INSTANCE= new ThrowableIgnorer();

	public ThrowableIgnorer() {
	}

	@Override
	public final void accept(Throwable throwable) {
	}
}
