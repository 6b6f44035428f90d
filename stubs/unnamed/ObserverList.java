package unnamed;

/** Stand-in for the observers of a KeyedEntry: a plain list (origin unknown). */
public final class ObserverList extends java.util.ArrayList<Object> {
}
