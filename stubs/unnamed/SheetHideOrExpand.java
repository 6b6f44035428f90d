package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the coroutine that material3's modal bottom sheet launches on its SheetState: kind 4 hides the sheet, any other kind expands it. */
public final class SheetHideOrExpand implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SheetState sheet;
    public final int kind;

    public SheetHideOrExpand(SheetState sheet, Continuation<?> completion, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Nothing suspends here; material3's hide and expand suspend while the sheet animates.
        if (kind == 4) {
            sheet.hide();
        } else {
            sheet.expand();
        }
        return Unit.INSTANCE;
    }
}
