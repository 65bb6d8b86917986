/*
 * Immutable event payload bundling an enabled flag, a long timeout and an int retry count, all
 * fixed at construction.
 */
package app.event;

public class TimedState {

    public final boolean enabled;
    public final long timeout;
    public final int retryCount;

    public TimedState(boolean enabled, long timeout, int retryCount) {
        this.enabled = enabled;
        this.timeout = timeout;
        this.retryCount = retryCount;
    }
}
