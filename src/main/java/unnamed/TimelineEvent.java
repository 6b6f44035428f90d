/*
 * Holds a type id as given; TimelineContent makes one per keyframe from its property.
 */
package unnamed;

/** An event marked on the timeline, known by its type id (such as "filter.blur"). */
public final class TimelineEvent {
    public final String type;

    public TimelineEvent(String type) {
        this.type = type;
    }
}
