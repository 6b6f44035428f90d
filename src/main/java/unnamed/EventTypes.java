/*
 * Looks up marker colours by event id in a shared static registry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The event types with their own marker colour, by id; other ids get DrawAction's filter or fallback colour. */
public final class EventTypes {
    /**
     * A plain mutable HashMap that starts empty here, is not synchronized, and is filled by
     * whoever adds to it.
     */
    public static final Map<String, EventType> BY_ID = new HashMap<>();

    private EventTypes() {
    }
}
