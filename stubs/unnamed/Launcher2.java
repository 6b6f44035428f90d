package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for material3's bottom-sheet coroutines: kind 4 hides the sheet, any other kind expands it. */
public final class Launcher2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final pb3 sheet;
    public final int kind;

    public Launcher2(pb3 sheet, Continuation<?> completion, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 4) {
            sheet.hide();
        } else {
            sheet.expand();
        }
        return Unit.INSTANCE;
    }
}
