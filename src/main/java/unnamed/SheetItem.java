package unnamed;

/** An item of the timeline that TimelineItemSheet, its sheet of actions, is opened for. */
public interface SheetItem {
}
