package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in: message builders: a prefix and a number, or a prefix, two numbers and a separator. */
public final class SharedHelpers {
    public static String prefixedMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String rangeMessage(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    private SharedHelpers() {
    }

    /** Sets the node's composite key hash (the update block changes nothing in the plain tree). */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer same, Function1 update) {
        Updater.set(setKeyHash, composer, hash);
    }

    public static String wrapCount(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
