/*
 * Holds a single constant, VALUE, which is fixed at zero.
 */
package app.lormeren;

public final class ServiceLimits {
    public static final int VALUE = 0;
}
