/*
 * Queries and mutators pass this to the static Lists helpers, while listIterator(int) runs
 * IndexIterator over the subclass's get and size. The outer class has no fields of its own; its
 * only state is the cursor each IndexIterator keeps, so iterators over one list move
 * independently.
 */
package immutable.collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Comparator;
import java.util.NoSuchElementException;

/**
 * What the three ImmutableList implementations share: the list methods are handed to Lists and the
 * iterator's mutators to ListIterators; each implementation gives only get and size.
 */
abstract class AbstractImmutableList<E> extends AbstractList<E> implements ImmutableList<E> {

	/**
	 * Walks the list by index; set, remove and add always throw.
	 */
	class IndexIterator implements ImmutableListIterator<E> {

		/**
		 * Index of the element next() would return; it sits between elements, so on a list of size
		 * 3 it runs from 0 to 3 in normal use.
		 */
		public int cursor;

		public IndexIterator(int index) {
			// Stored as given; no range check is made here.
			this.cursor = index;
		}

		@Override
		public boolean hasNext() {
			return cursor < size();
		}

		@Override
		public E next() {
			if (!hasNext())
				throw new NoSuchElementException();
			// Post-increment: on a 2-element list starting at 0, next gives get(0) and leaves
			// cursor 1, then get(1) and cursor 2, where hasNext turns false.
			return get(cursor++);
		}

		@Override
		public boolean hasPrevious() {
			return cursor > 0;
		}

		@Override
		public E previous() {
			if (!hasPrevious())
				throw new NoSuchElementException();
			// Pre-decrement, so previous returns the element next just passed: from cursor 2 it
			// gives get(1) and leaves cursor 1, and a following next() returns that same element
			// again.
			return get(--cursor);
		}

		@Override
		public int nextIndex() {
			return cursor;
		}

		@Override
		public int previousIndex() {
			// At the start this is -1, as ListIterator requires.
			return cursor - 1;
		}

		@Deprecated
		@Override
		public void remove() {
			ListIterators.remove(this);
		}

		@Deprecated
		@Override
		public void set(E element) {
			ListIterators.set(this, element);
		}

		@Deprecated
		@Override
		public void add(E element) {
			ListIterators.add(this, element);
		}
	}

	@Override
	public boolean contains(Object other) {
		return Lists.contains(this, other);
	}

	@Override
	public boolean containsAll(Collection<?> elements) {
		return Lists.containsAll(this, elements);
	}

	@Override
	public boolean isEmpty() {
		return Lists.isEmpty(this);
	}

	// Lists.listIterator is the body of iterator(): it returns listIterator().
	@Override
	public ImmutableListIterator<E> iterator() {
		return (ImmutableListIterator<E>) Lists.listIterator(this);
	}

	@Override
	public ImmutableListIterator<E> listIterator() {
		return (ImmutableListIterator<E>) Lists.listIteratorFromStart(this);
	}

	@Override
	public ImmutableListIterator<E> listIterator(int index) {
		// Unlike the two no-argument iterators, this one builds IndexIterator directly, starting
		// at index.
		return new IndexIterator(index);
	}

	@Override
	public ImmutableList<E> asImmutableList() {
		return (ImmutableList<E>) Lists.asImmutableList(this);
	}

	@Deprecated
	@Override
	public boolean add(E element) {
		return Lists.add(this, element);
	}

	@Deprecated
	@Override
	public void add(int index, E element) {
		Lists.addAt(this, index, element);
	}

	@Deprecated
	@Override
	public boolean addAll(Collection<? extends E> elements) {
		return Lists.addAll(this, elements);
	}

	@Deprecated
	@Override
	public boolean addAll(int index, Collection<? extends E> elements) {
		return Lists.addAllAt(this, index, elements);
	}

	@Deprecated
	@Override
	public boolean remove(Object element) {
		return Lists.remove(this, element);
	}

	@Deprecated
	@Override
	public E remove(int index) {
		return (E) Lists.removeAt(this, index);
	}

	@Deprecated
	@Override
	public boolean removeAll(Collection<?> elements) {
		return Lists.removeAll(this, elements);
	}

	@Deprecated
	@Override
	public boolean retainAll(Collection<?> elements) {
		return Lists.retainAll(this, elements);
	}

	@Deprecated
	@Override
	public E set(int index, E element) {
		return (E) Lists.set(this, index, element);
	}

	@Deprecated
	@Override
	public void clear() {
		Lists.clear(this);
	}

	@Deprecated
	@Override
	public void sort(Comparator<? super E> comparator) {
		Lists.sort(this, comparator);
	}

}
