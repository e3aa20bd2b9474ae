/*
 * Singleton screen event with no state: equals accepts any ServiceWhatPermissionNeeded by type
 * alone, and hashCode returns a fixed number, so all instances compare and hash as one.
 */
package app.lormeren;

public final class ServiceWhatPermissionNeeded extends ServiceAction {
    public static final ServiceWhatPermissionNeeded INSTANCE = new ServiceWhatPermissionNeeded();

    private ServiceWhatPermissionNeeded() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ServiceWhatPermissionNeeded));
    }

    @Override
    public int hashCode() {
        return -33251123;
    }

    @Override
    public String toString() {
        return "ServiceWhatPermissionNeeded";
    }
}
