/*
 * Hash table that looks up elements by a key that keyFunction computes from each element, matching
 * on the key's hashCode and equals, so putting an equal key replaces. Each bucket is empty, holds
 * a bare element, or holds a chain. size counts elements and drives halving in shrink, and
 * occupied counts chain nodes and drives doubling in grow. Each successful remove calls shrink
 * once.
 */
package immutable.collect;

import java.util.function.Function;

import java.util.NoSuchElementException;

// Each bucket holds either a single element or a chain of Nodes ending in an element.
public class KeyedHashTable<E, K> {
	
	/**
	 * Caches the key hash of its value; the bare element at a chain's end has no cached hash, so
	 * it is recomputed when needed.
	 */
	public static class Node {
		
		public final int hash;
		public Object value;
		public Object next;
		
		public Node(int hash, Object value, Object next) {
			this.hash = hash;
			this.value = value;
			this.next = next;
		}
		
	}

	public static class KeyedSettings<E, K> {
		public final Function<? super E, ? extends K> keyFunction;
		public final int initialCapacity;
		public final float loadFactor;
		
		/**
		 * Load factor 0.25 gives a 16-slot table a threshold of 4.
		 */
		public KeyedSettings(Function<? super E, ? extends K> keyOf) {
			this.keyFunction = keyOf;
			this.initialCapacity = 16;
			this.loadFactor = 0.25f;
		}
		
		public KeyedSettings(Function<? super E, ? extends K> keyOf, int initialCapacity) {
			this.keyFunction = keyOf;
			// Kept unrounded. With 20 the table starts at 32 slots, but shrink compares against
			// 20, so the table can halve to 16.
			this.initialCapacity = initialCapacity;
			this.loadFactor = 0.25f;
		}
	}
	
	public final KeyedSettings<E, K> settings;
	public Object[] table;
	public int size;
	public int occupied;
	public int threshold;
	
	public KeyedHashTable(KeyedSettings<E, K> settings) {
		this.settings = settings;
		// Rounds up to a power of two because indexes mask with length - 1; 20 gives 32, and 16
		// stays 16.
		int capacity = 1<<(32-Integer.numberOfLeadingZeros((settings.initialCapacity-1)));
		this.table = new Object[capacity];
		this.updateThreshold(capacity);
	}
	
	/**
	 * Stores the element under its key and returns the element it replaced, or null if the key was
	 * new; every match replaces the stored element.
	 */
	public E put(E element) {
		Object[] table = this.table;
		K key = this.settings.keyFunction.apply(element);
		int hash = key.hashCode();
		int index = (table.length -1) & hash;
		Object old = table[index];
		if (old == null) {
			table[index] = element;
			this.incrementSize();
			return null;
		} else if (old.getClass() == Node.class) {
			Node node = (Node)old;
			// Cached hashes are compared first, so keyFunction and equals run only for nodes whose
			// hash matches.
			if (node.hash == hash && this.settings.keyFunction.apply((E)node.value).equals(key)) {
				Object value = node.value;
				node.value = element;
				return (E)value;
			}
			
			Object next = node.next;
			while (next.getClass() == Node.class) {
				node = (Node)next;
				if (node.hash == hash && this.settings.keyFunction.apply((E)node.value).equals(key)) {
					Object value = node.value;
					node.value = element;
					return (E)value;
				}
				next = node.next;
			}
			
			// The bare tail has no cached hash, so it is checked by key equality alone.
			K nextKey = this.settings.keyFunction.apply((E)next);
			if (nextKey.equals(key)) {
				node.next = element;
				return (E)next;
			}
			
			// A new key wraps the old tail in a node and becomes the chain's bare tail.
			node.next = new Node(nextKey.hashCode(), next, element);
			

		} else {
			K oldKey = this.settings.keyFunction.apply((E)old);
			if (oldKey.equals(key)) {
				table[index] = element;
				return (E)old;
			} 
			
			table[index] = new Node(oldKey.hashCode(), old, element);
		}
		
		// Reached only after a node was created, because an empty-bucket insert returned earlier;
		// this keeps occupied as a node count.
		this.incrementSize();
		this.grow();
		return null;
	}

	public final void incrementSize() {
		this.size++;
	}

	public final void grow() {
		// Grows only past threshold and below 1<<30 slots, splitting each bucket i between i and i
		// + oldLength by the newly used hash bit. For example, with 16 slots, key hashes 5 and 21
		// share bucket 5 and land in buckets 5 and 21 of 32.
		if (++this.occupied > this.threshold) {
			Object[] oldTable = this.table;
			int oldLength = oldTable.length;
			
			if (oldLength < 1<<30) {
				int length = oldLength << 1;
				int hashMask = length -1;
				Object[] newTable = new Object[length];
				Object[] elementList = oldTable;
				int newOccupied = 0;
				
				for (int i = 0; i < oldLength; i++) {
					Object element = elementList[i];
					if (element != null) {
						if (element.getClass() == Node.class) {
							Node node = (Node)element;
							int elementHead =  node.hash & hashMask;
							Node lOPrev = null;
							Node lOTail = null;
							Node hIPrev = null;
							Node hITail = null;
							while (true) {
								if (elementHead == i) {
									if (lOTail == null) {
										newTable[i] = node;
									} else {
										lOTail.next = node;
										lOPrev = lOTail;
									} 
									lOTail = node;
									
								} else {
									if (hITail == null) {
										newTable[i+oldLength] = node;
									} else {
										hITail.next = node;
										hIPrev = hITail;
									}
									hITail = node;
									
								}
								
								// One count per node carried over, minus one below when a half's
								// last node is turned back into a bare element.
								newOccupied++;
								
								element = node.next;
								if (element.getClass() == Node.class) {
									node = (Node)element;
									elementHead = node.hash & hashMask;
								} else {
									break;
								}
							}
							
							// the chain's last element ends one list; the other list's last node is replaced by its value
							if ((this.settings.keyFunction.apply((E)element).hashCode() & hashMask) == i) {
								if (lOTail == null) {
									newTable[i] = element;
								} else {
									lOTail.next = element;
								}
								if (hITail == null) {
									// No high half means no node was dropped, so the decrement
									// below is skipped.
									continue;
								}
								Object hIElement = hITail.value;
								if (hIPrev == null) {
									newTable[i+oldLength] = hIElement;
								} else {
									hIPrev.next = hIElement;
								}
								
							} else {
								if (hITail == null) {
									newTable[i+oldLength] = element;
								} else {
									hITail.next = element;
								}
								if (lOTail == null) {
									continue;
								}
								Object lOElement = lOTail.value;
								if (lOPrev == null) {
									newTable[i] = lOElement;
								} else {
									lOPrev.next = lOElement;
								}
								
							}
							--newOccupied;
							
						} else {
							// A bare element's key hash is recomputed to place it under the new
							// mask.
							newTable[this.settings.keyFunction.apply((E)element).hashCode() & hashMask] = element;
						}
					}
				}
				this.table = newTable;
				this.occupied = newOccupied;
				this.updateThreshold(length);
			}
		}
	}
	
	/**
	 * Returns the element whose key equals key, or null. Nodes are skipped on a hash mismatch
	 * before equals runs, and the bare tail is tested by equals alone.
	 */
	public E get(K key) {
		Object[] table = this.table;
		int hash = key.hashCode();
		Object element = table[(table.length - 1) & hash];
		if (element == null) {
			return null;
		} else if (element.getClass() == Node.class) {
			Node node = (Node)element;
			do {
				if (node.hash == hash && this.settings.keyFunction.apply((E)node.value).equals(key)) {
					return (E)node.value;
				}
				element = node.next;
				if (element.getClass() == Node.class) {
					node = (Node)element;
				} else {
					return this.settings.keyFunction.apply((E)element).equals(key) ? (E)element : null;
				}
			} while (true);
		} else {
			return this.settings.keyFunction.apply((E)element).equals(key) ? (E)element : null;
		}
	}
	
	/**
	 * Removes and returns the element whose key equals key, or null. Unlinking a node decrements
	 * occupied and clearing a bare bucket does not; each hit then calls shrink once to lower size.
	 */
	public E remove(K key) {
		Object[] table = this.table;
		int hash = key.hashCode();
		int i = (table.length - 1) & hash;
		Object old = table[i];
		if (old == null) {
			return null;
		} else if (old.getClass() == Node.class) {
			Node node = (Node)old;
			if (node.hash == hash && this.settings.keyFunction.apply((E)node.value).equals(key)) {
				table[i] = node.next;
				this.decrementOccupied();
				this.shrink();
				return (E)node.value;
			}
			Object next = node.next;
			if (next.getClass() == Node.class) {
				do {
					Node nextNode = (Node)next;
					if (nextNode.hash == hash && this.settings.keyFunction.apply((E)nextNode.value).equals(key)) {
						node.next = nextNode.next;
						this.decrementOccupied();
						this.shrink();
						return (E)nextNode.value;
					}
					next = nextNode.next;
					if (next.getClass() == Node.class) {
						node = nextNode;
					} else {
						if (!this.settings.keyFunction.apply((E)next).equals(key)) {
							return null;
						}
						// The tail matched, so its predecessor node is replaced by that node's
						// value, which becomes the new bare tail.
						node.next = nextNode.value;
						break;
					}
				} while (true);
			} else {
				if (!this.settings.keyFunction.apply((E)next).equals(key)) {
					return null;
				}
				// The only node did not match but its tail did, so the node's value goes back into
				// the bucket as a bare element.
				table[i] = node.value;
			}
			this.decrementOccupied();
			this.shrink();
			return (E)next;
		} else {
			if (this.settings.keyFunction.apply((E)old).equals(key)) {
				table[i] = null;
				this.shrink();
				return (E)old;
			} else {
				return null;
			}
		}
	}
	
    public final void shrink() {
    	// Halves once size falls below threshold while the table exceeds initialCapacity. For
    	// example, 64 slots with threshold 16 halve to 32 when size reaches 15, and bucket i of
    	// the upper half is appended to bucket i - length.
    	if (--this.size < this.threshold) {
    		Object[] oldTable = this.table;
    		int oldLength = oldTable.length;
    		if (oldLength > this.settings.initialCapacity) {
    			int length = oldLength >> 1;
    			Object[] newElementList = new Object[length];
    			int newOccupied = this.occupied;
    			Object[] oldElements = oldTable;
    			System.arraycopy(oldElements, 0, newElementList, 0, length);
    			
    			for(int i = length; i < oldLength; ++i) {
                    Object element = oldElements[i];
                    if (element != null) {
    					int index = i-length;
    					Object current = newElementList[index];
    					if (current == null) {
    						newElementList[index] = element;
    					} else {
    						if (current.getClass() == Node.class) {
                                Node node = (Node)current;

                                Object next;
                                while ((next = node.next).getClass() == Node.class) {
                                    node = (Node)next;
                                }

                                // The low chain's bare tail is wrapped in a node so the moved
                                // content can follow it, adding one node.
                                node.next = new Node(this.settings.keyFunction.apply((E)next).hashCode(), next, element);
                            } else {
                                newElementList[index] = new Node(this.settings.keyFunction.apply((E)current).hashCode(), current, element);
                            }
    						++newOccupied;
    					}
                    }
    			}
    			this.table = newElementList;
    			this.occupied = newOccupied;
    			this.updateThreshold(length);
    		}
    	}

    }

	public final void decrementOccupied() {
		this.occupied--;
	}

	/**
	 * Returns the value from the lowest-index non-empty bucket, the first value of a chain, and
	 * throws NoSuchElementException when the table is empty.
	 */
	public E first() {
		for (Object element : this.table) {
			if (element != null) {
				return (element.getClass() == Node.class) ? (E)((Node)element).value : (E)element;
			}
		}
		throw new NoSuchElementException();
	}
	
	public final void updateThreshold(int capacity) {
        this.threshold = (int)(capacity * this.settings.loadFactor);
    }

}
