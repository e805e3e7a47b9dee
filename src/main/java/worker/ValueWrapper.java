/*
 * TaskOwner wrapping a Resource, whose id ScheduledCallback.getValue reads.
 */
package worker;

public final class ValueWrapper implements TaskOwner {

    public final Resource delegate;

    public ValueWrapper(Resource delegate) {
        this.delegate = delegate;
    }
}
