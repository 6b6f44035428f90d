package unnamed;

/** Stand-in: the last styling value a ContentComposables chip is given (origin unknown); the plain tree reads nothing of it. */
public interface AlignmentSpec {
}
