package keys;

/**
 * A key that Triple2 holds; Triple2 only compares, hashes and prints it.
 */
public class Key {
}
