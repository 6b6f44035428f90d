package unnamed;

/** Stand-in: the marker interface that UnitValue (the tree's copy of kotlin.Unit) implements. */
public interface Marker {
}
