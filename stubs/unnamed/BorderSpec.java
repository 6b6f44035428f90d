package unnamed;

/** Stand-in: the border a ContentComposables chip is given (material3's chip border, a guess); the plain tree reads nothing of it. */
public interface BorderSpec {
}
