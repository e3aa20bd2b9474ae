/*
 * Screen event that carries one flag. Unlike the singleton events, two instances are equal only
 * when their shareLocation values match.
 */
package app.lormeren;

import app.collection.ListUtils;

public final class ServiceInstructionsPage extends ServiceAction {
    public final boolean shareLocation;

    public ServiceInstructionsPage(boolean isPageShareLocation) {
        super(0);
        this.shareLocation = isPageShareLocation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ServiceInstructionsPage) && shareLocation == ((ServiceInstructionsPage) obj).shareLocation;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so events that are equal also
        // share a hash.
        return Boolean.hashCode(shareLocation);
    }

    @Override
    public String toString() {
        return ListUtils.appendToString(new StringBuilder("ServiceInstructionsPage(isPageShareLocation="), shareLocation, ")");
    }
}
