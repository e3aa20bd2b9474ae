package keys;

/**
 * An index that Triple2 holds and prints by its int value.
 */
public final class Index {
    /**
     * This field is mutable and unchecked; Triple2 prints whatever int it holds.
     */
    public int value;
}
