/*
 * Empty class whose int constructor ignores its argument and stores nothing.
 */
package app.lormeren;

public final class ServiceHelper {
    public ServiceHelper(int i) {
        this();
    }

    private ServiceHelper() {
    }
}
