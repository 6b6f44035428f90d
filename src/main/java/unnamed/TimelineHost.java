package unnamed;

/** What the timeline shows: the document's timeline (Timeline) with its tracks and clips. */
public interface TimelineHost {
}
