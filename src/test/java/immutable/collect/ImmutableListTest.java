/*
 * Checks lists made by Lists.builder at sizes 0, 1 and 5: reads return the added elements in
 * order, and every mutating call throws without changing the size.
 */
package immutable.collect;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ImmutableListTest {

	static ImmutableList<String> build(int n) {
		ImmutableList.ImmutableListBuilder<String> builder = Lists.builder();
		for (int i = 0; i < n; i++)
			builder.add("e" + i);
		return builder.build();
	}

	@Test
	public void answersGetContainsAndIteration() {
		for (int n : new int[] { 0, 1, 5 }) {
			ImmutableList<String> list = build(n);
			List<String> seen = new ArrayList<>();
			list.iterator().forEachRemaining(seen::add);
			// For n elements, iteration must equal the first n of e0 to e4 in insertion order; the
			// empty case is compared with an empty list.
			assertEquals(n == 0 ? Arrays.asList() : Arrays.asList("e0", "e1", "e2", "e3", "e4").subList(0, n), seen);
			for (int i = 0; i < n; i++) {
				assertEquals("e" + i, list.get(i));
				assertTrue(list.contains("e" + i));
			}
			assertEquals(n == 0, list.isEmpty());
			// "e" followed by n is one past the last element added, so contains is false and
			// get(n) is out of range.
			assertFalse(list.contains("e" + n));
			assertThrows(IndexOutOfBoundsException.class, () -> list.get(n));
		}
	}

	@Test
	public void refusesChanges() {
		for (int n : new int[] { 0, 1, 5 }) {
			ImmutableList<String> list = build(n);
			assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
			// remove(0) must throw UnsupportedOperationException even when the list is empty, not
			// an index error.
			assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
			assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
			assertThrows(UnsupportedOperationException.class, () -> list.clear());
			assertThrows(UnsupportedOperationException.class, () -> list.listIterator().add("x"));
			assertEquals(n, list.size());
		}
	}

}
