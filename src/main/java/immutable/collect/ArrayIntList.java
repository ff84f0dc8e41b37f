/*
 * Wraps an int array as an IntList that compares, hashes and prints by the array's contents. It
 * equals any IntList that holds the same values in the same order.
 */
package immutable.collect;

import app.common.check.util.CoroutineUtils;

import java.util.Arrays;

public class ArrayIntList implements IntList {

	public final int[] values;
	
	public ArrayIntList(int ... values) {
		// The array is kept by reference, so later writes to it, or to the public field, show
		// through this list.
		this.values = values;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof IntList))
			return false;
		if (obj instanceof ArrayIntList)
			return Arrays.equals(values, ((ArrayIntList)obj).values);
		
		IntList list = (IntList)obj;
		if (values.length != list.size())
			return false;
		
		for (int i = 0; i < values.length; i++)
			if (values[i] != list.get(i))
				return false;
		
		return true;
	}

	@Override
	public int get(int index) {
		CoroutineUtils.checkElementIndex(index, values.length);
		return values[index];
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	@Override
	public int size() {
		return values.length;
	}

	@Override
	public String toString() {
		return Arrays.toString(values);
	}

}
