package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for foundation-layout's flow row content adapter: runs the row's content in its scope. */
public final class FlowRowContent implements Function2 {
    private final ComposableLambdaImpl content;

    public FlowRowContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(this, (Composer) composer, 0);
    }
}
