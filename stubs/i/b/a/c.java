// Stand-in for EventBus 3.2.0 (org.greenrobot.eventbus.EventBus, obfuscated as i.b.a.c): hands each
// call on to the default org.greenrobot.eventbus.EventBus, served on the class path, so that events
// posted here reach the subscribers registered there and the other way round.
package i.b.a;

import org.greenrobot.eventbus.EventBus;

public final class c {

    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault */
    public static c c() {
        return new c(EventBus.getDefault());
    }

    /** post */
    public void k(Object event) {
        bus.post(event);
    }

    /** register */
    public void o(Object subscriber) {
        bus.register(subscriber);
    }

    /** removeStickyEvent */
    public boolean p(Object event) {
        return bus.removeStickyEvent(event);
    }

    /** unregister */
    public void r(Object subscriber) {
        bus.unregister(subscriber);
    }
}
