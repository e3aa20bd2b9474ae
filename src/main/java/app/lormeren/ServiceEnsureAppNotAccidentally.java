/*
 * Stateless singleton screen event with no fields: equality is decided by type alone, and hashCode
 * returns a fixed number, so the event works as a map key or a match case.
 */
package app.lormeren;

public final class ServiceEnsureAppNotAccidentally extends ServiceAction {
    public static final ServiceEnsureAppNotAccidentally INSTANCE = new ServiceEnsureAppNotAccidentally();

    private ServiceEnsureAppNotAccidentally() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ServiceEnsureAppNotAccidentally));
    }

    @Override
    public int hashCode() {
        return 701772156;
    }

    @Override
    public String toString() {
        return "ServiceEnsureAppNotAccidentally";
    }
}
