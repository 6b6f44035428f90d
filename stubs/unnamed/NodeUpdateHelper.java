package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for a step of Compose ui's Layout: sets the node's key hash, then runs the reconcile check. */
public final class NodeUpdateHelper {
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer applier, Function1 check) {
        Updater.set(setKeyHash, composer, keyHash);
        Updater.reconcile(applier, check);
    }

    private NodeUpdateHelper() {
    }
}
