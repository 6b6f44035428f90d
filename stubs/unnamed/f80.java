package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for an R8-merged holder: kotlin's coerceIn (r for ints, q for floats), kotlin.ResultKt.throwOnFailure (W) and material3's
 * ModalBottomSheet (d), which shows a scrim that dismisses ("Close sheet"), the drag handle and
 * the sheet content.
 */
public final class f80 {
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int r(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float q(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void d(zz0 onDismissRequest, UiModifier modifier, pb3 sheetState, float sheetMaxWidth, boolean gesturesEnabled, Object shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, q10 content,
            i11 composer, int changed) {
        ComposeNode sheet = composer.openNode("ModalBottomSheet");
        sheet.value = containerColor;
        ComposeNode scrim = composer.addNode("Scrim");
        scrim.contentDescription = "Close sheet";
        scrim.onClick = onDismissRequest;
        if (dragHandle != null) {
            ((Function2) dragHandle).invoke(composer, 0);
        }
        content.invoke(sheet, composer, 0);
        composer.closeNode();
    }
}
