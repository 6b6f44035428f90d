package unnamed;

/** Stand-in: the elevation a ContentComposables chip is given (material3's chip elevation, a guess); the plain tree reads nothing of it. */
public interface ElevationSpec {
}
