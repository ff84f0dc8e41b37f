/*
 * Checks that IntrusiveList links nodes through their own prev and next fields. It appends at the
 * tail, then unlinks from the middle, the head and the last place.
 */
package immutable.collect;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntrusiveListTest {

	static class Node extends IntrusiveList.Link<Node> { }

	@Test
	public void appendsAndUnlinks() {
		IntrusiveList<Node> list = new IntrusiveList<>();
		Node a = new Node(), b = new Node(), c = new Node();
		list.append(a);
		list.append(b);
		list.append(c);
		assertSame(a, list.head);
		assertSame(c, list.tail);
		assertSame(c, a.next.next);
		assertSame(a, c.prev.prev);
		assertEquals(3, list.size);

		// Unlinking the middle node joins its neighbours directly.
		list.unlink(b);
		assertSame(c, a.next);
		assertSame(a, c.prev);
		list.unlink(a);
		assertSame(c, list.head);
		assertNull(c.prev);
		list.unlink(c);
		assertTrue(list.isEmpty());
		assertNull(list.tail);
		assertEquals(0, list.size);
	}

}
