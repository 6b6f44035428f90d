package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for material3's ModalBottomSheet, which shows a scrim that dismisses ("Close sheet"), the drag handle and
 * the sheet content; the sheet drags between its anchors (Expanded at the top, Hidden a screen
 * height down) through foundation's anchored-draggable node (AnchoredDraggableNode.kt) on the sheet state's
 * draggable state, and a drag that settles on Hidden dismisses it. The values after sheetState up
 * to the colours come as the app's build folded them and are not read.
 */
public final class ModalBottomSheetKt {
    public static void ModalBottomSheet(Function0 onDismissRequest, UiModifier modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled, Object shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, ComposableLambdaImpl content,
            Composer composer, int changed) {
        ComposeNode sheet = composer.openNode("ModalBottomSheet");
        sheet.value = containerColor;
        AnchoredDraggableState draggable = sheetState.draggableState;
        draggable.updateAnchors(0f, composer.context.getResources().getDisplayMetrics().heightPixels);
        draggable.onHidden = onDismissRequest;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new AnchoredDraggableNode((Function1<Object, Boolean>) change -> true, true, null, Orientation.Vertical);
            composer.updateRememberedValue(remembered);
        }
        AnchoredDraggableNode dragNode = (AnchoredDraggableNode) remembered;
        dragNode.state = draggable;
        dragNode.orientation = Orientation.Vertical;
        dragNode.attach(sheet, composer);
        ComposeNode scrim = composer.addNode("Scrim");
        scrim.contentDescription = "Close sheet";
        // A scrim tap calls onDismissRequest at once here; material3 first animates the sheet down
        // to Hidden and calls it only after that.
        scrim.onClick = onDismissRequest;
        if (dragHandle != null) {
            ((Function2) dragHandle).invoke(composer, 0);
        }
        content.invoke(sheet, composer, 0);
        composer.closeNode();
    }
}
