/*
 * Checks KeyedHashTable, which stores strings under the text before their colon, through put, get
 * and remove.
 */
package immutable.collect;

import static org.junit.Assert.*;

import org.junit.Test;

public class KeyedHashTableTest {

	@Test
	public void putsGetsAndRemovesByKey() {
		// Keyed by the part before ':'; 10 is rounded to 16 and 100 elements make it grow.
		KeyedHashTable<String, String> table = new KeyedHashTable<>(
				new KeyedHashTable.KeyedSettings<String, String>(s -> s.split(":")[0], 10));
		for (int i = 0; i < 100; i++)
			assertNull(table.put("k" + i + ":a"));
		// put returns the value it displaced, so a second value for k7 replaces the first and
		// returns it.
		assertEquals("k7:a", table.put("k7:b"));
		assertEquals("k7:b", table.get("k7"));
		assertNull(table.get("k100"));
		for (int i = 0; i < 100; i += 2)
			assertEquals("k" + i + (i == 7 ? ":b" : ":a"), table.remove("k" + i));
		// A second removal of a key returns null. Only odd keys are left afterwards, with k7
		// holding its replacement.
		assertNull(table.remove("k4"));
		for (int i = 0; i < 100; i++)
			assertEquals(i % 2 == 0 ? null : "k" + i + (i == 7 ? ":b" : ":a"), table.get("k" + i));
		assertEquals(50, table.size);
	}

}
