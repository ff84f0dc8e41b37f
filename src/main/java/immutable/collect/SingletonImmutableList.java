/*
 * A one-element list: size is always 1, and get checks the index against 1 before returning the
 * stored element.
 */
package immutable.collect;

import app.common.check.util.CoroutineUtils;

public class SingletonImmutableList<E> extends AbstractImmutableList<E> {

	public final E element;

	public SingletonImmutableList(E element) {
		this.element = element;
	}

	@Override
	public E get(int index) {
		CoroutineUtils.checkElementIndex(index, 1);
		return element;
	}

	@Override
	public int size() {
		return 1;
	}

}
