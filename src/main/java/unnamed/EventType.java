/*
 * Holds the marker colour of one kind of timeline event.
 */
package unnamed;

/** A kind of timeline event and the colour (packed Compose colour) its markers are drawn in. */
public final class EventType {
    public final long color;

    public EventType(long color) {
        this.color = color;
    }
}
