/*
 * Holds no members; its private constructor blocks creating instances.
 */
package app.location.tasks;

public final class NoInstance {

    private NoInstance() {
    }
}
