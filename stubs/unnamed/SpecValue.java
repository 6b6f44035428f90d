package unnamed;

/** Stand-in: what a SpecProvider gives, from library code of unknown origin. */
public interface SpecValue {
}
