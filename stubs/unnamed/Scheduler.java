package unnamed;

/** Stand-in: the text measurer's density (Compose ui-unit), known only as the type of ConfigHolder.scheduler. */
public interface Scheduler {
}
