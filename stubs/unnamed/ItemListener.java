package unnamed;

/** Stand-in: the change listener an ItemDiffer accepts, from library code of unknown origin. */
public interface ItemListener {
}
