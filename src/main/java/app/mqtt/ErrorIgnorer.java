/*
 * Consumes errors by discarding every Throwable it receives, so an Rx subscription using it
 * neither logs nor rethrows.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer<T> implements Consumer<Throwable> {
    public static final  ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable throwable) {
	}
}
