package eventbus;

/**
 * The default {@link EventHub} under the short names some subscribers call: b() for the default
 * bus, i to register and k to unregister. Both names reach the same hub, so a subscriber
 * registered here receives what is posted through EventHub.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus(EventHub.getDefault());

    private final EventHub hub;

    private EventBus(EventHub hub) {
        this.hub = hub;
    }

    public static EventBus b() {
        return DEFAULT;
    }

    public final void i(Object subscriber) {
        hub.register(subscriber);
    }

    public final void k(Object subscriber) {
        hub.unregister(subscriber);
    }
}
