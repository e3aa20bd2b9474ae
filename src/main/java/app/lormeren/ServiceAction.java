/*
 * Base for screen events; the int constructor ignores its argument.
 */
package app.lormeren;

import event.ScreenEvent;

public abstract class ServiceAction implements ScreenEvent {
    public ServiceAction(int i) {
        this();
    }

    private ServiceAction() {
    }
}
