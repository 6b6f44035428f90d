package unnamed;

/** Stand-in: what a PresenterBase belongs to, from library code of unknown origin. */
public interface PresenterOwner {
}
