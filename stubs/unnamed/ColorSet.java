package unnamed;

/** Stand-in: the colours a ContentComposables chip is given (material3's chip colours, a guess); the plain tree reads nothing of it. */
public interface ColorSet {
}
