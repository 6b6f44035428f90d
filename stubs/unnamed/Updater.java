package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's Updater (set, reconcile): applies a node setter to the node just made. */
public final class Updater {
    public static void set(Function2 setter, Composer composer, Object value) {
        // Always applies; Compose skips unchanged values.
        setter.invoke(composer.currentNode(), value);
    }

    public static void reconcile(Composer composer, Function1 block) {
        block.invoke(composer.currentNode());
    }
}
