package unnamed;

/** Stand-in: the base class of PlainRecord, from library code of unknown origin; it declares nothing that is called. */
public abstract class BaseRecord {
}
