package immutable.collect;

import app.common.check.util.CoroutineUtils;
import immutable.collect.ImmutableList.ImmutableListBuilder;
import immutable.collect.ImmutableList.ImmutableListIterator;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Static forms of list operations; every mutating operation throws UnsupportedOperationException.
 */
public final class Lists {

	/**
	 * Deprecated because the list cannot change; always throws.
	 */
	@Deprecated
	public static void addAt(ImmutableList<?> self, int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean add(ImmutableList<?> self, Object element) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean addAllAt(ImmutableList<?> self, int index, Collection<?> elements) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean addAll(ImmutableList<?> self, Collection<?> elements) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Examines the specified collection to determine if any of its elements are
	 * equal to the specified object.
	 */
	public static boolean contains(ImmutableList<?> self, Object object) {
		// Relies on indexOf returning a negative value when the object is absent.
		return self.indexOf(object) >= 0;
	}

	/**
	 * Determines whether this list contains every element of the specified
	 * collection.
	 */
	public static boolean containsAll(ImmutableList<?> self, Collection<?> elements) {
		// Null collection is rejected up front; an empty collection yields true.
		CoroutineUtils.checkNotNull(elements, "Collection");
		Iterator<?> iter = elements.iterator();
		while (iter.hasNext()) {
			if (!self.contains(iter.next()))
				return false;
		}
		return true;
	}

	public static boolean isEmpty(ImmutableList<?> self) {
		return self.size() == 0;
	}

	public static ImmutableListIterator<?> listIterator(ImmutableList<?> self) {
		return self.listIterator();
	}

	public static Iterator<?> iterator(ImmutableList<?> self) {
		return self.iterator();
	}

	/**
	 * Returns a list iterator starting at index {@code 0}.
	 */
	public static ImmutableListIterator<?> listIteratorFromStart(ImmutableList<?> self) {
		return self.listIterator(0);
	}

	/**
	 * Same as {@code listIterator()}, returns a {@code ListIterator}, not an
	 * {@code ImmutableListIterator}.
	 */
	public static ListIterator<?> asListIterator(ImmutableList<?> self) {
		return self.listIterator();
	}

	/**
	 * Always throws, like every other removal and modification here.
	 */
	@Deprecated
	public static Object removeAt(ImmutableList<?> list, int index) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean remove(ImmutableList<?> self, Object element) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean removeAll(ImmutableList<?> self, Collection<?> elements) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static boolean retainAll(ImmutableList<?> self, Collection<?> elements) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static Object set(ImmutableList<?> self, int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static void clear(ImmutableList<?> self) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public static void sort(ImmutableList<?> self, Comparator<?> comparator) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Does nothing: returns the given list itself.
	 */
	public static ImmutableList<?> asImmutableList(ImmutableList<?> list) {
		// The list is already immutable, so no copy is made.
		return list;
	}

	/**
	 * Returns a builder that creates immutable lists whose elements are ordered by
	 * the order in which they are added.
	 */
	public static <E> ImmutableListBuilder<E> builder() {
		return new ImmutableListBuilder<>();
	}

	/**
	 * Sizes of 0 or 1 allocate no array; see the builder constructor.
	 */
	public static <E> ImmutableListBuilder<E> builderWithCapacity(int estimatedInitialSize) {
		return new ImmutableListBuilder<>(estimatedInitialSize);
	}

}
