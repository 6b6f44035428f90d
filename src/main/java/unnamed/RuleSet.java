/*
 * Holds a fixed array of rules passed to its varargs constructor.
 */
package unnamed;

public final class RuleSet {
    public final Rule[] rules;

    public RuleSet(Rule... rules) {
        this.rules = rules;
    }
}
