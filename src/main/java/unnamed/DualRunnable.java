package unnamed;

import kotlin.Unit;

/**
 * Runs the first action and then the second one.
 */
public final class DualRunnable implements Cancellable {
    public final Cancellable first;
    public final Cancellable second;
    public final int mode;

    public DualRunnable(final Cancellable first, final Cancellable second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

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
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
