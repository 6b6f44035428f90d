package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for material3's Card: a Card node holding its content. */
public final class SurfaceComponent {
    public static void show(UiModifier modifier, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed) {
        composer.openNode("Card");
        ((Function3) content).invoke(null, composer, 0);
        composer.closeNode();
    }
}
