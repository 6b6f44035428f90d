package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in: Media3's ListenerSet: the player's listeners; queued events go to every listener when flushed. */
public final class ListenerSet {
    /** One event, given to each listener. */
    public interface Event {
        void invoke(PlayerListener listener);
    }

    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Event> queue = new ArrayDeque<>();

    public void add(PlayerListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * eventFlag is ignored in this stub, while Media3's ListenerSet gathers the flags and hands
     * them together to onEvents after each flush.
     */
    public void queueEvent(int eventFlag, Event event) {
        synchronized (queue) {
            queue.add(event);
        }
    }

    public void flushEvents() {
        while (true) {
            Event event;
            synchronized (queue) {
                event = queue.poll();
            }
            if (event == null) return;
            for (PlayerListener listener : listeners) event.invoke(listener);
        }
    }

    public void sendEvent(int eventFlag, Event event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }
}
