/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.location.tasks;

public interface Listener {
}
