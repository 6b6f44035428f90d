package unnamed;

/** Stand-in for androidx.collection's MutableIntObjectMap (placeables by item index), which is final. */
public final class LayoutCache extends java.util.HashMap<Integer, Object> {
}
