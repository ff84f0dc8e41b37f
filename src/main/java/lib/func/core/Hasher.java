package lib.func.core;

/**
 * Gives an element's hash; EquivalenceHashSet treats elements with equal hashes as the same.
 */
public interface Hasher<E> {
	/**
	 * Called for every lookup, so it must return the same value for an element that has not
	 * changed.
	 */
	int hash(E element);
}
