package lib.func.core;

/**
 * Maps a value to another; KeyedHashTable uses one to take an element's key.
 */
public interface Mapper<A, B> {
	B apply(A value);
}
