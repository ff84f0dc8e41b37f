/*
 * Read-only sequence of primitive ints accessed by index and size; the nested builder only
 * declares fields.
 */
package immutable.collect;

public interface IntList {
	int get(int index);
	int size();
	static class IntListBuilder {
		public int single;
		public int[] elements;
		public int count;
	}
}
