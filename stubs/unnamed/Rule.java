package unnamed;

/** Stand-in: one rule of a RuleSet, from merged library code of unknown origin. */
public interface Rule {
}
