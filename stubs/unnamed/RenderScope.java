package unnamed;

/** Stand-in for foundation-layout's ColumnScope, the receiver of a column's content (INSTANCE: ColumnScopeInstance). */
public interface RenderScope {
    RenderScope INSTANCE = new RenderScope() {
    };
}
