package unnamed;

/** Stand-in: what a ResultCallback is handed, from library code of unknown origin. */
public interface CallbackResult {
}
