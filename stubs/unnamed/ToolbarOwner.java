package unnamed;

/** Stands in for the appcompat interface that ToolbarHost implements (no members are called). */
public interface ToolbarOwner {
}
