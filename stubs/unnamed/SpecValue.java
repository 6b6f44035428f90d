package unnamed;

/** Stand-in: what a SpecProvider gives, from merged library code of unknown origin. */
public interface SpecValue {
}
