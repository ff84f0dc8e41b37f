/*
 * Guards that throw unchecked exceptions naming the bad argument.
 */
package app.common.check.util;

/**
 * Argument checks for immutable.collect, despite the name.
 */
public final class CoroutineUtils {

	public static void checkElementIndex(int index, int size) {
		// Valid indices run from 0 to size - 1. With size 3, index 3 or -1 throws, and size 0
		// rejects every index.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}

	public static void checkNotNull(Object reference, String name) {
		if (reference == null) {
			throw new NullPointerException(name + " is null");
		}
	}

}
