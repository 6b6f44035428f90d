package unnamed;

/** Stand-in: the base class of AbstractSegment, from library code of unknown origin; it declares nothing that is called. */
public abstract class BaseSegment {
}
