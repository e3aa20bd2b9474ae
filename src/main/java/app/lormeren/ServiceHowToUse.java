/*
 * Singleton screen event that carries no data: every ServiceHowToUse equals every other by type,
 * and hashCode returns a constant to agree with that.
 */
package app.lormeren;

public final class ServiceHowToUse extends ServiceAction {
    public static final ServiceHowToUse INSTANCE = new ServiceHowToUse();

    private ServiceHowToUse() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ServiceHowToUse));
    }

    @Override
    public int hashCode() {
        return -1867805279;
    }

    @Override
    public String toString() {
        return "ServiceHowToUse";
    }
}
