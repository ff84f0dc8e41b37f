/*
 * Consumes subscribe errors by ignoring every Throwable, so subscription failures routed here are
 * neither logged nor rethrown.
 */
package app.mqtt;

import io.reactivex.functions.Consumer;

public final class SubscribeErrorIgnorer<T> implements Consumer<Throwable> {
	public static final SubscribeErrorIgnorer INSTANCE=new SubscribeErrorIgnorer();

	public SubscribeErrorIgnorer() {
	}

	@Override
	public final void accept(Throwable throwable) {
	}
}
