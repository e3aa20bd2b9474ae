/*
 * Singleton screen event with no state: equals accepts any ServicePreventAppClosed by type alone,
 * and hashCode returns one fixed number, so equal values hash alike.
 */
package app.lormeren;

public final class ServicePreventAppClosed extends ServiceAction {
    public static final ServicePreventAppClosed INSTANCE = new ServicePreventAppClosed();

    private ServicePreventAppClosed() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ServicePreventAppClosed));
    }

    @Override
    public int hashCode() {
        return -208705030;
    }

    @Override
    public String toString() {
        return "ServicePreventAppClosed";
    }
}
