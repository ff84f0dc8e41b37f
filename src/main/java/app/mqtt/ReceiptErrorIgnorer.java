/*
 * Consumes errors by discarding every Throwable passed to it, so an Rx subscription using it stays
 * silent on failure.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

public final class ReceiptErrorIgnorer<T> implements Consumer<Throwable> {
	public static final  ReceiptErrorIgnorer INSTANCE = new ReceiptErrorIgnorer();

	public ReceiptErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable throwable) {
	}
}
