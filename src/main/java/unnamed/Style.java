package unnamed;

/** A text style that a StyledText carries (ActionTask's kind 10 swaps it; no members are called). */
public interface Style {
}
