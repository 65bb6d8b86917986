/*
 * Immutable holder carrying two ints, first and second, together as one event payload.
 */
package app.event;

public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
