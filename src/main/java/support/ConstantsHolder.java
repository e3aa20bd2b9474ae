/*
 * Has no state; the public constructor ignores value and calls the private one.
 */
package support;

public final class ConstantsHolder {
    public ConstantsHolder(int value) {
        this();
    }

    private ConstantsHolder() {
        // hidden
    }
}
