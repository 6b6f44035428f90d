package unnamed;

/** A spacing that a StyledText carries (ActionTask's kind 11 swaps it; no members are called). */
public interface Spacing {
}
