package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's Updater: applies a node setter to the node just made. */
public final class to3 {
    /** Updater.set */
    public static void l(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Updater.reconcile */
    public static void j(Composer composer, Function1 block) {
        block.invoke(composer.currentNode());
    }
}
