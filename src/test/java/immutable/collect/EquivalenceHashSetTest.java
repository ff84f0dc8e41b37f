/*
 * Checks EquivalenceHashSet, which treats two elements as the same when their hashes match. The
 * tests cover adding, replacing, removing by hash and clearing. The number after each string's
 * first letter is its hash, so a3, b3 and c3 all stand for 3.
 */
package immutable.collect;

import static org.junit.Assert.*;

import org.junit.Test;

public class EquivalenceHashSetTest {

	// "a7" and "b7" share hash 7, so they are equivalent.
	static EquivalenceHashSet<String> set(int capacity) {
		return new EquivalenceHashSet<>(
				new EquivalenceHashSet.EquivSettings<String>(s -> Integer.parseInt(s.substring(1)), capacity));
	}

	@Test
	public void addsReplacesAndRemovesByHash() {
		EquivalenceHashSet<String> set = set(16);
		for (int i = 0; i < 100; i++)
			assertNull(set.addOrReplace("a" + i, false));
		// 1048579 shares 3's bucket, so the two make a chain.
		assertNull(set.addOrReplace("a1048579", false));
		// With false, the stored element stays and is returned. With true, it is replaced but the
		// old one is still returned, so the next call sees b.
		for (int h : new int[] { 3, 1048579 }) {
			assertEquals("a" + h, set.addOrReplace("b" + h, false));
			assertEquals("a" + h, set.addOrReplace("b" + h, true));
			assertEquals("b" + h, set.addOrReplace("c" + h, false));
		}
		for (int i = 0; i < 100; i += 2)
			assertEquals("a" + i, set.removeByHash(i));
		assertNull(set.removeByHash(4));
		assertEquals("b1048579", set.removeByHash(1048579));
		// Once the even hashes and 1048579 are removed, each odd hash still answers with its own
		// element (b3 for 3), leaving 50.
		for (int i = 1; i < 100; i += 2)
			assertEquals(i == 3 ? "b3" : "a" + i, set.addOrReplace("z" + i, false));
		assertEquals(50, set.size);
	}

	@Test
	public void findsElementsAfterClearWithCapacityNotAPowerOfTwo() {
		// A capacity of 10, which is not a power of two, must still find every element. The second
		// round checks that clear truly empties the set.
		EquivalenceHashSet<String> set = set(10);
		for (int round = 0; round < 2; round++) {
			set.clear();
			for (int i = 0; i < 100; i++)
				assertNull(set.addOrReplace("a" + i, false));
			for (int i = 0; i < 100; i++)
				assertEquals("a" + i, set.addOrReplace("b" + i, false));
		}
	}

}
