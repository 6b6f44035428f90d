package unnamed;

/** Stand-in: what a PresenterBase belongs to, from merged library code of unknown origin. */
public interface PresenterOwner {
}
