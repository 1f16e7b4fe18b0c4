// Stand-in for the event bus library (event.bus.core): a process-wide dispatcher whose post hands
// an event to every subscriber. Nothing in this app subscribes, so a post reaches no one.
package event.bus.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventDispatcher {

    private static final EventDispatcher DEFAULT = new EventDispatcher();
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
