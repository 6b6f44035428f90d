package unnamed;

/** Stand-in: the interaction source a ContentComposables chip is given (foundation's MutableInteractionSource, a guess); the plain tree reads nothing of it. */
public interface Interactions {
}
