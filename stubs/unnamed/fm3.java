package unnamed;

/** Stand-in for material3's Surface (a): a Surface node of the given colour holding the content. */
public final class fm3 {
    public static void a(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            q10 content, i11 composer, int changed, int defaults) {
        composer.openNode("Surface").value = "color=0x" + Long.toHexString(color >>> 32);
        content.invoke(composer, 0);
        composer.closeNode();
    }
}
