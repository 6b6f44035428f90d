package unnamed;

/** Stand-in: what a ResultCallback is handed, from merged library code of unknown origin. */
public interface CallbackResult {
}
