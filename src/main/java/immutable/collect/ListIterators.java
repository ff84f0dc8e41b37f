/*
 * Static versions of ListIterator's set, remove and add for ImmutableListIterator; each one throws
 * UnsupportedOperationException.
 */
package immutable.collect;

import immutable.collect.ImmutableList.ImmutableListIterator;

public final class ListIterators {

	  @Deprecated
	  public static void set(ImmutableListIterator<?> self, Object element) {
	    throw new UnsupportedOperationException();
	  }

	  @Deprecated
	  public static void remove(ImmutableListIterator<?> self) {
	    throw new UnsupportedOperationException();
	  }
	  
	  @Deprecated
	  public static void add(ImmutableListIterator<?> self, Object element) {
	    throw new UnsupportedOperationException();
	  }

}
