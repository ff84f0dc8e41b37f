package unnamed;

import k.a.a.a.u0.b.i0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both valid kinds return the captured value cast to i0; a kind other than 0 or 1 throws.
 */
public final class ValueSupplier extends Lambda implements Function0 {
	public final int kind;
	public final Object value;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return (i0) this.value;
			case 1:
				return (i0) this.value;
			default:
				throw null;
		}
	}

	public ValueSupplier(int kind, Object value) {
		super(0);
		this.kind = kind;
		this.value = value;
	}
}
