package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an R8-merged holder: material3's Text (b), as TextLabel shows it. */
public final class gr3 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, ColorValue fontStyle, ToggleColors fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextLabel.render(text, modifier, color, fontSize, fontStyle, fontWeight != null ? fontWeight.weight : null, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
