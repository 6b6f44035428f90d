package unnamed;

/** An item of the timeline that TimelineItem's sheet of actions is opened for. */
public interface SheetItem {
}
