package unnamed;

/** Stand-in: the text measurer's layout direction (Compose ui-unit), known only as the type of ConfigHolder.clock. */
public interface ClockSource {
}
