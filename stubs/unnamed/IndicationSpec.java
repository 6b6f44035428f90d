package unnamed;

/** Stand-in: the indication a ContentComposables chip is given (foundation's Indication, a guess); the plain tree reads nothing of it. */
public interface IndicationSpec {
}
