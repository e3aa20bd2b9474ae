/*
 * Singleton screen event that carries no data: any ServiceHowWorkStably equals INSTANCE by type
 * alone, and hashCode returns a fixed constant to stay consistent with that.
 */
package app.lormeren;

public final class ServiceHowWorkStably extends ServiceAction {
    public static final ServiceHowWorkStably INSTANCE = new ServiceHowWorkStably();

    private ServiceHowWorkStably() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ServiceHowWorkStably));
    }

    @Override
    public int hashCode() {
        return -1304011189;
    }

    @Override
    public String toString() {
        return "ServiceHowWorkStably";
    }
}
