/*
 * Doubly linked list whose elements carry their own prev and next links, so append and unlink take
 * constant time without separate node objects.
 */
package immutable.collect;

public class IntrusiveList<N extends IntrusiveList.Link<N>> {
	
	public abstract static class Link<N extends Link<N>> {
		public N prev;
		public N next;
	}
	
	public N head;
	public N tail;
	public int size;
	
	/**
	 * Does not reset the link's next, nor its prev when the list is empty, so the link should come
	 * in unlinked.
	 */
	public void append(N link) {
		N oldTail = this.tail;
	    if (oldTail == null) {
	        this.tail = link;
	        this.head = link;
	    } else {
	    	oldTail.next = link;
	        link.prev = oldTail;
	        this.tail = link;
	    }
	    ++size;
	}
	
	public boolean isEmpty() {
		return this.head == null;
	}
	
	/**
	 * Leaves the link's own prev and next unchanged, and expects the link to belong to this list.
	 */
	public void unlink(N link) {
        N prev = link.prev;
        N next = link.next;
        if (prev == null) {
            this.head = (N)next;
        } else {
            prev.next= next;
        }

        if (next == null) {
            this.tail= (N)prev;
        } else {
            next.prev = prev;
        }

        this.size--;
    }
}
