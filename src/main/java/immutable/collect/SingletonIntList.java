/*
 * IntList of exactly one int, equal to any IntList of size one holding the same value.
 */
package immutable.collect;

import app.common.check.util.CoroutineUtils;

public class SingletonIntList implements IntList {
	public final int value;

	public SingletonIntList(int value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof IntList))
			return false;

		IntList list = (IntList) obj;
		return list.size() == 1 && value == list.get(0);
	}

	@Override
	public int get(int index) {
		CoroutineUtils.checkElementIndex(index, 1);
		return value;
	}

	@Override
	public int hashCode() {
		// Matches Arrays.hashCode of a one-element array, 31 + value. For example, 5 gives 36, the
		// same as an ArrayIntList of 5.
		return value + 31;
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public String toString() {
		// Same text as Arrays.toString gives, for example [5].
		return "[" + value + "]";
	}
}
