/*
 * Read-only List with fast index access, plus a builder that collects elements in order. The
 * builder keeps the first element in single and moves it into an array only when a second one
 * arrives. build then returns the shared empty list, a singleton, or an array-backed list
 * depending on count.
 */
package immutable.collect;

import app.common.check.util.CoroutineUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public interface ImmutableList<E> extends List<E>, RandomAccess {
	
	public static class ImmutableListBuilder<E> {

		public E single;
		public Object[] elements;
		public int count;
		
		public ImmutableListBuilder(int estimatedInitialSize) {
			if (estimatedInitialSize > 1) {
				this.elements = new Object[estimatedInitialSize];
			}
		}

		public ImmutableListBuilder() {
			
		}
		
		/**
		 * An exactly full array is passed as it is, and any later add grows into a new array
		 * first, so that array is not written again. Otherwise the first count slots are copied.
		 */
		public ImmutableList<E> build() {
			switch (count) {
			case 0: return (ImmutableList<E>) EmptyImmutableList.EMPTY;
			case 1: return new SingletonImmutableList<>(single);
			default: return (elements.length == count)
					? new RegularImmutableList<E>(elements) : new RegularImmutableList<E>(Arrays.copyOfRange(elements, 0, count, Object[].class));
			}
		}
		
		@SuppressWarnings("unchecked")
		public static <E> E firstElement(Collection<? extends E> collection) {
			return (collection instanceof List) ? ((List<? extends E>)collection).get(0) : collection.iterator().next();
		}
		
		public ImmutableListBuilder<E> add(E element) {
			CoroutineUtils.checkNotNull(element, "Immutable list element");
			if (this.count == 0) {
				this.single = element;
				this.count = 1;
			} else {
		        // From a count of 1, this sizes the array for two and moves single into slot 0
		        // before the new element goes into slot 1.
		        ensureCapacity(this.count + 1)[count++] = element;
		    }
			return this;
		}
		
		// moves a pending single element into the array once the array is in use
		public final Object[] ensureCapacity(int size) {
			if (this.elements == null) {
		        this.elements = new Object[Math.max(4, size)];
		    } else if (size > elements.length) {
		        // Grows by half, so 4 slots become 6 and then 9.
		        this.elements = Arrays.copyOf(elements, Math.max(elements.length + (elements.length >> 1), size), Object[].class);
		    }
			if (this.single != null) {
				this.elements[0] = single;
				this.single = null;
			}
			return this.elements;
		}
		
	}
	
	public static interface ImmutableListIterator<E> extends ListIterator<E> { }
	
	public abstract E get(int index);
	
	public abstract boolean contains(Object other);
	
	public abstract boolean isEmpty();
	
	public abstract ImmutableListIterator<E> iterator();
	
	public abstract ImmutableListIterator<E> listIterator();
	
	public abstract ImmutableListIterator<E> listIterator(int index);
	
	public ImmutableList<E> asImmutableList();
	
}
