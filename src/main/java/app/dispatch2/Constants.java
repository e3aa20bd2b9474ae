/*
 * Holds no state; the public constructor ignores its int and defers to the private one.
 */
package app.dispatch2;

public final class Constants {
    public Constants(int i) {
        this();
    }

    private Constants() {
    }
}
