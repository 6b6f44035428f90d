package unnamed;

/** Stand-in: the interface AbstractDelegate implements, from library code of unknown origin; it declares nothing that is called. */
public interface Delegate {
}
