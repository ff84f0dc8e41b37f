package immutable.collect;

import app.common.check.util.CoroutineUtils;

/**
 * Two or more elements; the array is kept as given, so the builder must not touch it after build.
 */
public class RegularImmutableList<E> extends AbstractImmutableList<E> {

	/**
	 * Not copied: a change to this array shows up in the list.
	 */
	public final Object[] elements;

	public RegularImmutableList(Object[] elements) {
		this.elements = elements;
	}

	@Override
	public E get(int index) {
		// checkElementIndex rejects a negative index or one at or past the length before the array
		// is read.
		CoroutineUtils.checkElementIndex(index, elements.length);
		return (E) elements[index];
	}

	@Override
	public int size() {
		return elements.length;
	}

}
