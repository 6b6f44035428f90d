package unnamed;

import kotlin.Unit;

/** Stand-in for material3's BottomSheetDefaults.DragHandle as a composable lambda (s). */
public final class x8 {
    public static final q10 s = new q10(0, false, (p01) (composer, changed) -> {
        ((Composer) composer).addNode("DragHandle");
        return Unit.INSTANCE;
    });
}
