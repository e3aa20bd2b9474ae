/*
 * Only the public constructor is callable from outside, and it ignores its int.
 */
package app.resources2;

public final class EmptyHolder {
    private EmptyHolder() {}

    public EmptyHolder(int i) {
        this();
    }
}
