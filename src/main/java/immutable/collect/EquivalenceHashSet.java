/*
 * Hash set that identifies each element by an int hash from a Hasher, so adding an element whose
 * hash is already present finds the stored one instead. The table length is a power of two, and
 * each slot is empty, holds a bare element, or holds a chain. addOrReplace and removeByHash keep
 * two counters. size counts elements and drives halving in shrink, and occupied counts chain nodes
 * and drives doubling in grow. Each successful removal must call shrink exactly once, because
 * shrink also lowers size.
 */
package immutable.collect;

import lib.func.core.Hasher;

import java.util.Arrays;

// Elements are told apart only by their hash; each bucket holds an element or a chain of EquivNodes ending in an element.
public class EquivalenceHashSet<E> {
	
	/**
	 * Chain link that caches its value's hash. Walkers stop at the first next that is not an
	 * EquivNode, and that object is the chain's bare tail element.
	 */
	public static class EquivNode {
		
		public final int hash;
		public Object value;
		public Object next;

		public EquivNode(int hash, Object element, Object next) {
			this.hash = hash;
			this.value = element;
			this.next = next;
		}
	}

	public static class EquivSettings<E> {
		public final Hasher<? super E> equivalence;
		public final int initialCapacity;
		public final float loadFactor;
		
		public EquivSettings(Hasher<? super E> equivalence) {
			this.equivalence = equivalence;
			this.initialCapacity = 16;
			// With a load factor of 0.25, a 16-slot table gets a threshold of 4.
			this.loadFactor = 0.25f;
		}
		
		public EquivSettings(Hasher<? super E> equivalence, int initialCapacity) {
			this.equivalence = equivalence;
			// Rounds up to a power of two. For 20, numberOfLeadingZeros(19) is 27, giving 1<<5 =
			// 32; 16 stays 16 and 1 stays 1.
			this.initialCapacity = 1<<(32-Integer.numberOfLeadingZeros((initialCapacity-1)));
			this.loadFactor = 0.25f;
		}
	}
	
	public final EquivSettings<E> settings;
	public Object[] table;
	public int size;
	/**
	 * Number of EquivNodes across all chains, not of elements.
	 */
	public int occupied;
	/**
	 * Set to capacity * loadFactor; grow tests occupied against it, while shrink tests size.
	 */
	public int threshold;
	
	public EquivalenceHashSet(EquivSettings<E> settings) {
		this.settings = settings;
		// Rounds again so the table length is a power of two, which index masking with length - 1
		// depends on.
		int capacity = 1<<(32-Integer.numberOfLeadingZeros((settings.initialCapacity-1)));
		this.table = new Object[capacity];
		this.updateThreshold(capacity);
	}
	
	public final void incrementSize() {
		this.size++;
	}

	public final void grow() {
		// Called right after a node is created, so occupied counts nodes. A table already at 1<<30
		// slots keeps its size while occupied keeps rising.
		if (++this.occupied > this.threshold) {
			Object[] oldTable = this.table;
			int oldLength = oldTable.length;
			
			if (oldLength < 1<<30) {
				int length = oldLength << 1;
				int hashMask = length -1;
				Object[] newTable = new Object[length];
				Object[] elementList = oldTable;
				int newOccupied = 0;
				
				// Each old bucket i is split between new buckets i and i + oldLength by the newly
				// used hash bit, keeping order within each half. For example, with 16 slots,
				// hashes 3 and 19 share bucket 3 and land in buckets 3 and 19 of 32.
				for (int i = 0; i < oldLength; i++) {
					Object element = elementList[i];
					if (element != null) {
						if (element.getClass() == EquivNode.class) {
							EquivNode node = (EquivNode)element;
							int elementHead =  node.hash & hashMask;
							EquivNode lOPrev = null;
							EquivNode lOTail = null;
							EquivNode hIPrev = null;
							EquivNode hITail = null;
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
								
								// Counts every node carried over; one is taken back below when a
								// half's last node has to become a bare element.
								newOccupied++;
								
								element = node.next;
								if (element.getClass() == EquivNode.class) {
									node = (EquivNode)element;
									elementHead = node.hash & hashMask;
								} else {
									break;
								}
							}
							
							// the chain's last element ends one list; the other list's last node is replaced by its value
							if ((this.settings.equivalence.hash((E)element) & hashMask) == i) {
								if (lOTail == null) {
									newTable[i] = element;
								} else {
									lOTail.next = element;
								}
								if (hITail == null) {
									// Nothing went to the high bucket, so no node is dropped and
									// the decrement below is skipped.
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
							// The other half's tail node was replaced by its value, so it no
							// longer counts.
							--newOccupied;
							
						} else {
							// A bare element moves alone to its bucket under the new mask.
							newTable[this.settings.equivalence.hash((E)element) & hashMask] = element;
						}
					}
				}
				this.table = newTable;
				this.occupied = newOccupied;
				this.updateThreshold(length);
			}
		}
	}
	
    public final void updateThreshold(int capacity) {
        this.threshold = (int)(capacity * this.settings.loadFactor);
    }

    /**
     * Does nothing when empty. Otherwise it reuses the table if it is at initial size or allocates
     * a fresh one, then resets both counters and the threshold.
     */
    public void clear() {
    	if (this.size > 0) {
    		Object[] table = this.table;
    		if (table.length == this.settings.initialCapacity) {
    			Arrays.fill(table, null);
    		} else {
    			this.table = new Object[this.settings.initialCapacity];
    		}

    		this.size = 0;
    		this.occupied = 0;
    		this.updateThreshold(this.settings.initialCapacity);
    	}
    }
    
    /**
     * Returns the stored element with the same hash, swapping in the new one when replace is true,
     * or returns null after adding.
     */
    public final E addOrReplace(E element, boolean replace) {
    	Object[] table = this.table;
        int hash = this.settings.equivalence.hash(element);
        int i = (table.length -1) & hash;
        Object old = table[i];
        // Filling an empty bucket creates no node, so grow is not called and occupied is
        // unchanged.
        if (old == null) {
            table[i] = element;
            this.incrementSize();
            return null;
        } else if (old.getClass() == EquivNode.class) {
        	EquivNode node = (EquivNode)old;
        	while (true) {
	        	if (node.hash == hash) {
					Object oldValue = node.value;
					if (replace) {
						node.value = element;
					}
					return (E)oldValue;
				}
				
				Object next = node.next;
				if (next.getClass() == EquivNode.class) {
					node = (EquivNode)next;
				} else {
					int nextHash = this.settings.equivalence.hash((E)next);
					if (nextHash == hash) {
						if (replace) {
							node.next = element;
						}
						return (E)next;
					} else {
						// A tail element with a different hash is wrapped in a new node with its
						// own hash, and the new element becomes the chain's bare tail.
						node.next = new EquivNode(nextHash, next, element);
						
						this.incrementSize();
						this.grow();
						return null;
					}
				}
        	}
		} else {
			int oldHash = this.settings.equivalence.hash((E)old);
			if (oldHash == hash) {
				if (replace) {
					table[i] = element;
				}
				return (E)old;
			} else {
				// A bucket holding one bare element becomes a one-node chain, with the old element
				// in the node and the new one as its tail.
				table[i] = new EquivNode(oldHash, old, element);
				
				this.incrementSize();
				this.grow();
				return null;
			}
		}
    }
    /**
     * Removes and returns the element with the given hash, or null when none matches; the caller
     * passes a hash, not an element.
     */
    public E removeByHash(int hash) {
    	Object[] table = this.table;
        int i = (table.length -1) & hash;
        Object old = table[i];
        if (old == null) {
            return null;
        } else if (old.getClass() == EquivNode.class) {
			EquivNode node = (EquivNode)old;
			if (node.hash == hash) {
				// Dropping the head node leaves its next, either a node or a bare element, in the
				// bucket.
				table[i] = node.next;
				this.decrementOccupied();
				this.shrink();
				return (E)node.value;
			} else {
				Object next = node.next;
				if (next.getClass() == EquivNode.class) {
					do {
						EquivNode nextNode = (EquivNode)next;
						if (nextNode.hash == hash) {
							node.next = nextNode.next;
							this.decrementOccupied();
							this.shrink();
							return (E)nextNode.value;
						}
						
						next = nextNode.next;
						if (next.getClass() == EquivNode.class) {
							node = (EquivNode)nextNode;
						} else {
							// When the bare tail matches, the last node is replaced by its value,
							// which becomes the new tail, and the old tail is returned.
							if (this.settings.equivalence.hash((E)next) != hash) {
								return null;
							}
							node.next = nextNode.value;
							break;
						}
					} while (true);
				} else {
					if (this.settings.equivalence.hash((E)next) != hash) {
						return null;
					}
					// The only node did not match but its tail did, so the node's value goes back
					// into the bucket as a bare element.
					table[i] = node.value;
				}
				this.decrementOccupied();
				this.shrink();
				return (E)next;
			}
		} else {
			if (this.settings.equivalence.hash((E)old) == hash) {
				table[i] = null;
				// No node is removed, so occupied is not decremented; shrink still lowers size.
				this.shrink();
				return (E)old;
			} else {
				return null;
			}
		}
    }
    
    public final void shrink() {
    	// Lowers size on every call. When size drops below threshold and the table exceeds initial
    	// capacity, the table halves. For example, 64 slots with threshold 16 halve to 32 once
    	// size reaches 15.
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
    						if (current.getClass() == EquivNode.class) {
                                EquivNode node = (EquivNode)current;

                                Object next;
                                while ((next = node.next).getClass() == EquivNode.class) {
                                    node = (EquivNode)next;
                                }

                                // The low chain's bare tail is wrapped in a node so the moved
                                // bucket, bare or chained, can follow it; this adds one node.
                                node.next = new EquivNode(this.settings.equivalence.hash((E)next), next, element);
                            } else {
                                newElementList[index] = new EquivNode(this.settings.equivalence.hash((E)current), current, element);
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
}
