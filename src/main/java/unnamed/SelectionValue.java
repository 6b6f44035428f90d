package unnamed;

/**
 * A choice a selection menu confirms (SelectionAction's cases 2 and 3); the menus' option types implement it.
 */
public interface SelectionValue {
}
