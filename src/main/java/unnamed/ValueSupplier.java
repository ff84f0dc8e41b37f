package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both valid kinds return the captured value; a kind other than 0 or 1 throws.
 */
public final class ValueSupplier extends Lambda implements Function0 {
	public final int kind;
	public final Object value;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return this.value;
			case 1:
				return this.value;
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
