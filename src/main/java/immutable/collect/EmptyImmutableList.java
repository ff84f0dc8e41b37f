package immutable.collect;

import app.common.check.util.CoroutineUtils;

/**
 * The list with no elements; the builder hands out the shared EMPTY.
 */
public class EmptyImmutableList<E> extends AbstractImmutableList<E> {

	/**
	 * One instance serves every element type, since it holds no elements; callers cast it.
	 */
	public static final EmptyImmutableList<Object> EMPTY = new EmptyImmutableList<>();

	@Override
	public E get(int index) {
		// Every index is out of range, so this always throws.
		CoroutineUtils.checkElementIndex(index, 0);
		return null;
	}

	@Override
	public int size() {
		return 0;
	}

}
