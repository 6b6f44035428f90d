package unnamed;

/** Stand-in: one rule of a RuleSet, from library code of unknown origin. */
public interface Rule {
}
