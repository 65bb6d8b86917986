/*
 * Immutable holder that carries a single int index as an event payload.
 */
package app.event;

public class IndexHolder {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
