/*
 * Combines two Function0 callbacks into one. Both run in order on the caller's thread, their
 * results are discarded, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the first action and then the second one.
 */
public final class ChainedAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int mode;

    public ChainedAction(final Function0 first, final Function0 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * If second throws, the exception propagates after first has already run, so first's effects
     * are not undone.
     */
    @Override
    public final Object invoke() {
        // Every mode, including values outside 0 to 4, runs first and then second, so mode has no
        // effect. If first throws, second does not run.
        switch (mode) {
            case 0:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 2:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 3:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 4:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
        // Reached for any mode outside 0 to 4, and it does the same as every case.
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
