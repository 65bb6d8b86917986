/*
 * Immutable event payload carrying one boolean enabled result.
 */
package app.event;

public class ToggleResult {

    public final boolean enabled;

    public ToggleResult(boolean enabled) {
        this.enabled = enabled;
    }
}
